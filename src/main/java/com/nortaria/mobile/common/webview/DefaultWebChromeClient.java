/*
 * Settles each location request from a page shown in the web fragment. Every answer passes false
 * as the retain flag, so WebView does not remember it and the page is asked about again on its
 * next request.
 */
package com.nortaria.mobile.common.webview;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.nortaria.mobile.common.activity.BaseOrbActivity;

/**
 * Answers a web page's request for the device location: straight away when the app holds the
 * location permission, otherwise after asking for it (request code 101, answered through
 * {@link BaseOrbActivity#invokeGeoCallback()}).
 */
public class DefaultWebChromeClient extends WebChromeClient {

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 101;

    private final WebViewFragment fragment;

    public DefaultWebChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment no longer attached to an activity can't ask for permission, so the request is
        // refused.
        if (activity == null) {
            callback.invoke(origin, false, false);
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(origin, true, false);
        } else if (activity instanceof BaseOrbActivity) {
            ((BaseOrbActivity) activity).setGeoCallback(callback, origin);
            // The callback is stored on the activity before the permission request goes out, so it
            // can be answered once the result arrives.
            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            // Only a BaseOrbActivity can hold the pending callback; any other activity gets a
            // refusal.
            callback.invoke(origin, false, false);
        }
    }
}
