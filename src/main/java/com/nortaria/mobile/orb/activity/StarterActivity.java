/*
 * Decides where each launch of the app goes, and runs first-time setup when needed. A relaunch
 * that brings the existing task to the front skips setup. It forwards any deep link or push
 * payload straight to the main or web-authentication screen. Otherwise, if the platform base URL
 * still holds the environment placeholder, a splash and an environment picker come first. Their
 * callbacks set the URL and then run postEnvSetup. Setup injects fields, clears the secure-message
 * cache, may start an app-version check, and installs a Picasso singleton. The version callbacks,
 * the data-disclosure dialog and the location-permission result all end in launchActivity, which
 * picks the snapshot, main or authentication screen.
 */
package com.nortaria.mobile.orb.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.android.auth.AuthenticationState;
import com.nortaria.api.afx.data.v1.app.OnCheckAppVersionListener;
import com.nortaria.api.cufx.CufxApiService;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.api.picasso.ArtifactHandler;
import com.nortaria.mobile.common.activity.BaseOrbActivity;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.message.PayloadModel;
import com.nortaria.mobile.common.message.PayloadModelsKt;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettings;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.util.NetworkUtilsKt;
import com.nortaria.mobile.common.util.SharedPreferencesHelper;
import com.nortaria.mobile.common.webview.DefaultWebChromeClient;
import com.nortaria.mobile.orb.MainApplication;
import com.nortaria.mobile.orb.R;
import com.nortaria.mobile.orb.dialog.DataDisclosureDialog;
import com.nortaria.mobile.orb.dialog.DataDisclosureDialogCallback;
import com.nortaria.mobile.orb.dialog.EnvironmentPrefixDialogFragment;
import com.nortaria.mobile.orb.dialog.OnEnvironmentSelectedListener;
import com.nortaria.mobile.orb.util.CoroutineUtilsKt;
import com.google.common.base.Strings;
import com.squareup.picasso.Picasso;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Acts as the listener for the environment picker, the view model's version check and the
 * data-disclosure dialog, so their results all arrive back in this activity.
 */
public class StarterActivity extends BaseOrbActivity implements OnEnvironmentSelectedListener, OnCheckAppVersionListener, DataDisclosureDialogCallback {

    /**
     * Placeholder that marks a base URL with no environment chosen yet.
     * onEnvironmentPrefixSelected replaces it together with its leading dot, so x.{environment}.y
     * with prefix DEV becomes xdev.y.
     */
    private static String BASE_URL_ENVIRONMENT_TOKEN = ".{environment}";
    /**
     * Prefix compared case-insensitively that selects the separate qastg_base_url resource instead
     * of token substitution.
     */
    private static String QASTG = "qastg";

    protected ConfigHelper mConfig;

    /**
     * The injected fields stay null until postEnvSetup calls inject(this), so any code that reads
     * them must run after setup.
     */
    @Inject
    protected ServicesProvider mServicesProvider;
    @Inject
    protected SnapshotSettingsRepo snapshotSettingsRepo;
    @Inject
    OkHttpClient okHttpClient;

    @Inject
    CufxApiService cufxApiService;

    @Inject
    SecureMessageRepository secureMessageRepo;

    /**
     * Only read on the brought-to-front path, to decide whether to continue to the main screen
     * when no deep link matched.
     */
    private PayloadModel payloadModel;
    /**
     * Holds the reachability subscription and is disposed in onDestroy, so its callback cannot act
     * on a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private StarterActivityViewModel starterActivityViewModel;
    /**
     * Set when a version result or failure arrives after state was saved; onResume consumes it
     * once.
     */
    private boolean checkDataDisclosureOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("IRIS_CONFIG_TEST", "guidance_500: " + getString(R.color.guidance_500));

        // In-app automation stays paused while this screen is up and is resumed in onDestroy; both
        // calls are guarded by isFlying.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(true);
        }

        // Throws on purpose when the launching intent carries the extra crash with the string
        // value "true", as the log and exception text announce.
        if ("true".equals(getIntent().getStringExtra("crash"))) {
            Timber.e("Synthetic crash signal detected. Throwing in 3.. 2.. 1..");
            throw new RuntimeException("Crash! Bang! Pow! This is only a test...");
        }

        // Tablets get sensor landscape, phones are locked to portrait.
        int targetOrientation = getResources().getBoolean(R.bool.is_tablet_device) ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        setRequestedOrientation(targetOrientation);

        mConfig = ConfigHelper.getInstance(this);

        // This sets the tenant (bank) application id
        mConfig.setApplicationId("com.example.tenant");

        // Before we get started, we have to kick off the coroutines
        CoroutineUtilsKt.initCoroutineMainDispatcher();

        // The push-message bundle is checked first, so if both extras are present the push payload
        // wins.
        Intent intent = getIntent();
        if (intent.hasExtra(PayloadModelsKt.PUSH_MESSAGE_BUNDLE_EXTRA)) {
            payloadModel = PayloadModelsKt.getPayloadFromPushMessage(getIntent());
        } else if (intent.hasExtra(Navigator.PAYLOAD_MODEL)) {
            payloadModel = PayloadModelsKt.getPayloadFromIntent(getIntent());
        }

        // This path never calls postEnvSetup, so the view model and injected fields stay null
        // here. launchMainActivity needs only the application's authentication state.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Activity was brought to the front of an existing task:
            // continue with the deep link or notification it carries.
            Uri deepLinkValue = getIntent().getData();
            if (deepLinkValue != null && deepLinkValue.toString().startsWith(getString(R.string.deep_link_scheme))) {
                launchMainActivity(getDeepLinkParameters(getIntent()));
            } else if (payloadModel != null) {
                launchMainActivity(null);
            }
            // Finishes even when neither a deep link nor a payload matched, so such a launch
            // starts nothing.
            finish();

        } else {

            // The token still being present means no environment was chosen; the picker's
            // callbacks run setup later.
            if (mConfig.getPlatformBaseUrl().contains(BASE_URL_ENVIRONMENT_TOKEN)) {
                setContentView(R.layout.activity_splash);
                // getIdentifier returns 0 when no drawable of that name is packaged, so the
                // default splash images stay unless the build supplies its own.
                if (getResources().getIdentifier("splashbackground", "drawable", getPackageName()) > 0) {
                    ImageView splashBackground = findViewById(R.id.splash);
                    splashBackground.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("splashbackground", "drawable", getPackageName())));
                    splashBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (getResources().getIdentifier("logo_full", "drawable", getPackageName()) > 0) {
                    ImageView splashLogo = findViewById(R.id.splash_logo);
                    splashLogo.setImageDrawable(getResources().getDrawable(getResources().getIdentifier("logo_full", "drawable", getPackageName())));
                }
                EnvironmentPrefixDialogFragment dialog = new EnvironmentPrefixDialogFragment();
                // commitAllowingStateLoss keeps the add from throwing if state has already been
                // saved.
                getSupportFragmentManager().beginTransaction().add(dialog, "fragment_environment").commitAllowingStateLoss();
            } else {
                // With the version check skipped, no version callback will ever call
                // checkDataDisclosure, so it is called here. It must come after postEnvSetup,
                // which creates the view model it needs.
                boolean shouldSkip = getIntent().getBooleanExtra("SKIP_VERSION_CHECK", false);
                postEnvSetup(!shouldSkip);
                if (shouldSkip) {
                    checkDataDisclosure();
                }
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared before the call, so one deferred request runs only once.
        if (checkDataDisclosureOnResume) {
            checkDataDisclosureOnResume = false;
            checkDataDisclosure();
        }
    }

    @Override
    protected void onDestroy() {
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * When not fully authenticated, reachability is checked on the io scheduler and handled on the
     * main thread. Reachable opens the snapshot and finishes. Unreachable or an error shows a
     * network dialog whose positive button calls this method again. Fully authenticated users skip
     * the snapshot entirely.
     */
    private void launchSnapshotActivity() {
        NortariaDialog.DialogClickedCallBack snapshotFallbackCallBack = (choice, checkBox) -> {
            if (choice == NortariaDialog.BUTTON_POSITIVE) {
                launchSnapshotActivity();
            }
        };

        if (((MainApplication) getApplication()).getAuthenticationState() != AuthenticationState.FULL) {
            compositeDisposable.add(
                    NetworkUtilsKt.checkReachability(okHttpClient)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isSiteReachable -> {
                                if (isSiteReachable) {
                                    Navigator.showSnapshot(this);
                                    finish();
                                } else {
                                    showNetworkErrorDialog(snapshotFallbackCallBack);
                                }
                            }, throwable -> {
                                Timber.e(throwable);
                                showNetworkErrorDialog(snapshotFallbackCallBack);
                            }));
        } else {
            launchMainActivity(getDeepLinkParameters(getIntent()));
        }
    }

    /**
     * redirectUrl may be null from the payload path or empty when there is no deep link. The
     * activity always finishes after starting the next screen.
     */
    private void launchMainActivity(String redirectUrl) {
        if (((MainApplication) getApplication()).getAuthenticationState() == AuthenticationState.FULL) {
            Navigator.showMain(this, redirectUrl);
        } else {
            Navigator.showWebAuthentication(this, true, redirectUrl);
        }
        finish();
    }

    /**
     * Get deep link redirect parameters
     */
    protected String getDeepLinkParameters(Intent intentToProcess) {
        String action = intentToProcess.getAction();
        Uri data = intentToProcess.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            if (data.getQueryParameter("pageReferenceId") != null) {
                return (data.getQueryParameter("pageReferenceId"));
            } else {
                String deepLink = data.toString();
                deepLink = deepLink.replace(getString(R.string.deep_link_scheme) + ":/", "");
                if (deepLink.startsWith("/") && !deepLink.toLowerCase().startsWith("/mobile")) {
                    deepLink = "/Mobile" + deepLink;
                }
                return deepLink;
            }
        }
        return "";
    }

    private void postEnvSetup(Boolean shouldCheckAppVersion) {
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes. checkDataDisclosure depends on it being set here first.
        starterActivityViewModel = new ViewModelProvider(this).get(StarterActivityViewModel.class);

        ((MainApplication) getApplication()).getComponent().inject(this);

        // Clear the secure message cache on the splash screen
        secureMessageRepo.clearCache();

        // Get app version details
        if (shouldCheckAppVersion) {
            // The result comes back through this activity's OnCheckAppVersionListener methods or
            // onFailure.
            starterActivityViewModel.checkAppVersion(getString(R.string.client_key), this);
        }

        // setSingletonInstance throws IllegalStateException once a singleton exists, so a second
        // setup keeps the first instance.
        try {
            Picasso customPicasso = new Picasso.Builder(getApplicationContext())
                    .addRequestHandler(new ArtifactHandler(cufxApiService, getApplication()))
                    .build();

            Picasso.setSingletonInstance(customPicasso);
        } catch (IllegalStateException ise) {
            // The singleton instance of picasso was already set
        }
    }

    @Override
    public void onEnvironmentPrefixSelected(String environmentPrefix) {
        // An empty prefix leaves the token in the URL unchanged. Otherwise the prefix is
        // lowercased, so DEV substitutes dev.
        String baseUrl = getString(R.string.base_url);
        if (StarterActivity.QASTG.equalsIgnoreCase(environmentPrefix)) {
            baseUrl = getString(R.string.qastg_base_url);
        } else if (!TextUtils.isEmpty(environmentPrefix)) {
            baseUrl = baseUrl.replace(BASE_URL_ENVIRONMENT_TOKEN, environmentPrefix.toLowerCase());
        }

        mConfig.setBaseUrl(baseUrl);
        Toast.makeText(this, baseUrl, Toast.LENGTH_LONG).show();
        postEnvSetup(true);
    }

    @Override
    public void onCustomEnvironmentSelected(URL baseUrl) {
        String strUrl = baseUrl.toString();
        // Only one trailing slash is removed, so a URL ending in "/api/" is stored ending in
        // "/api".
        if (strUrl.endsWith("/")) {
            strUrl = strUrl.substring(0, strUrl.length() - 1);
        }
        mConfig.setBaseUrl(strUrl);
        Toast.makeText(this, strUrl, Toast.LENGTH_LONG).show();
        postEnvSetup(true);
    }

    @Override
    public void onCheckAppUpgradeRestrictedVersion(String message, String packageName, String latestAppVersion) {
        // A fragment dialog shown after state is saved would throw, so the dialog is skipped then.
        // Its only handled choice is the positive button, which opens the Play Store and finishes.
        // Nothing here continues to the disclosure check.
        if (!hasSaveInstanceStateBeenCalled) {
            // Send user to Play Store to upgrade
            NortariaDialog forceUpdateDialog =
                    NortariaDialog.newInstance(
                            getString(R.string.update_available_title),
                            Strings.isNullOrEmpty(message) ? getString(R.string.update_available_message, latestAppVersion) : message
                            , getString(R.string.update),
                            null,
                            null,
                            false,
                            null
                            , true
                            , false
                    );

            forceUpdateDialog.setDialogClickListener((choice, checkBox) -> {
                if (choice == NortariaDialog.BUTTON_POSITIVE) {
                    launchPlayStore(packageName);
                }
            });

            forceUpdateDialog.show(getSupportFragmentManager(), "AppUpgrade");
        }
    }

    @Override
    public void onCheckAppUpgradeWarningVersion(String message, String packageName, String maxDisplayCountStr, String latestAppVersion) {

        // Both counts live in shared preferences so the limit holds across launches.
        int currentAppUpgradeDisplayCount = SharedPreferencesHelper
                .getIntPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", 0);
        int maxAppUpgradeDisplayCount = SharedPreferencesHelper
                .getIntPreference(this, "NATIVE_APP_UPGRADE_MAX_DISPLAY_COUNT", 0);

        // convert max app upgrade display count and compare with api
        int maxAppUpgradeDisplayCountFromApi = Integer.parseInt(maxDisplayCountStr);

        // latest version number
        String lastVersionNumberPref = SharedPreferencesHelper.getStringPreference(this, "ANDROID_LATEST_VERSION", null);

        // On the first run the current latest version is stored, so the comparison below treats it
        // as already seen.
        if (lastVersionNumberPref == null) {
            // Store the version number for next check
            SharedPreferencesHelper.addPreference(this, "ANDROID_LATEST_VERSION", latestAppVersion);
            lastVersionNumberPref = SharedPreferencesHelper.getString(this, "ANDROID_LATEST_VERSION", latestAppVersion);
        }

        // A new latest version restarts the count. With a max of 3, the dialog then shows at
        // counts 0, 1 and 2 and stops at 3.
        if (!latestAppVersion.equals(lastVersionNumberPref)) {
            // Store the version number for next time
            SharedPreferencesHelper.addPreference(this, "ANDROID_LATEST_VERSION", latestAppVersion);
            // Reset counter to 0
            SharedPreferencesHelper.addPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", 0);
            // Reset value held in on-device preferences
            currentAppUpgradeDisplayCount = SharedPreferencesHelper
                    .getIntPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", 0);
        }

        // Store the max app upgrade display count from API in preferences
        if (maxAppUpgradeDisplayCountFromApi != maxAppUpgradeDisplayCount) {
            SharedPreferencesHelper.addPreference(this, "NATIVE_APP_UPGRADE_MAX_DISPLAY_COUNT", maxAppUpgradeDisplayCountFromApi);
            currentAppUpgradeDisplayCount = SharedPreferencesHelper
                    .getIntPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", currentAppUpgradeDisplayCount);
        }

        // The count is saved before showing, so a dismissal or process death still counts the
        // display.
        if (currentAppUpgradeDisplayCount < maxAppUpgradeDisplayCountFromApi && !hasSaveInstanceStateBeenCalled) {

            //Update the display count (increment by 1)
            SharedPreferencesHelper.addPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", currentAppUpgradeDisplayCount + 1);

            NortariaDialog appUpdateDialog = NortariaDialog.newInstance(
                    getString(R.string.update_available_title),
                    !Strings.isNullOrEmpty(message) ? message : getString(R.string.update_available_message, latestAppVersion)
                    , getString(R.string.update),
                    getString(R.string.not_now),
                    getString(R.string.dont_ask_again),
                    false,
                    null, true, false);

            appUpdateDialog.setDialogClickListener((choice, checkBox) -> {
                if (choice == NortariaDialog.BUTTON_POSITIVE) {
                    launchPlayStore(packageName);
                } else if (choice == NortariaDialog.BUTTON_NEGATIVE) {
                    appUpdateDialog.dismiss();
                    checkDataDisclosure();
                } else {
                    // Set the max count in preferences
                    SharedPreferencesHelper.addPreference(this, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", maxAppUpgradeDisplayCountFromApi);
                    appUpdateDialog.dismiss();
                    checkDataDisclosure();
                }
            });

            appUpdateDialog.show(getSupportFragmentManager(), "AppUpgrade");

        } else if (!hasSaveInstanceStateBeenCalled) {
            checkDataDisclosure();
        } else {
            // As in onFailure, the check waits for onResume once state is saved.
            checkDataDisclosureOnResume = true;
        }
    }

    @Override
    public void onFailure() {
        // A failed version check does not block startup; it proceeds to the disclosure check the
        // same way.
        if (!hasSaveInstanceStateBeenCalled) {
            checkDataDisclosure();
        } else {
            checkDataDisclosureOnResume = true;
        }
    }

    @Override
    public void onAcceptDataDisclosure() {
        launchActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the same way whatever the request code or grant result, so denying location still
        // continues the launch.
        String redirectUrl = getDeepLinkParameters(getIntent());
        if (redirectUrl.isEmpty() && isSnapshotEnabled()) {
            launchSnapshotActivity();
        } else {
            launchMainActivity(redirectUrl);
        }
    }

    private boolean isSnapshotEnabled() {
        // Tablets never get the snapshot. On phones it is off when disabled, or when
        // enabled-and-configured with no accounts; every other state turns it on.
        if (mConfig.isTablet()) {
            return false;
        }
        SnapshotSettings snapshotSettings = snapshotSettingsRepo.getSnapshotSettings(this);
        if (snapshotSettings.getSnapshotEnabledState() == SnapshotEnabledState.EnabledConfigured && snapshotSettings.getEnabledAccountIds().isEmpty()) {
            return false;
        } else if (snapshotSettings.getSnapshotEnabledState() == SnapshotEnabledState.Disabled) {
            return false;
        } else {
            return true;
        }
    }

    private void checkDataDisclosure() {
        // Accepting through this inline callback records acceptance in the view model before
        // routing on.
        if (starterActivityViewModel.shouldShowDataDisclosure()) {
            DataDisclosureDialog.showDisclosure(this, starterActivityViewModel.getDataDisclosure(),
                    starterActivityViewModel.getPrivacyPolicyLink(), getSupportFragmentManager(), () -> {
                        starterActivityViewModel.acceptDataDisclosure();
                        launchActivity();
                    });
        } else {
            launchActivity();
        }

    }

    private void launchPlayStore(String packageName) {
        // Falls back to the general store when nothing handles the listing intent; the activity
        // finishes either way.
        try {
            Navigator.launchGooglePlayListing(this, packageName);
        } catch (ActivityNotFoundException anfe) {
            Navigator.launchGooglePlay(this);
        }
        finish();
    }

    private void launchActivity() {
        // When the permission is missing, routing is deferred to onRequestPermissionsResult, which
        // repeats the choice below. No deep link plus snapshot enabled opens the snapshot;
        // otherwise main or authentication opens with the redirect.
        if (showLocationPermissionCheck()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, DefaultWebChromeClient.LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            String redirectUrl = getDeepLinkParameters(getIntent());
            if (redirectUrl.isEmpty() && isSnapshotEnabled()) {
                launchSnapshotActivity();
            } else {
                launchMainActivity(redirectUrl);
            }
        }
    }

    private boolean showLocationPermissionCheck() {
        // Returns true when the permission is not yet granted.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }
}
