/*
 * Shows a splash screen, checks that the network is reachable, and then either sends an already
 * authenticated user straight to the main screen or shows the web login fragment, optionally on
 * top of a biometric or PIN prompt. On every resume, setupBackgroundAndAnimation calls
 * loadLoginWidget, either right away or halfway through the splash animation. loadLoginWidget then
 * decides between navigateToMain and loadWidgetFragment. A successful prompt result arrives in
 * onActivityResult, and the fragment can also call back through the listener methods; both paths
 * end in onAuthenticated, which marks the app FULL and leaves for the main screen. Several flags
 * on MainApplication are read and reset here and act as state shared with the rest of the app:
 * authenticationState, didForceLogout, shouldAnimateSplashLogo and showSplashInsteadOfLoader.
 */
package com.nortaria.mobile.widgets.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.nortaria.analytics.Analytics
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.legacy.view.ProgressHelper
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.mobile.common.activity.BaseWidgetActivity
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.fragment.WidgetFragment
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.listeners.OnProgressChangeListener
import com.nortaria.mobile.common.listeners.OnWidgetFragmentInteractionListener
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nortaria.mobile.common.pin.model.PinRepo
import com.nortaria.mobile.common.service.ServicesProvider
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.checkReachability
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.util.WebViewToolbarUtils
import com.nymeocu.nymeocu.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import iron.Iron

import javax.inject.Inject

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * Handles displaying alert prompts before loading a web view and launches the next widget
 * After authentication
 */
class InterimAuthenticationActivity : BaseWidgetActivity(), OnWidgetFragmentInteractionListener, OnAuthenticationListener, OnProgressChangeListener {

    /**
     * Created in onCreate and shown or dismissed only through showProgress and hideProgress.
     */
    private lateinit var mLoader: Dialog

    /**
     * Time in milliseconds of the last biometric prompt launch, used by launchBioLogin to drop
     * repeated launches within 500 ms.
     */
    private var lastBioLaunch : Long = 0

    // dagger fields
    @Inject lateinit var oauthStore: OauthStore
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var biometricManager: BiometricManager
    @Inject lateinit var pinRepo: PinRepo
    @Inject lateinit var okHttpClient: OkHttpClient
    /**
     * Holds a stored access token; loadLoginWidget offers a prompt if either this store or
     * oauthStore has a token.
     */
    @Inject lateinit var accessTokenIron: Iron<AccessToken>

    private var mWebViewToolbarUtils: WebViewToolbarUtils? = null

    /**
     * Lets loadWidgetFragment avoid adding a second login fragment and lets onBackPressed find the
     * fragment again.
     */
    private val WEB_AUTH_FRAGMENT_TAG = "WEB_AUTH_FRAGMENT"
    /**
     * Both request codes are matched in onActivityResult to tell a biometric result from a PIN
     * result.
     */
    private val REQUEST_CODE_BIOMETRIC_PROMPT = 101
    private val REQUEST_CODE_PIN_PROMPT = 102

    // true if we should launch the bio or pin prompt
    private var showPinOrBioPrompt: Boolean = false

    /**
     * The destination passed to Navigator.showMain; it stays "landing" unless the intent carries a
     * non-empty EXTRA_ROUTE.
     */
    private var route: String = "landing"

    /**
     * Holds the reachability subscriptions so onDestroy can dispose them and no result callback
     * touches a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MainApplication).component.inject(this)

        // The layout must be set before setupToolbarAndDrawer, because that method looks up the
        // toolbar view in it.
        setContentView(R.layout.activity_main)

        if (intent != null) {
            // Both a missing extras bundle and a missing key give false.
            showPinOrBioPrompt = intent.extras?.getBoolean("SHOW_PIN_OR_BIO_PROMPT", false) ?: false
            intent.extras?.getString("EXTRA_ROUTE")?.apply {
                // An empty route is ignored, so "" leaves route as "landing".
                if (isNotEmpty()) {
                    route = this
                }
            }
        }
        mLoader = ProgressHelper.createLoader(this)

        setupToolbarAndDrawer(ToolbarInfo(ToolbarInfo.ToolbarMode.NONE))

        // super.onCreate runs last, after injection, layout and toolbar setup are in place.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        // Runs on every resume, so the reachability check and routing decision repeat each time
        // the user returns to this screen.
        setupBackgroundAndAnimation()
        super.onResume()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs the reachability check and routes the user on the result; it is called again from the
     * retry button of the network error dialog.
     */
    private fun loadLoginWidget() {
        val callBack = object : NortariaDialog.DialogClickedCallBack {
            override fun onDialogClicked(option: Int, originMessage: Bundle?) {
                // The positive button retries the whole reachability check. Any other option
                // leaves the screen as it is.
                if (option == NortariaDialog.BUTTON_POSITIVE) {
                    loadLoginWidget()
                }
            }
        }

        // checkReachability emits a Boolean on the IO thread, and the result is handled on the
        // main thread, where views and navigation can be touched.
        compositeDisposable.add(okHttpClient.checkReachability()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // success
                        {
                            if (it) {
                                // A user who is already fully authenticated skips the login screen
                                // entirely.
                                if ((application as MainApplication).authenticationState == AuthenticationState.FULL) {
                                    navigateToMain()
                                } else {
                                    // The fragment is loaded first so that it sits behind any
                                    // prompt, and a tag check stops repeated resumes from stacking
                                    // copies.
                                    loadWidgetFragment()
                                    // A prompt needs both the intent flag and a token in either
                                    // store; the flag is cleared so that later resumes do not
                                    // prompt again.
                                    if (showPinOrBioPrompt && (accessTokenIron.read() != null || oauthStore.accessToken != null)) {
                                        showPinOrBioPrompt = false
                                        // Biometrics win when the hardware reports success,
                                        // permission is granted and no forced logout happened;
                                        // otherwise PIN is used if one is set; if neither applies,
                                        // the user stays on the web login.
                                        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED && !(application as MainApplication).didForceLogout) {
                                            launchBioLogin()
                                        } else if (pinRepo.hasPin()) {
                                            launchPinLogin()
                                        }
                                    }
                                }
                            } else {
                                // A false result and an error in the stream both lead to the same
                                // dialog with a retry option.
                                showNetworkErrorDialog(callBack)
                            }
                        },
                        // failed
                        {
                            Timber.e(it)
                            showNetworkErrorDialog(callBack)
                        }
                )
        )
    }


    /**
     * These listener overrides do nothing here.
     */
    override fun clearUserInfo() {}

    override fun onWidgetLoaded(route: String?) {}

    /**
     * This activity provides no services, so callers receive null.
     */
    override fun getServices(): ServicesProvider? {
        return null
    }

    override fun onLogout() {}

    /**
     * Only RESULT_OK for the two prompt codes authenticates the user; a cancelled prompt leaves
     * the login screen showing, and any other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_BIOMETRIC_PROMPT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Logs the event for the method used; onAuthenticated then logs a separate
                    // user_login event.
                    Analytics.logEvent(this, "BiometricLogin", "custom_event", true)
                    onAuthenticated()
                }
            }
            REQUEST_CODE_PIN_PROMPT -> {
                if (resultCode == Activity.RESULT_OK) {
                    Analytics.logEvent(this, "pin_login", "custom_event", true)
                    onAuthenticated()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If the base class declines the menu, none is inflated and false is returned.
        if (!super.onCreateOptionsMenu(menu)) {
            return false
        }
        menuInflater.inflate(R.menu.menu_webview, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Assigned in setupToolbarAndDrawer, which onCreate calls before any menu exists.
        val rightButtonInfo = mWebViewToolbarUtils!!.rightButtonInfo
        val fragmentCallback = rightButtonInfo.callback

        // Right button selected
        if (itemId == R.id.right_button) {

            // With no right button type, the click is reported as not handled.
            val rightButton = rightButtonInfo.rightButtonType ?: return false

            when (rightButton) {

                ToolbarButtonInfo.RightButton.BIO_LOGIN -> launchBioLogin()

                ToolbarButtonInfo.RightButton.PIN_LOGIN -> launchPinLogin()

                ToolbarButtonInfo.RightButton.CUSTOM -> {
                    if (fragmentCallback != null) {
                        val activeWidget = activeWidgetFragment
                        if (activeWidget == null) {
                            Timber.e("Active fragment not found.")
                        } else {
                            activeWidget.onRightToolbarButtonClicked(fragmentCallback)
                        }
                    }
                }

                else -> return false
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun launchBioLogin() {
        // Debounces the prompt; for example, a launch at t=1000 followed by a tap at t=1300 gives
        // 300, which is not above 500, so the tap is ignored, while a tap at t=1600 gives 600 and
        // launches.
        if (System.currentTimeMillis() - lastBioLaunch > 500 ) {
            lastBioLaunch = System.currentTimeMillis()
            Navigator.showBiometricPrompt(this, REQUEST_CODE_BIOMETRIC_PROMPT)
        }
    }

    private fun launchPinLogin() {
        Navigator.showPinPrompt(this, REQUEST_CODE_PIN_PROMPT)
    }

    /**
     * Loads a [AuthWebViewFragment] to display a Web Authentication screen
     *
     * @param force if true forcibly reloads the WebView Login screen
     */
    private fun loadWidgetFragment(force: Boolean = false) {
        val fragManager = supportFragmentManager
        // force replaces an existing login fragment, and showError uses it to reload the page
        // after an error.
        if (fragManager.findFragmentByTag(WEB_AUTH_FRAGMENT_TAG) == null || force) {
            val loginFragment = AuthWebViewFragment.newInstance(ConfigHelper.getInstance(this).oauthUrl)
            val transaction = fragManager.beginTransaction()
            transaction.replace(R.id.fragment_container, loginFragment, WEB_AUTH_FRAGMENT_TAG)
            // Allows the commit even after the state has been saved, because this can run from the
            // asynchronous reachability callback.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun setupToolbarAndDrawer(toolbar: ToolbarInfo) {
        mToolbar = findViewById(R.id.toolbar)
        // The toolbar background image and the status bar color are applied only when the resource
        // flag enables them.
        if (resources.getBoolean(R.bool.has_toolbar_background_image)) {
            mToolbar.setBackgroundResource(R.drawable.logo_toolbar)
            window.statusBarColor = ContextCompat.getColor(this, R.color.customStatusBarBackground)
        }
        // The same helper object goes into both fields; the typed field is what
        // onOptionsItemSelected reads the right button info from.
        mToolbarHelper = WebViewToolbarUtils(this, mToolbar, R.id.right_button).also { mWebViewToolbarUtils = it }
        mDrawerHelper = DrawerUtils(this, mToolbar)
    }

    override fun onToolbarChange(toolbar: ToolbarInfo) {
        // Applies toolbar changes through the helper built in setupToolbarAndDrawer, together with
        // the drawer helper.
        mToolbarHelper.setToolbar(toolbar, mDrawerHelper)
    }

    override fun showError(msg: String?) {
        // A null message falls back to the generic try-again text.
        val message = msg ?: getString(R.string.global_try_again_message)
        Timber.e(message)
        // After the state has been saved, no dialog is shown and the error is only logged.
        if (!hasSaveInstanceStateBeenCalled) {
            val errorDialog = NortariaDialog.newInstance(null, message, getString(R.string.button_text_continue), null,
                    null, false, null, false, true)
            // reload the login screen on dismiss unless the user is already fully authenticated
            if ((application as MainApplication).authenticationState != AuthenticationState.FULL) {
                // Any dialog option reloads the login fragment by force.
                errorDialog.setDialogClickListener(object : NortariaDialog.DialogClickedCallBack {
                    override fun onDialogClicked(option: Int, originMessage: Bundle?) {
                        loadWidgetFragment(true)
                    }
                })
            }
            errorDialog.show(supportFragmentManager, "ERROR")
        }
    }

    /**
     * Called once the login screen is ready; it stops the splash from replacing the loader and
     * makes the container transparent.
     */
    override fun onAuthenticationLoaded() {
        (application as MainApplication).showSplashInsteadOfLoader = false
        // transparent now that something is on top
        findViewById<View>(R.id.fragment_container).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // The forced-logout dialog is shown once and the flag is then cleared; until it is
        // cleared, the flag also blocks the biometric prompt and the splash animation.
        if ((application as MainApplication).didForceLogout) {
            showForcedLogoutDialog()
            (application as MainApplication).didForceLogout = false
        }
    }

    override fun onAuthenticated() {
        Analytics.logEvent(this, "user_login", "custom_event", true)
        (application as MainApplication).authenticationState = AuthenticationState.FULL
        // Marking the app FULL first means any later loadLoginWidget skips login.
        navigateToMain()
    }

    override fun onBiometricClick() {
        launchBioLogin()
    }

    override fun onPinClick() {
        launchPinLogin()
    }

    override fun onSnapshotClick() {
        launchSnapshotActivity()
    }

    /**
     * starts the main screen for [route] and finishes current activity
     */
    private fun navigateToMain() {
        // Finishing the activity keeps Back from returning to the login screen.
        Navigator.showMain(this, route)
        finish()
    }

    override fun showProgress() {
        // The loader is held back while the splash screen acts as the progress indicator.
        if (!mLoader.isShowing && !(application as MainApplication).showSplashInsteadOfLoader) {
            mLoader.show()
        }
    }

    override fun hideProgress() {
        if (mLoader.isShowing) {
            mLoader.dismiss()
        }
    }

    override fun onLeftToolbarButtonClick() {

        // NONE does nothing and SNAPSHOT opens the snapshot screen; any other type, or no type,
        // falls through to the fragment's callback.
        val leftButtonInfo = mToolbarHelper.leftButtonInfo
        val leftButton = leftButtonInfo.leftButtonType

        if (leftButton != null) {
            when (leftButton) {
                ToolbarButtonInfo.LeftButton.NONE -> return
                ToolbarButtonInfo.LeftButton.SNAPSHOT -> {launchSnapshotActivity(); return}
                else -> {}
            }
        }

        // Without a callback the click is ignored; otherwise it goes to the visible widget
        // fragment, or an error is logged if there is none.
        leftButtonInfo.callback?.let {
            val widget = activeWidgetFragment
            if (widget == null) {
                Timber.e("Active fragment not found.")
            } else {
                widget.onLeftToolbarButtonClicked(it)
            }
        }
    }

    private fun launchSnapshotActivity() {
        Navigator.showSnapshot(this)
        finish() // close this activity when going to Snapshot
    }
    /**
     * Gets the [WidgetFragment] that is visible to the user
     *
     * @return active [WidgetFragment]
     */
    private val activeWidgetFragment: WidgetFragment?
        get() {
            // Returns the first visible WidgetFragment in the fragment manager's order, or null
            // when none is visible.
            val fragmentList = supportFragmentManager.fragments
            for (fragment in fragmentList) {
                if (fragment is WidgetFragment) {
                    if (fragment.isVisible) {
                        return fragment
                    }
                }
            }
            return null
        }

    /**
     * These host callbacks do nothing in this activity, and provideFragment returns null.
     */
    override fun replaceFragment(fragment: Fragment, tag: String?, tagToReplace: String?) {

    }

    override fun replaceFragment(fragment: Fragment?) {

    }

    override fun onSessionTimeout() {

    }

    override fun provideFragment(): Fragment? {
        return null
    }

    override fun loadWidgetFragment(route: String, addToBackStack: Boolean) {

    }

    override fun showOauthError(stringResId: Int) {

    }

    override fun refreshDrawerContent() {

    }

    override fun onBackPressed() {
        // Back navigates inside the web view while it has history and leaves this screen only when
        // the fragment is absent or has no history.
        val authWebViewFragment = supportFragmentManager.findFragmentByTag(WEB_AUTH_FRAGMENT_TAG) as AuthWebViewFragment?
        if (authWebViewFragment?.canGoBack() == true) {
            authWebViewFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Chooses between the animated splash, which starts login midway, and a static background and
     * logo, which start login at once.
     */
    private fun setupBackgroundAndAnimation() {
        // Set up animation if applicable
        if (resources.getBoolean(R.bool.has_splash_animation) && !(application as MainApplication).didForceLogout && (application as MainApplication).shouldAnimateSplashLogo) {
            // These casts expect the layout to contain the splash animation views whenever
            // has_splash_animation is true.
            val splashLayout = findViewById(R.id.splash_layout) as ConstraintLayout
            val logo = splashLayout.getViewById(R.id.splash_logo) as ImageView
            val splashAnimationView = splashLayout.getViewById(R.id.splash_animation) as LottieAnimationView

            logo.visibility = View.GONE
            splashAnimationView.visibility = View.VISIBLE
            splashAnimationView.setAnimation("splash_animation.json")
            // Clearing shouldAnimateSplashLogo right after the animation starts means later
            // resumes take the static path.
            splashAnimationView.playAnimation()
            (application as MainApplication).shouldAnimateSplashLogo = false

            // Load the widget when the splash animation is about half done
            splashAnimationView.addAnimatorUpdateListener { animation ->
                if ((animation.animatedValue as Float * 100).toInt() > 50) {
                    loadLoginWidget()
                    splashAnimationView.removeAllUpdateListeners()
                }
            }
        } else { // Setup non-animation background and logo only if it exists
            // getIdentifier returns 0 when no resource has that name, so the background is set
            // only when the resource exists.
            if (resources.getIdentifier("splashbackground", "drawable", packageName) > 0) {
                findViewById<View>(R.id.splash_layout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.splash).apply {
                    setImageDrawable(ContextCompat.getDrawable(this@InterimAuthenticationActivity,
                            resources.getIdentifier("splashbackground", "drawable", packageName)))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            if (resources.getIdentifier("logo_full", "drawable", packageName) > 0) {
                findViewById<ImageView>(R.id.splash_logo).apply {
                    setImageDrawable(ContextCompat.getDrawable(this@InterimAuthenticationActivity, resources.getIdentifier("logo_full", "drawable", packageName)))
                    // The logo fades in over the platform's medium animation duration.
                    val fade = AnimationUtils.loadAnimation(this@InterimAuthenticationActivity, com.nortaria.api.R.anim.abc_fade_in)
                    fade.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                    startAnimation(fade)
                }
            }
            // Without an animation, the reachability check starts at once.
            loadLoginWidget()
        }
    }
}
