package com.nortaria.mobile.orb.dialog;

/**
 * Called when the user accepts the data collection disclosure.
 */
public interface DataDisclosureDialogCallback {

    void onAcceptDataDisclosure();
}
