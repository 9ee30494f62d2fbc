package com.nortaria.mobile.widgets.authentication;

/**
 * Implemented by the activity that hosts {@link AuthWebViewFragment}: the web login page tells it
 * when the page is shown and when the user is signed in, and hands on the taps of the bottom bar's
 * sign-in shortcuts.
 */
public interface OnAuthenticationListener {
    void onAuthenticationLoaded();

    void onAuthenticated();

    void onBiometricClick();

    void onPinClick();

    void onSnapshotClick();
}
