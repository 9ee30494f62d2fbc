/*
 * Hosts the sign-in web page in a WebView and changes the toolbar and a bottom action bar to suit
 * it. onCreateView inflates the layout and installs the WebView with a chrome client, an
 * AuthWebViewClient built from the injected OAuth objects and client credentials, and a JavaScript
 * bridge named "Android", then loads mRoute. onLoaded compares each loaded URL with the configured
 * login URL: on the login page the bottom bar with its biometric or PIN button and snapshot button
 * is shown, and elsewhere the toolbar comes back. A layout listener, attached in onStart and
 * removed in onStop, hides the bar while the soft keyboard is up. onAttach requires the host
 * activity to implement OnAuthenticationListener, and that listener receives the button clicks and
 * the load and authentication events.
 */
package com.nortaria.mobile.widgets.authentication;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.oauth.OauthGenerateTokenUseCase;
import com.nortaria.api.oauth.OauthGrantRepo;
import com.nortaria.api.oauth.OauthService;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.mobile.common.activity.BaseOrbActivity;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.webview.DefaultWebChromeClient;
import com.nortaria.mobile.common.webview.WebViewFragment;
import com.nortaria.mobile.common.webview.widget.AndroidJavaScriptInterface;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import iron.Iron;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class AuthWebViewFragment extends WebViewFragment {

    @Inject
    @Named("ClientId")
    String clientId;
    @Inject
    @Named("ClientSecret")
    String clientSecret;

    @Inject
    OauthGrantRepo oauthGrantRepo;
    @Inject
    PinRepo pinRepo;
    @Inject
    Iron<AccessToken> tokenIron;
    @Inject
    OauthService oauthService;
    @Inject
    OauthStore oauthStore;
    @Inject
    OauthGenerateTokenUseCase oauthGenerateTokenUseCase;

    /**
     * Set in onAttach and cleared in onDetach; the button lambdas and onAuthenticated use it
     * without a null check, so they depend on the fragment still being attached.
     */
    protected OnAuthenticationListener mAuthListener;
    private Toolbar toolbar;
    private ConstraintLayout bottomBar;
    private ImageView authActionButton;
    private ImageView snapshotActionButton;
    /**
     * Stops the layout listener from being added twice across repeated onStart calls, and stops
     * onStop from removing a listener that was never added.
     */
    private boolean keyboardListenersAttached = false;
    /**
     * True only while the last URL passed to onLoaded starts with the login URL; the keyboard
     * handlers change nothing when it is false, so later pages keep their toolbar.
     */
    private boolean onLoginLoaded = false;
    private ViewGroup mainView;
    /**
     * Fires on every layout pass of mainView and sorts the result into keyboard shown or hidden by
     * shape alone. For example, a 1080 x 2200 view gives about 2.04, which is above 1.3 and counts
     * as hidden; with the keyboard open at 1080 x 1200 it gives about 1.11, which counts as shown.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Height/width ratio of the layout; it shrinks when the soft keyboard takes up space
            float heightToWidthRatio = mainView.getHeight();
            heightToWidthRatio /= mainView.getWidth();
            // When the ratio is not above 1.3, the second test reduces to !canHideToolbar(), so if
            // the toolbar may not be hidden the bar stays visible even while the keyboard is up.
            if (heightToWidthRatio > 1.3f || (!canHideToolbar() && heightToWidthRatio <= 1.3f)) {
                onHideKeyboard();
            } else {
                onShowKeyboard();
            }
        }
    };

    /**
     * Hides both the toolbar and the bottom bar so the page keeps the space left by the keyboard.
     * This happens only on the login page and only when snapshot, biometric or PIN is turned on.
     */
    private void onShowKeyboard() {
        if (toolbar != null && onLoginLoaded) {
            if (isSnapshotEnabled() || isBioOptedIn() || isPinOptedIn()) {
                toolbar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Brings the bottom bar back but keeps the toolbar hidden, which matches the login-page layout
     * set up by showBottomBar.
     */
    private void onHideKeyboard() {
        if (toolbar != null && onLoginLoaded) {
            if (isSnapshotEnabled() || isBioOptedIn() || isPinOptedIn()) {
                toolbar.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Biometric takes priority over PIN for the single auth button, and the snapshot button is
     * handled on its own. When neither biometric nor PIN is opted in, the auth button's visibility
     * is left as it was. Unlike the keyboard handlers, this sets the bar's visibility only when
     * the toolbar was found.
     */
    private void showBottomBar() {
        if (getActivity() != null) {
            if (toolbar != null) {
                if (isSnapshotEnabled() || isBioOptedIn() || isPinOptedIn()) {
                    toolbar.setVisibility(View.GONE);
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }

            if (isBioOptedIn()) {
                authActionButton.setVisibility(View.VISIBLE);
                authActionButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_baseline_fingerprint_24px));
                authActionButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.affordance_accessible));
                authActionButton.setOnClickListener(v -> mAuthListener.onBiometricClick());
            } else if (isPinOptedIn()) {
                authActionButton.setVisibility(View.VISIBLE);
                authActionButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_outline_lock_black_24px));
                authActionButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.affordance_accessible));
                authActionButton.setOnClickListener(v -> mAuthListener.onPinClick());
            }

            if (isSnapshotEnabled()) {
                snapshotActionButton.setVisibility(View.VISIBLE);
                snapshotActionButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_accounts_24px));
                snapshotActionButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.affordance_accessible));
                snapshotActionButton.setOnClickListener(v -> mAuthListener.onSnapshotClick());
            }
        }
    }

    /**
     * Overridden with an empty body, so the inherited content check takes no action for this
     * fragment.
     */
    @Override
    protected void checkForContent(final String url) {
    }

    private void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        // Uses mainView, so onCreateView must already have run; in the fragment lifecycle it runs
        // before onStart.
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        attachKeyboardListeners();
    }

    @Override
    public void onResume() {
            super.onResume();

            // Checked on every resume: if the right toolbar button is the PIN login but no PIN is
            // stored, the button is dropped and the toolbar is redrawn.
            if (this.mToolbar != null && this.mToolbar.right != null && mToolbar.right.getRightButtonType() == ToolbarButtonInfo.RightButton.PIN_LOGIN && !pinRepo.hasPin()) {
                this.mToolbar.right = null;
                updateToolbar(this.mToolbar);
            }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (keyboardListenersAttached) {
            mainView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = false;
        }
    }

    /**
     * The route is passed in the arguments bundle under the key "route", which survives
     * re-creation of the fragment.
     */
    public static AuthWebViewFragment newInstance(String route) {
        Timber.d("newInstance: route == %s", route);
        AuthWebViewFragment fragment = new AuthWebViewFragment();
        Bundle args = new Bundle();
        args.putString("route", route);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection needs the activity, which is present by this point because onAttach runs
        // before onCreate. Every @Inject field, including the client id and secret, is set here,
        // before onCreateView uses them.
        MainApplication application = (MainApplication) getActivity().getApplication();
        application.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        // The root of this layout must be a ConstraintLayout, or this cast throws.
        this.mainView = (ConstraintLayout) inflater.inflate(R.layout.widget_authentication_fragment_main, container, false);
        FrameLayout mainLayout = mainView.findViewById(R.id.webViewPlaceholder);

        bottomBar = mainView.findViewById(R.id.bottom_bar);
        authActionButton = mainView.findViewById(R.id.auth_action_button);
        snapshotActionButton = mainView.findViewById(R.id.snapshot_action_button);

        if (getActivity() != null) {
            // The toolbar belongs to the activity, not to this layout, and can be null; this is
            // why every toolbar use is guarded.
            this.toolbar = getActivity().findViewById(R.id.toolbar);
        }

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        addWebView(mainLayout, false);

        // Zero alpha makes the WebView transparent, so the layout behind it shows until the page
        // draws.
        mWebView.setBackgroundColor(0x00000000);

        mWebView.getSettings().setGeolocationEnabled(true);

        // Removes session cookies before the first load so the page does not see an earlier
        // session; the result passed to the callback is ignored.
        CookieManager.getInstance().removeSessionCookies(callback -> {
        }); // Remove all session cookies for webview

        mWebView.setWebChromeClient(new DefaultWebChromeClient(this));
        mWebView.setWebViewClient(new AuthWebViewClient(this, oauthGrantRepo, tokenIron, oauthStore, oauthGenerateTokenUseCase, this.clientId, this.clientSecret));

        // Reuses an existing bridge if there is one, for example when the view is rebuilt while
        // the fragment instance is kept.
        if (mAndroidJavascriptInterface == null) {
            mAndroidJavascriptInterface = new AndroidJavaScriptInterface(this, navRepo);
        }
        mWebView.addJavascriptInterface(mAndroidJavascriptInterface, "Android");

        mWebView.loadUrl(mRoute);

        return mainView;
    }

    @Override
    public void onLoaded(String url) {
        if (mAuthListener != null) {
            mAuthListener.onAuthenticationLoaded();
        }
        // Case-insensitive prefix test: a URL that differs from the login URL only in letter case,
        // or that adds query text after it, still counts as the login page and sets onLoginLoaded.
        if (url.toLowerCase().startsWith(ConfigHelper.getInstance(getActivity()).getLoginUrl().toLowerCase())) {
            onLoginLoaded = true;
            showBottomBar();
        } else {
            // On any other page the toolbar is restored and the bottom bar is hidden, whatever
            // options are turned on.
            onLoginLoaded = false;
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
            bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to the host activity and needs mAuthListener to be set, that is, the fragment must
     * be attached.
     */
    protected void onAuthenticated() {
        mAuthListener.onAuthenticated();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case DefaultWebChromeClient.LOCATION_PERMISSION_REQUEST_CODE:
                // Only the location request is handled. An empty result array, as when the request is
                // interrupted, is treated as a denial and shows the rationale.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The location callback runs only when the host is a BaseOrbActivity; other
                    // hosts are granted permission without any callback.
                    if (getActivity() instanceof BaseOrbActivity) {
                        ((BaseOrbActivity) getActivity()).invokeGeoCallback();
                    }
                } else {
                    rationale();
                }
                break;
        }

        // Runs for every request code, including the location request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the location rationale dialog with OK as one button and a settings label as the
     * other.
     */
    private void rationale() {
        NortariaDialog rationale = NortariaDialog.newInstance(getString(R.string.widget_authentication_location_rationale_title), getString(R.string.widget_authentication_location_rationale_text), getString(android.R.string.ok), getString(R.string.widget_authentication_location_rationale_settings), null, false, null, false, true);
        rationale.setDialogClickListener(new NortariaDialog.DialogClickedCallBack() {
            @Override
            public void onDialogClicked(int which, Bundle data) {
                // Only the negative button opens the app's settings page. Other values do
                // nothing here.
                if (which == NortariaDialog.BUTTON_NEGATIVE) {
                    Navigator.launchApplicationDetailsSettings(AuthWebViewFragment.this.getContext());
                }

            }
        });
        // Shown with a fixed tag, through the fragment manager of the fragment's host.
        rationale.show(getFragmentManager(), "LOCATION UNAVAILABLE");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.d("onAttach");
        // Fails fast when attached to a host that cannot receive the authentication events,
        // instead of failing later on a click.
        if (!(context instanceof OnAuthenticationListener)) {
            throw new RuntimeException(context.toString() + " must implement OnAuthenticationListener");
        } else {
            mAuthListener = (OnAuthenticationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Timber.d("onDetach");
        // Released so the fragment does not keep a reference to the activity after it is detached.
        mAuthListener = null;
    }
}
