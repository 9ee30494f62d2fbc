/*
 * Hosts one page of the app's web site inside a fragment and connects that page to the surrounding
 * screen. onCreate reads the route and fills the injected fields, and onCreateView builds the
 * WebView, attaches the "Android" script object and loads the route. onDestroyView tears the view
 * down and clears mWebView, which the other methods check before use. The inner client reports
 * load start and end to the listeners, asks the screen for content cards, and decides for each
 * link whether it stays in the view or leaves through the Navigator.
 */
package com.nortaria.mobile.common.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.android.user.data.model.BiometricPermission;
import com.nortaria.api.repos.NavigationRepo;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.view.ContentActivity;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel;
import com.nortaria.mobile.common.fragment.WidgetFragment;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettings;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.webview.widget.AndroidJavaScriptInterface;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import javax.inject.Inject;

/**
 * A web widget: shows the page of its route (argument "route") in a WebView. Links to other
 * sites, documents, deep links and device apps leave the widget through {@link Navigator}.
 */
public class WebViewFragment extends WidgetFragment {

    protected static final String ARG_ROUTE = "route";

    @Inject
    BiometricManager biometricManager;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    SnapshotSettingsRepo snapshotSettingsRepo;
    @Inject
    UserRepository userRepository;
    @Inject
    PinRepo pinRepo;
    @Inject
    protected NavigationRepo navRepo;

    protected WebView mWebView;
    protected String mRoute;
    protected ToolbarInfo mToolbar;
    protected AndroidJavaScriptInterface mAndroidJavascriptInterface;

    public static WebViewFragment newInstance(String route) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROUTE, route);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the route and the injected fields must be ready before onCreateView, which reads
        // mRoute and, through addWebView, deviceRepository.
        if (getArguments() != null) {
            mRoute = getArguments().getString(ARG_ROUTE);
        }
        ((MainApplication) requireActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // addWebView must run first, since it creates mWebView, which the next steps use.
        addWebView(view.findViewById(R.id.web_view_container), true);
        // The script object is kept across view rebuilds, so a recreated view reuses the same
        // object while the WebView itself is new each time.
        if (mAndroidJavascriptInterface == null) {
            mAndroidJavascriptInterface = new AndroidJavaScriptInterface(this, navRepo);
        }
        // Registered before loadUrl, so the first page already sees the object under the name
        // Android.
        mWebView.addJavascriptInterface(mAndroidJavascriptInterface, "Android");
        mWebView.loadUrl(mRoute);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the stored toolbar each time the fragment returns to the foreground, so the
        // host shows this page's title and button again; before the first page load mToolbar may
        // still be null, and then nothing is sent.
        if (mToolbar != null) {
            updateToolbar(mToolbar);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its container before destroy(), and the field is nulled so
        // that canGoBack, goBack, onLoaded and toolbar callbacks arriving later do nothing.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    /**
     * Creates the WebView inside the container. The web site recognises the app by its user agent.
     * With defaultClients, page loads report back to this fragment and links leave through the
     * Navigator; a subclass that sets its own clients passes false.
     */
    protected void addWebView(FrameLayout container, boolean defaultClients) {
        mWebView = new WebView(requireContext());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Adds NATIVEAPP and NATIVEMENU, plus TABLETAPP on tablets, to the platform's own user
        // agent string.
        settings.setUserAgentString(settings.getUserAgentString() + " NATIVEAPP NATIVEMENU"
                + (deviceRepository.getDevice().isTablet() ? " TABLETAPP" : ""));
        container.addView(mWebView);
        // With false, the WebView keeps the platform's default clients until the subclass installs
        // its own.
        if (defaultClients) {
            mWebView.setWebViewClient(new WidgetWebViewClient());
            mWebView.setWebChromeClient(new DefaultWebChromeClient(this));
        }
    }

    public void updateToolbar(ToolbarInfo toolbar) {
        // Stored even when no listener is attached, so that onResume can deliver it later.
        mToolbar = toolbar;
        if (mListener != null) {
            mListener.onToolbarChange(toolbar);
        }
    }

    /**
     * Asks the screen for the content cards of the page's path.
     */
    protected void checkForContent(final String url) {
        FragmentActivity activity = getActivity();
        // Only a ContentActivity with a view model gets the request; on any other screen nothing
        // happens. The full URL is cut down to the path relative to the configured site before the
        // lookup.
        if (activity instanceof ContentActivity) {
            ContentActivityViewModel viewModel = ((ContentActivity) activity).getActivityViewModel();
            if (viewModel != null) {
                viewModel.checkForContent(ConfigHelper.getInstance(activity).getRelativePath(url));
            }
        }
    }

    /**
     * Called when a page has finished loading.
     */
    public void onLoaded(String url) {
        // A toolbar is built from the page title only when none exists yet. The first page
        // therefore fixes the title, later loads keep it, and a subclass that set mToolbar in
        // onCreate keeps its own.
        if (mToolbar == null && mWebView != null) {
            updateToolbar(new ToolbarInfo(mWebView.getTitle(), ToolbarButtonInfo.LeftButton.DRAWER));
        }
        if (mListener != null) {
            mListener.onWidgetLoaded(url);
        }
    }

    public boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void goBack() {
        if (canGoBack()) {
            mWebView.goBack();
        }
    }

    /**
     * A toolbar button set by the page runs the page's script for it.
     */
    public void onLeftToolbarButtonClicked(String callback) {
        runPageCallback(callback);
    }

    public void onRightToolbarButtonClicked(String callback) {
        runPageCallback(callback);
    }

    private void runPageCallback(String callback) {
        // The callback string comes from the page and runs as script in the current page; its
        // result is ignored.
        if (mWebView != null && callback != null) {
            mWebView.evaluateJavascript(callback, null);
        }
    }

    protected boolean isSnapshotEnabled() {
        // Tablets never show the snapshot. On phones the configured state counts only if at least
        // one account is chosen, and every state other than Disabled counts as enabled.
        if (deviceRepository.getDevice().isTablet()) {
            return false;
        }
        SnapshotSettings settings = snapshotSettingsRepo.getSnapshotSettings(requireContext());
        if (settings.getSnapshotEnabledState() == SnapshotEnabledState.EnabledConfigured) {
            return !settings.getEnabledAccountIds().isEmpty();
        }
        return settings.getSnapshotEnabledState() != SnapshotEnabledState.Disabled;
    }

    protected boolean isBioOptedIn() {
        // Both conditions must hold: the device can authenticate with biometrics, and the user has
        // granted permission.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                && userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED;
    }

    protected boolean isPinOptedIn() {
        return pinRepo.hasPin();
    }

    /**
     * Tablets have room for the toolbar next to the keyboard, so only phones hide it.
     */
    protected boolean canHideToolbar() {
        return !deviceRepository.getDevice().isTablet();
    }

    /**
     * Keeps the bank's own pages in the widget and sends everything else out through the Navigator.
     */
    private class WidgetWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Progress is shown at each page start and hidden at each page finish; with no
            // progress listener, both steps are skipped.
            if (mProgressListener != null) {
                mProgressListener.showProgress();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressListener != null) {
                mProgressListener.hideProgress();
            }
            // A page can finish after the fragment has left its activity, and checkForContent
            // reads that activity, so both calls run only while the fragment is added.
            if (isAdded()) {
                onLoaded(url);
                checkForContent(url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            // A missing scheme becomes an empty string so that the equals checks below cannot fail
            // on null.
            String scheme = uri.getScheme() == null ? "" : uri.getScheme();
            // The checks run in this order and the first match wins. Returning true stops the
            // WebView from loading the address, and false lets it load here. A link starting with
            // the logout intercept address is never loaded, even when no listener is attached.
            if (url.startsWith(ConfigHelper.getInstance(requireContext()).getLogoutInterceptUrl())) {
                // The site's sign-out ends the app's session too.
                if (mListener != null) {
                    mListener.onLogout();
                }
            } else if (scheme.equals(getString(R.string.deep_link_scheme))) {
                Navigator.openDeepLink(requireContext(), url);
            } else if (scheme.equals("mailto")) {
                Navigator.launchEmailDraft(requireContext(), uri);
            } else if (scheme.equals("tel")) {
                Navigator.launchDialer(requireContext(), uri);
            } else if (scheme.equals("geo")) {
                Navigator.launchMap(requireContext(), uri);
            } else if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".pdf")) {
                Navigator.showPdfDownload(requireContext(), url, uri.getLastPathSegment());
            } else if (uri.getHost() != null && !uri.getHost().equalsIgnoreCase(ConfigHelper.getInstance(requireContext()).getHostUrl())) {
                Navigator.showExternalWebUrl(requireContext(), url);
            } else {
                return false;
            }
            return true;
        }
    }
}
