package com.nortaria.mobile.orb.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.android.auth.AuthenticationState;
import com.nortaria.android.legacy.view.ProgressHelper;
import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.android.user.data.ClearUserInfoUseCase;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.android.user.data.model.BiometricPermission;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.api.oauth.OauthGrantRepo;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase;
import com.nortaria.mobile.common.activity.BaseWidgetActivity;
import com.nortaria.mobile.common.fragment.WidgetFragment;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.listeners.OnProgressChangeListener;
import com.nortaria.mobile.common.listeners.OnWidgetFragmentInteractionListener;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.quickbillpay.usecase.ClearBillPayCacheUseCase;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.common.util.NavigationUtils;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.common.util.SharedPreferencesHelper;
import com.nortaria.mobile.common.util.WidgetRouteHelper;
import com.nortaria.mobile.common.webview.WebViewFragment;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import java.net.CookieHandler;
import java.net.CookieManager;

import javax.inject.Inject;

import iron.Iron;
import okhttp3.OkHttpClient;

/**
 * The signed-in shell: toolbar, drawer and the widget of the current route. Routes arrive as the
 * "EXTRA_ROUTE" extra ("landing" or empty for the landing widget) or as a navroute link
 * ("route" and "fragmentPath" query parameters); a new one replaces the widget in onNewIntent.
 */
public class MainActivity extends BaseWidgetActivity implements OnWidgetFragmentInteractionListener, OnProgressChangeListener {

    static final String EXTRA_ROUTE = "EXTRA_ROUTE";
    private static final String LANDING_ROUTE = "landing";
    private static final String NAV_ROUTE_PATH = "/navroute";
    private static final String WIDGET_FRAGMENT_TAG = "WIDGET_FRAGMENT";
    private static final int REQUEST_CODE_BIOMETRIC_OPT_IN = 201;
    private static final int REQUEST_CODE_PIN_OPT_IN = 202;
    private static final int REQUEST_CODE_SNAPSHOT_ONBOARDING = 203;
    private static final String PREF_PIN_OPT_IN_OFFERED = "PIN_OPT_IN_OFFERED";
    private static final String PREF_SNAPSHOT_ONBOARDING_OFFERED = "SNAPSHOT_ONBOARDING_OFFERED";
    private static final String PREF_DIGITAL_ID_ONBOARDING_OFFERED = "DIGITAL_ID_ONBOARDING_OFFERED";

    @Inject
    ServicesProvider mServices;
    @Inject
    PinRepo pinRepo;
    @Inject
    CookieManager mCookieManager;
    @Inject
    OauthGrantRepo oauthGrantRepo;
    @Inject
    UserRepository userRepository;
    @Inject
    SnapshotSettingsRepo snapshotSettingsRepo;
    @Inject
    ClearNavigationUseCase clearNavigationUseCase;
    @Inject
    ClearUserInfoUseCase clearUserInfoUseCase;
    @Inject
    ClearBillPayCacheUseCase clearBillPayCacheUseCase;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    BiometricManager biometricManager;
    @Inject
    AccountListPaymentInfoAccountTypesUseCase accountListPaymentInfoAccountTypesUseCase;
    @Inject
    AppSettingsRepository appSettingsRepository;
    @Inject
    PostAuthActionRepo postAuthActionRepo;
    @Inject
    SecureMessageRepository secureMessageRepo;
    @Inject
    SessionEndProvider sessionEndProvider;
    @Inject
    Iron<AccessToken> accessTokenIron;
    @Inject
    OauthStore oauthStore;

    private MainActivityViewModel mainActivityViewModel;
    private Dialog loader;
    private String currentRoute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainApplication) getApplication()).getComponent().inject(this);
        // The web widgets, the native screens and the payments page share one cookie store.
        CookieHandler.setDefault(mCookieManager);

        setContentView(R.layout.activity_main);
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        loader = ProgressHelper.createLoader(this);
        setupToolbarAndDrawer(new ToolbarInfo(getString(R.string.app_name), ToolbarButtonInfo.LeftButton.DRAWER));

        if (savedInstanceState == null) {
            handleRoute(getIntent());
            offerQuickSignIn();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The payload and the route of the newest start are what the widgets read.
        setIntent(intent);
        handleRoute(intent);
    }

    @Override
    public MainActivityViewModel getActivityViewModel() {
        return mainActivityViewModel;
    }

    @Override
    protected Fragment provideFragment() {
        return null;
    }

    //region routing
    private void handleRoute(Intent intent) {
        Uri data = intent.getData();
        if (data != null && NAV_ROUTE_PATH.equals(data.getPath())) {
            showWidget(data.getQueryParameter("route"), data.getQueryParameter("fragmentPath"), false);
            return;
        }
        String route = intent.getStringExtra(EXTRA_ROUTE);
        if (TextUtils.isEmpty(route) || LANDING_ROUTE.equalsIgnoreCase(route)) {
            NavigationUtils.getInstance().launchLandingWidget(this, false);
        } else {
            loadWidgetFragment(route, false);
        }
    }

    /**
     * Puts the widget of a route into the container: the native fragment registered for it, or
     * the web widget.
     */
    private void showWidget(String route, String fragmentPath, boolean addToBackStack) {
        Fragment fragment;
        if (TextUtils.isEmpty(fragmentPath)) {
            // The web widget needs the full address of a page of the bank's site.
            fragment = WebViewFragment.newInstance(route != null && route.startsWith("/") ? mConfig.getBaseUrl() + route : route);
        } else {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentPath);
            Bundle args = new Bundle();
            args.putString("route", route);
            fragment.setArguments(args);
        }
        currentRoute = route;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!addToBackStack) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, WIDGET_FRAGMENT_TAG);
        if (addToBackStack) {
            transaction.addToBackStack(route);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void loadWidgetFragment(String route, boolean addToBackStack) {
        // A route that a widget activity shows (the account list) opens that activity.
        String widgetPath = WidgetRouteHelper.getInstance(this).getWidgetPath(route);
        if (!TextUtils.isEmpty(widgetPath)) {
            Navigator.showWidget(this, widgetPath, route, (String) null);
            return;
        }
        showWidget(route, WidgetRouteHelper.getInstance(this).getFragmentPath(route), addToBackStack);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, WIDGET_FRAGMENT_TAG)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag, String tagToReplace) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment toReplace = tagToReplace == null ? null : fragmentManager.findFragmentByTag(tagToReplace);
        if (toReplace != null) {
            transaction.remove(toReplace);
        }
        transaction.add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    private WidgetFragment getActiveWidgetFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment instanceof WidgetFragment ? (WidgetFragment) fragment : null;
    }

    @Override
    public void onBackPressed() {
        WidgetFragment widget = getActiveWidgetFragment();
        if (widget != null && widget.canGoBack()) {
            widget.goBack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            Navigator.goHome(this);
        }
    }
    //endregion

    //region offers after sign-in
    /**
     * Right after sign-in: biometric sign-in when the device has it and the member was never
     * asked, otherwise a PIN once, then Snapshot, then Digital ID.
     */
    private void offerQuickSignIn() {
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                && userRepository.userStatus().biometricPermission() == BiometricPermission.NOT_SET) {
            Navigator.showBiometricOptIn(this, REQUEST_CODE_BIOMETRIC_OPT_IN);
        } else if (!pinRepo.hasPin()
                && userRepository.userStatus().biometricPermission() != BiometricPermission.GRANTED
                && !SharedPreferencesHelper.getBooleanPreference(this, PREF_PIN_OPT_IN_OFFERED, false)) {
            SharedPreferencesHelper.addPreference(this, PREF_PIN_OPT_IN_OFFERED, true);
            Navigator.showPinOptIn(this, REQUEST_CODE_PIN_OPT_IN);
        } else {
            offerSnapshot();
        }
    }

    /**
     * Snapshot (balances before sign-in) is offered once, on phones, while it is off.
     */
    private void offerSnapshot() {
        if (!mConfig.isTablet()
                && snapshotSettingsRepo.getSnapshotSettings(this).getSnapshotEnabledState() == SnapshotEnabledState.Disabled
                && !SharedPreferencesHelper.getBooleanPreference(this, PREF_SNAPSHOT_ONBOARDING_OFFERED, false)) {
            SharedPreferencesHelper.addPreference(this, PREF_SNAPSHOT_ONBOARDING_OFFERED, true);
            Navigator.showSnapshotOnboarding(this, REQUEST_CODE_SNAPSHOT_ONBOARDING);
        } else {
            offerDigitalId();
        }
    }

    /**
     * Digital ID is offered once, on phones, when the bank's app settings turn it on.
     */
    private void offerDigitalId() {
        if (!mConfig.isTablet()
                && appSettingsRepository.isDigitalIdEnabled()
                && !SharedPreferencesHelper.getBooleanPreference(this, PREF_DIGITAL_ID_ONBOARDING_OFFERED, false)) {
            SharedPreferencesHelper.addPreference(this, PREF_DIGITAL_ID_ONBOARDING_OFFERED, true);
            Navigator.showDigitalIdOnboarding(this, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BIOMETRIC_OPT_IN || requestCode == REQUEST_CODE_PIN_OPT_IN) {
            offerSnapshot();
        } else if (requestCode == REQUEST_CODE_SNAPSHOT_ONBOARDING) {
            offerDigitalId();
        }
    }
    //endregion

    //region widget callbacks
    @Override
    public void onToolbarChange(ToolbarInfo toolbar) {
        mToolbarHelper.setToolbar(toolbar, mDrawerHelper);
    }

    @Override
    public void onLeftToolbarButtonClick() {
        ToolbarButtonInfo leftButtonInfo = mToolbarHelper.getLeftButtonInfo();
        WidgetFragment widget = getActiveWidgetFragment();
        if (leftButtonInfo.getCallback() != null && widget != null) {
            widget.onLeftToolbarButtonClicked(leftButtonInfo.getCallback());
        } else {
            super.onLeftToolbarButtonClick();
        }
    }

    @Override
    public void onWidgetLoaded(String route) {
        currentRoute = route;
    }

    @Override
    public ServicesProvider getServices() {
        return mServices;
    }

    @Override
    public void clearUserInfo() {
        clearUserInfoUseCase.invoke();
    }

    /**
     * The menu is loaded again by a fresh screen.
     */
    @Override
    public void refreshDrawerContent() {
        DrawerUtils.clearNavData();
        recreate();
    }

    @Override
    public void showError(String msg) {
        if (hasSaveInstanceStateBeenCalled) {
            return;
        }
        String message = msg != null ? msg : getString(R.string.global_try_again_message);
        NortariaDialog.newInstance(null, message, getString(android.R.string.ok), null, null, true, null, false, true)
                .show(getSupportFragmentManager(), "ERROR");
    }

    @Override
    public void showOauthError(int stringResId) {
        Toast.makeText(this, stringResId, Toast.LENGTH_LONG).show();
        onLogout();
    }

    @Override
    public void onSessionTimeout() {
        reloadApp();
    }

    @Override
    public void showProgress() {
        if (!loader.isShowing()) {
            loader.show();
        }
    }

    @Override
    public void hideProgress() {
        if (loader.isShowing()) {
            loader.dismiss();
        }
    }
    //endregion

    /**
     * Signs the user out: the web session, the tokens in memory, everything kept for the user,
     * then back to the splash screen. The stored token stays only for a quick sign-in the user
     * opted into (PIN or biometrics).
     */
    @Override
    public void onLogout() {
        MainApplication app = (MainApplication) getApplication();

        mCookieManager.getCookieStore().removeAll();
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
        oauthGrantRepo.clear();
        oauthStore.setAccessToken(null);
        boolean quickSignIn = pinRepo.hasPin()
                || (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                && userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED);
        if (!quickSignIn) {
            accessTokenIron.clear();
        }

        clearUserInfoUseCase.invoke();
        clearBillPayCacheUseCase.invoke();
        clearNavigationUseCase.async();
        DrawerUtils.clearNavData();
        NavigationUtils.getInstance().clearBackStack();
        postAuthActionRepo.reset();
        secureMessageRepo.clearCache();
        sessionEndProvider.onSessionEndAll(this);

        app.setAuthenticationState(AuthenticationState.NONE);
        startActivity(app.getSplashIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finishAffinity();
    }
}
