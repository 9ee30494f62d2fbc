package com.nortaria.mobile.common.listeners;

/** Implemented by screens that show a progress indicator for their widgets. */
public interface OnProgressChangeListener {
    void showProgress();

    void hideProgress();
}
