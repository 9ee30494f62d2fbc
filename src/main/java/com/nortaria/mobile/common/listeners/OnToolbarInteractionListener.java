package com.nortaria.mobile.common.listeners;

/** Implemented by screens with a toolbar: the toolbar's left button was tapped. */
public interface OnToolbarInteractionListener {
    void onLeftToolbarButtonClick();
}
