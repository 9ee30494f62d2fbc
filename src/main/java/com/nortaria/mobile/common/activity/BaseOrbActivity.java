/*
 * Base activity that ties each screen into the application's session lifecycle. On resume it
 * publishes itself in the static instance field, registers with MainApplication as session-timeout
 * and message-payload listener, and re-checks the session after a return from background; on pause
 * it clears the field and unregisters. Session timeout, reloadApp and OAuth errors lead to
 * forceLogout, which clears navigation, post-auth actions and session storage, then restarts at
 * the splash screen. Dialogs are shown only while hasSaveInstanceStateBeenCalled is false.
 * Injected fields are filled by app.getComponent().inject(this) just before the methods that use
 * them.
 */
package com.nortaria.mobile.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.nortaria.analytics.Analytics;
import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.android.auth.AuthenticationState;
import com.nortaria.android.integration.analytics.adobe.AdobeMobileAnalytics;
import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.view.ContentActivity;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.location.GimbalIntegration;
import com.nortaria.mobile.common.message.PayloadModel;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.CustomUncaughtExceptionHandler;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.common.util.NavigationUtils;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.common.webview.DefaultWebChromeClient;
import com.nortaria.mobile.orb.MainApplication;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.nymeocu.nymeocu.R;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base activity to be used by all Orb apps.
 */
public abstract class BaseOrbActivity extends ContentActivity implements ActivityCompat.OnRequestPermissionsResultCallback, MainApplication.OauthListener,
        MainApplication.MessagePayloadListener
{

    private static final String SYSTEM_ALERT_DIALOG_TAG = "SYSTEM_ALERT_DIALOG_TAG";
    private static final String FORCED_LOGOUT_DIALOG_TAG = "FORCED_LOGOUT_DIALOG_TAG";
    private static final String NETWORK_ERROR_DIALOG_TAG = "NETWORK_ERROR_DIALOG_TAG";
    /**
     * Points at the activity that is currently resumed: set in onResume and cleared in onPause, so
     * getInstance returns null between one activity pausing and the next resuming.
     */
    public static BaseOrbActivity instance;
    private GeolocationPermissions.Callback mGeoCallback;
    private String mGeoCallbackOrigin;
    /**
     * When true, showSystemAlert returns without fetching anything; changed only through
     * setDelaySystemAlert.
     */
    private boolean delaySystemAlert = false;

    /**
     * True from onSaveInstanceState until the next onResume; every dialog show checks it so no
     * fragment transaction is attempted after state has been saved.
     */
    protected boolean hasSaveInstanceStateBeenCalled = false;

    @Inject
    protected ConfigHelper mConfig;

    @Inject
    ClearNavigationUseCase clearNavigationUseCase;

    @Inject
    AppSettingsRepository appSettingsRepository;

    @Inject
    PostAuthActionRepo postAuthActionRepo;

    @Inject
    SecureMessageRepository secureMessageRepo;

    @Inject
    SessionEndProvider sessionEndProvider;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // The locale-adjusted context from MainApplication.setLocale becomes this activity's base,
        // so resources looked up later use that locale.
        super.attachBaseContext(MainApplication.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Replaces the process-wide default handler each time any subclass is created.
        Thread.setDefaultUncaughtExceptionHandler(CustomUncaughtExceptionHandler.getInstance(this));

        // Runs on every create, but showSystemAlert itself skips unless the alert is not delayed
        // and the user is fully authenticated.
        showSystemAlert();

        // Either resource flag turns on FLAG_SECURE, which blocks screenshots and hides the window
        // content in the recent-apps view.
        boolean excludeFromRecents = getResources().getBoolean(R.bool.exclude_from_recents) ||
                getResources().getBoolean(R.bool.hide_content_in_recents_and_screenshots) ;

        if(excludeFromRecents)
        {
            try
            {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            catch (Exception exception)
            {
                // A failure to set the flag is only logged; the activity continues without it.
                Timber.e(exception);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        instance = null;
        MainApplication app = (MainApplication) getApplication();
        // Paired with the registration in onResume so only the resumed activity receives session
        // timeouts.
        app.unregisterSessionTimeoutListener();
        AdobeMobileAnalytics.pause(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        hasSaveInstanceStateBeenCalled = false;
        instance = this;
        AdobeMobileAnalytics.collectLifecycleData(this);

        Intent intent = new Intent("zennolor.analytics.activityintent");
        Analytics.broadcastManager(this).sendBroadcast(intent);

        MainApplication app = (MainApplication) getApplication();
        app.registerSessionTimeoutListener(this);
        app.setMessagePayloadListener(this);

        // The backgrounded flag is cleared before checkSession so the session is checked once per
        // return to foreground.
        if (app.getIsBackgrounded())
        {
            app.setIsBackgrounded(false);
            app.checkSession();
        }
    }

    public void showForcedLogoutDialog()
    {
        MainApplication app = (MainApplication) getApplication();

        NortariaDialog dialog = NortariaDialog.newInstance(getString(R.string.logged_out_notification_title), getString(R.string.logged_out_notification_message),
                getString(android.R.string.ok), null, null, false, null, false, true);

        NortariaDialog.DialogClickedCallBack dialogListener = (which, identifier) -> {
            // The OK action restarts the whole process only if the user is still fully
            // authenticated; otherwise this listener does nothing further.
            if (((MainApplication)getApplication()).getAuthenticationState() == AuthenticationState.FULL)
            {
                ProcessPhoenix.triggerRebirth(BaseOrbActivity.this);
            }
        };
        dialog.setDialogClickListener(dialogListener);

        // If state has already been saved the dialog is skipped rather than deferred.
        if (!hasSaveInstanceStateBeenCalled) {
            dialog.show(getSupportFragmentManager(), FORCED_LOGOUT_DIALOG_TAG);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        hasSaveInstanceStateBeenCalled = true;
    }

    public void setGeoCallback(final GeolocationPermissions.Callback callback, final String origin)
    {
        // Held until invokeGeoCallback answers it once the location permission result arrives.
        mGeoCallback = callback;
        mGeoCallbackOrigin = origin;
    }

    public void invokeGeoCallback()
    {
        // Answers at most once, since both fields are cleared after invoking, with whether the
        // location permission is now granted. The third argument false means the decision is not
        // retained for the origin.
        if (mGeoCallback != null && mGeoCallbackOrigin != null)
        {
            mGeoCallback.invoke(mGeoCallbackOrigin, ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED, false);
            mGeoCallback = null;
            mGeoCallbackOrigin = null;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Request codes 1 and 102 only log a camera permission event; the location code also
        // answers any pending WebView geolocation callback and starts Gimbal.
        switch (requestCode)
        {
            case 1:
                // An empty grantResults array, as for a cancelled request, counts as denied.
                boolean cameraPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                Analytics.logEvent(this, "camera_permissions_response", "custom_event", cameraPermission);
                break;
            case DefaultWebChromeClient.LOCATION_PERMISSION_REQUEST_CODE:
                boolean fineLocationPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                Analytics.logEvent(this, "location_permissions_response", "custom_event", fineLocationPermission);
                invokeGeoCallback();

                // Started whether or not the location permission was granted.
                GimbalIntegration.start(this, getString(R.string.gimbal_api_key));
                break;
            case 102:
                boolean snapShotPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                Analytics.logEvent(this, "camera_permissions_response", "custom_event", snapShotPermission);
                break;
        }

        // Every request code, handled or not, is also passed on to super.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void reloadApp()
    {
        MainApplication app = (MainApplication) getApplication();
        // The forced-logout flag is set on the application before forceLogout tears down state.
        app.setDidForceLogout(true);
        forceLogout();
    }

    private void forceLogout()
    {
        MainApplication app = (MainApplication) getApplication();
        // Injecting here makes sure the use case, repository and session provider fields are set
        // before the clean-up steps below use them.
        app.getComponent().inject(this);

        // Clear the nav menu
        DrawerUtils.clearNavData();

        // Clear navigation state.
        clearNavigationUseCase.async();

        // Purge routes from NavigationUtils.
        NavigationUtils.getInstance().clearBackStack();

        // Clear out any post-auth action.
        postAuthActionRepo.reset();

        // Clean-up any storage.
        sessionEndProvider.onSessionEndAll(this);

        if (app != null)
        {
            app.setAuthenticationState(AuthenticationState.NONE);
            // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, and
            // finishAffinity then closes the remaining activities of this affinity.
            Intent intent = app.getSplashIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
        else
        {
            // Falls back to restarting the whole process.
            ProcessPhoenix.triggerRebirth(this);
        }
    }

    /**
     * Sets whether or not to delay showing the system alert.
     *
     * @param delaySystemAlert true if system alert should be delayed, false if not.
     */
    public void setDelaySystemAlert(boolean delaySystemAlert)
    {
        this.delaySystemAlert = delaySystemAlert;
    }

    /**
     * Fetches a system alert and displays it if it is available.
     */
    public void showSystemAlert()
    {
        // Injection happens only on this path, just before secureMessageRepo is used.
        if (!delaySystemAlert && ((MainApplication) getApplication()).isFullyAuthenticated())
        {
            ((MainApplication) getApplication()).getComponent().inject(this);

            // The shown flag is set only after a dialog is actually displayed, so an empty message
            // or a blocked show leaves it false and a later call loads again.
            if (!secureMessageRepo.isSecureMessageShown()) {
                secureMessageRepo.loadSecureMessageAsync(dataResult -> {
                    String secureMessage = dataResult.getDataOrNull();

                    // The async result can arrive after state was saved or while finishing; in
                    // those cases nothing is shown.
                    if (!TextUtils.isEmpty(secureMessage) && !hasSaveInstanceStateBeenCalled && !isFinishing()) {
                        NortariaDialog dialog = NortariaDialog.newInstance(getString(R.string.system_alert_title), secureMessage,
                                getString(android.R.string.ok), null, null, true, null, false, true);
                        dialog.show(getSupportFragmentManager(), SYSTEM_ALERT_DIALOG_TAG);
                        secureMessageRepo.setSecureMessageShown(true);
                    }
                });
            }
        }
    }

    public void showNetworkErrorDialog(final NortariaDialog.DialogClickedCallBack callback)
    {
        NortariaDialog dialog = NortariaDialog.newInstance(null, getString(R.string.reachability_network_error_dialog_msg),
                getString(R.string.reachability_network_error_dialog_retry_button), null, null, false, null,
                false, true);

        // With a null callback the retry button has no click listener set.
        if (callback != null) dialog.setDialogClickListener(callback);

        if (hasSaveInstanceStateBeenCalled == false) {
            dialog.show(getSupportFragmentManager(), NETWORK_ERROR_DIALOG_TAG);
        }
    }

    public static BaseOrbActivity getInstance()
    {
        return instance;
    }

    @Override
    public void onUserInteraction()
    {
        super.onUserInteraction();
        ((MainApplication) getApplication()).resetSessionTimeout();
    }

    @Override
    public void onSessionHasTimedOut()
    {
        // A timeout is handled exactly like a forced reload: flag set, state cleared, splash
        // screen started.
        reloadApp();
    }

    @Override
    public void onOauthError(Exception ex)
    {
        final MainApplication app = (MainApplication)getApplication();

        if(ex != null)
        {
            final int resId;

            // A null exception message falls through to the generic error string, since the
            // literal is on the left of equals.
            if("invalid_grant".equals(ex.getMessage()))
            {
                resId = R.string.oauth_refresh_error_invalid_grant;
            }
            else if("unauthorized_client".equals(ex.getMessage()))
            {
                resId = R.string.oauth_refresh_error_unauthorized_client;
            }
            else
            {
                resId = R.string.oauth_refresh_error_message;
            }

            // The toast and navigation are posted to the UI thread because this listener callback
            // may arrive on another thread.
            runOnUiThread(() -> {
                try
                {
                    Toast.makeText(BaseOrbActivity.this, getText(resId), Toast.LENGTH_LONG).show();
                    // Only fully authenticated users are logged out, but the OAuth URL widget is
                    // loaded afterwards in both cases.
                    if(app.getAuthenticationState() == AuthenticationState.FULL)
                    {
                        forceLogout();
                    }
                    NavigationUtils.getInstance().loadWidget(BaseOrbActivity.this, mConfig.getOauthUrl(), null, false);
                }
                catch(Exception e)
                {
                    // Errors here are ignored
                }
            });
        }
    }

    @Override
    public void onMessageReceived(PayloadModel payload)
    {
        MainApplication app = (MainApplication)getApplication();
        app.getComponent().inject(this);

        // Digital ID verification starts only when the feature is enabled, the device is not a
        // tablet, a payload is present, the app is in the foreground and the user is fully
        // authenticated; otherwise the payload is dropped.
        if (appSettingsRepository.isDigitalIdEnabled() &&
                !getResources().getBoolean(R.bool.is_tablet_device) &&
                payload != null &&
                !app.getIsBackgrounded() &&
                app.isFullyAuthenticated()) {

            // The payload travels as an extra on this activity's own intent, stored under
            // Navigator.PAYLOAD_MODEL, before the verification screen is launched with request
            // code 107.
            Intent activityIntent = getIntent();
            activityIntent.putExtra(Navigator.PAYLOAD_MODEL, payload);
            setIntent(activityIntent);

            Navigator.showDigitalIdVerification(this, 107);
        }
    }

    @Override
    public ContentActivityViewModel getActivityViewModel()
    {
        // intentionally returns null
        return null;
    }
}
