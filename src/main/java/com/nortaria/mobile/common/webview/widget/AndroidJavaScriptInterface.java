package com.nortaria.mobile.common.webview.widget;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.repos.NavigationRepo;
import com.nortaria.mobile.common.listeners.OnWidgetFragmentInteractionListener;
import com.nortaria.mobile.common.webview.WebViewFragment;

/**
 * What the bank's web pages may ask of the app, as the script object "Android".
 * Scripts call in on a background thread; the work is moved to the main thread.
 */
public class AndroidJavaScriptInterface {

    private final WebViewFragment fragment;
    private final NavigationRepo navRepo;

    public AndroidJavaScriptInterface(WebViewFragment fragment, NavigationRepo navRepo) {
        this.fragment = fragment;
        this.navRepo = navRepo;
    }

    /**
     * The page changed what the menu holds (for example the widget settings): the cached
     * navigation is dropped and the drawer reloads it.
     */
    @JavascriptInterface
    public void refreshNavigation() {
        runOnHost(listener -> {
            new ClearNavigationUseCase(navRepo).async();
            listener.refreshDrawerContent();
        });
    }

    /**
     * The page signed the user out.
     */
    @JavascriptInterface
    public void logout() {
        runOnHost(OnWidgetFragmentInteractionListener::onLogout);
    }

    private void runOnHost(HostAction action) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof OnWidgetFragmentInteractionListener) {
            activity.runOnUiThread(() -> action.run((OnWidgetFragmentInteractionListener) activity));
        }
    }

    private interface HostAction {
        void run(OnWidgetFragmentInteractionListener listener);
    }
}
