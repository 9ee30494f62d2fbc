/*
 * Shows the user's accounts together with login entry points. It also shows content cards,
 * actionable alerts and a top ribbon, all driven by LiveData on SnapshotActivityViewModel.
 * onCreate wires two RecyclerViews and subscribes to every view-model stream, then calls
 * refreshAccounts. The UI state stream switches between a shimmer placeholder list, the account
 * list and an error message. The accountsLoaded flag decides how cards arrive: before the first
 * account list renders, cards are read from their LiveData values while the list is built; after
 * that, they are spliced into the account adapter's itemList one at a time. Login actions either
 * open a biometric or PIN prompt, whose result returns through onActivityResult, or leave for web
 * login; each navigation method finishes this activity with no transition animation.
 */
package com.nortaria.mobile.common.snapshot.view

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.nortaria.analytics.Analytics
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.actionablealerts.viewmodel.ActionableAlertViewModel
import com.nortaria.mobile.common.actionablealerts.viewmodel.PendingAlerts
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.model.ContentInterstitialModel
import com.nortaria.mobile.common.content.view.ContentActivity
import com.nortaria.mobile.common.content.view.TopRibbonAdapter
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotAccountViewModel
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityUIState
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nortaria.mobile.common.user.accounts.AccountManager
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.R
import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements OauthListener so the application can report token refresh errors and session
 * timeouts. It is registered as the session-timeout listener only between onResume and onPause.
 */
class SnapshotActivity : ContentActivity(), MainApplication.OauthListener {
    /**
     * Filled by app.component.inject in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var config: ConfigHelper

    /**
     * Created on first access. ViewModelProviders.of(this) scopes the instance to this activity,
     * so the same view model is returned across configuration changes. getActivityViewModel hands
     * out this value.
     */
    private val snapshotViewModel by lazy {
        ViewModelProviders.of(this)[SnapshotActivityViewModel::class.java]
    }

    /**
     * The biometric and PIN prompts both use this code, so onActivityResult handles either
     * prompt's outcome the same way.
     */
    private val REQUEST_CODE_BIOMETRIC_PROMPT = 1
    /**
     * The account id travels to the prompt under this key and is read back from the result Intent
     * under the same key.
     */
    private val EXTRA_ACCOUNT_ID = "account_id"
    private val LOG_OUT_DIALOG_TAG = "LOG_OUT_DIALOG_TAG"

    private lateinit var accountsLoadingAdapter: SnapshotAccountLoadingAdapter
    private lateinit var accountAdapter: SnapshotAccountAdapter
    /**
     * Becomes true only once a ShowAccounts state has rendered. Until then the card-insert methods
     * skip their work, because renderShowAccountsState reads the current LiveData values itself
     * when it builds the list.
     */
    private var accountsLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A tablet resource flag picks sensor-driven landscape; every other device is locked to
        // portrait.
        requestedOrientation =
            if (resources.getBoolean(com.nymeocu.nymeocu.R.bool.is_tablet_device)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val app = application as MainApplication
        // Injection has to run before anything reads config.
        app.component.inject(this)

        setContentView(com.nymeocu.nymeocu.R.layout.snapshot_activity)

        val excludeFromRecents = resources.getBoolean(com.nymeocu.nymeocu.R.bool.exclude_from_recents)
        val hideScreenshots = resources.getBoolean(com.nymeocu.nymeocu.R.bool.hide_content_in_recents_and_screenshots)
        // FLAG_SECURE blanks the recents thumbnail and blocks screenshots, and either resource
        // flag turns it on. If setting it throws, the error is logged and the screen carries on
        // without the flag.
        if (excludeFromRecents || hideScreenshots) {
            try {
                // Hide content in recents and screenshots.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Clearing translucent status and allowing the window to draw system bar backgrounds lets
        // the activity's theme colour the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        setSupportActionBar(findViewById(R.id.snapshot_toolbar))

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        val hasToolbarBackgroundImage = resources.getBoolean(com.nymeocu.nymeocu.R.bool.has_toolbar_background_image)
        // attempt to make sure close button is readable by setting color to black if we are on API < 28
        if (hasToolbarBackgroundImage && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) {
            val decorView = window.decorView
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        // The emitted value is ignored: every emission opens the logged-out dialog.
        getActivityViewModel().logOutDialogAction.observe(this, Observer { showLogoutDialog() })

        findViewById<CustomFontTextView>(R.id.snapshot_login_button).setOnClickListener {
            getActivityViewModel().clickLoginButton()
        }

        accountsLoadingAdapter = SnapshotAccountLoadingAdapter(this)
        findViewById<RecyclerView>(R.id.snapshot_accounts_loading_recycler_view).adapter = accountsLoadingAdapter
        findViewById<RecyclerView>(R.id.snapshot_accounts_loading_recycler_view).layoutManager = LinearLayoutManager(this)

        accountAdapter = SnapshotAccountAdapter(this, this, getActivityViewModel())
        val topRibbonAdapter = TopRibbonAdapter(getActivityViewModel())
        // The ribbon adapter comes first, so recycler position 0 is the ribbon slot. Indexes used
        // on accountAdapter.itemList elsewhere in this class are relative to the account adapter,
        // and ConcatAdapter offsets them.
        val concatAdapter = ConcatAdapter(topRibbonAdapter, accountAdapter)
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).adapter = concatAdapter
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).layoutManager = LinearLayoutManager(this)

        // The when has no else branch, so any state type other than these three leaves the UI
        // unchanged.
        getActivityViewModel().snapShotActivityUIState.observe(this, Observer {
            when {
                it is SnapshotActivityUIState.AccountsLoading -> {
                    renderLoadingState(it.accountIds)
                }
                it is SnapshotActivityUIState.ShowAccounts -> {
                    renderShowAccountsState(it.accounts)
                }
                it is SnapshotActivityUIState.Error -> {
                    renderErrorState(it)
                }
            }
        })

        getActivityViewModel().actionableAlertsPendingAction.observe(this, Observer {
            it?.let { showActionableAlertCard(it) }
        })

        getActivityViewModel().contentHeaderCardLiveData.observe(this, Observer {
            it?.let { showHeaderContentCard(it) }
        })

        getActivityViewModel().contentBodyCardLiveData.observe(this, Observer {
            it?.let { showBodyContentCard(it) }
        })

        getActivityViewModel().contentTopRibbonLiveData.observe(this, Observer {
            it?.let { topRibbonModel ->
                // Show the top ribbon if it is valid
                if (!topRibbonModel.dismissed && topRibbonModel.text.isNotEmpty()) {
                    // Logging the "show" interaction and scrolling to position 0 happen before the
                    // model is handed to the adapter. A dismissed ribbon, or one with empty text,
                    // is never shown.
                    getActivityViewModel().postInteractionAsync("show", topRibbonModel)
                    findViewById<RecyclerView>(R.id.snapshot_account_recycler_view)?.scrollToPosition(0)
                    topRibbonAdapter.topRibbonModel = topRibbonModel
                }
            }
        })

        getActivityViewModel().loginWithFingerprintAction.observe(this, Observer {
            // A null account id is forwarded as an empty string rather than skipped; the PIN path
            // below does the same.
            launchBioLogin(it ?: "")
        })

        getActivityViewModel().loginWithPinAction.observe(this, Observer{
            launchPinLogin(it ?: "")
        })

        getActivityViewModel().webLoginAction.observe(this, Observer {
            navigateToLogin()
        })

        getActivityViewModel().accountSeeAllTransactionsAction.observe(this, Observer {
            it?.let {
                navigateToAccountDetails(it)
            }
        })

        getActivityViewModel().defaultLandingAction.observe(this, Observer {
            it?.let {
                navigateToDefaultLanding()
            }
        })

        getActivityViewModel().navigateToAccountsAction.observe(this, Observer {
            navigateToAccounts()
        })

        getActivityViewModel().expandInterstitialAction.observe(this, Observer {
            // The emitted object's two LiveData values are cast without a check, so both must
            // already hold values of these types when this event fires.
            expandInterstitial(
                it.cardClickedAction.value as ContentInterstitialModel,
                it.cardTypeLiveData.value as ContentArea
            )
        })

        // This is the first load. Later reloads happen in onResume only after the application
        // reports it was backgrounded.
        getActivityViewModel().refreshAccounts()

        if(resources.getBoolean(com.nymeocu.nymeocu.R.bool.has_splash_animation)) {
            // Hide the large dock logo
            findViewById<ImageView>(R.id.toolbar_title).visibility = if(resources.getBoolean(com.nymeocu.nymeocu.R.bool.has_splash_animation)) View.GONE else View.VISIBLE
            findViewById<LottieAnimationView>(R.id.snapshot_logo_animation).visibility = if(resources.getBoolean(com.nymeocu.nymeocu.R.bool.has_splash_animation)) View.VISIBLE else View.GONE

            // load the lottie asset
            findViewById<LottieAnimationView>(R.id.snapshot_logo_animation).setAnimation("snapshot_logo_animation.json")

            // The animation plays from an asset file bundled with the app, in place of the static
            // toolbar logo.
            findViewById<LottieAnimationView>(R.id.snapshot_logo_animation).playAnimation()
        } else {
            // Show the large dock logo
            findViewById<ImageView>(R.id.toolbar_title).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.snapshot_logo_animation).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // check for foregrounding event
        val app = application as MainApplication
        // Returning from the background reloads the accounts. A plain resume, such as coming back
        // from the biometric prompt, does not.
        if (app.isBackgrounded) {
            getActivityViewModel().refreshAccounts()
        }

        // register for session timeouts
        (application as MainApplication).registerSessionTimeoutListener(this)
        // The listener is registered before the view model's onResume runs. onPause unregisters
        // it, so timeouts are only delivered while this screen is in front.
        getActivityViewModel().onResume()

        // Rebind text in case the view model changed the text
        findViewById<CustomFontTextView>(R.id.snapshot_login_button).text = getActivityViewModel().loginButtonText

        // Runs on every resume, so a content card dismissed on another screen is dropped from the
        // list when the user comes back.
        removeContentCards()
    }

    override fun onPause() {
        super.onPause()

        // un-register for session timeouts
        (application as MainApplication).unregisterSessionTimeoutListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up/home arrow is handed to the view model, which decides where to go, and the
            // event is reported as consumed.
            android.R.id.home -> getActivityViewModel().clickCloseButton()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Clears both splash flags on the application so the next screen shows neither the splash
     * animation nor the splash in place of its loader.
     */
    private fun navigateToLogin() {
        // Disable the splash logo animation
        (application as MainApplication).shouldAnimateSplashLogo = false
        (application as MainApplication).showSplashInsteadOfLoader = false

        // finish() right after starting the next screen removes this activity from the back stack.
        // Every navigate method below follows the same pattern.
        Navigator.showWebAuthentication(this, false, "landing")
        finish()
        // We want the transition from one activity to another to be instantaneous.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun navigateToDefaultLanding() {
        Navigator.showLandingWidget(this)
        finish()
        // We want the transition from one activity to another to be instantaneous.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun navigateToAccountDetails(accountId: String) {
        // Cached account data is cleared before the details screen opens.
        AccountManager.getInstance().clearAccountData()

        Navigator.showAccountDetailsV2(this, accountId)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun navigateToAccounts() {
        Navigator.showAccountMyAccountsV2(this)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    // updates UI for an error state
    private fun renderErrorState(activityUiState: SnapshotActivityUIState.Error) {
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).stopShimmer()
        findViewById<CustomFontTextView>(R.id.snapshot_error_message).text = activityUiState.errorMsg
        findViewById<CustomFontTextView>(R.id.snapshot_error_message).visibility = View.VISIBLE
    }

    // updates UI for showing user accounts
    private fun renderShowAccountsState(accounts: List<SnapshotAccountViewModel>) {
        // Builds the list in this order: alert card, header card, accounts, body card. For
        // example, with 2 pending alerts, a header card, 3 accounts and a body card, the list has
        // 6 items at indexes 0 to 5, and the alert sits at 0.
        val list: MutableList<Any> = ArrayList<Any>()

        // add actionable alerts to top of list
        getActivityViewModel().actionableAlertsPendingAction.value?.let {
            list.add(ActionableAlertViewModel(this.applicationContext, PendingAlerts(it)))
        }

        getActivityViewModel().contentHeaderCardLiveData.value?.let { contentHeaderCardViewModel ->
            list.add(contentHeaderCardViewModel)
        }

        list.addAll(accounts)

        // add body content to bottom of list
        getActivityViewModel().contentBodyCardLiveData.value?.let {
            list.add(it)
        }
        // The flag is set here so that card events arriving after this render are inserted one at
        // a time instead of waiting for a rebuild.
        accountsLoaded = true
        accountAdapter.setItems(list)
        accountAdapter.notifyDataSetChanged()

        findViewById<CustomFontTextView>(R.id.snapshot_error_message).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).stopShimmer()
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).visibility = View.VISIBLE
    }

    // updates UI for a loading state
    private fun renderLoadingState(accountIds: List<String>) {
        findViewById<CustomFontTextView>(R.id.snapshot_error_message).visibility = View.GONE
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).visibility = View.GONE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.snapshot_accounts_loading_shimmer_view_container).startShimmer()
        // One placeholder row per expected account, falling back to 3 rows when no ids are known.
        // Ids ["a","b"] give 2 rows, and an empty list gives 3.
        accountsLoadingAdapter.count = if (accountIds.isEmpty()) 3 else accountIds.size
        accountsLoadingAdapter.notifyDataSetChanged()
    }

    private fun launchBioLogin(accountId: String) {
        Navigator.showBiometricPrompt(this, REQUEST_CODE_BIOMETRIC_PROMPT,
            Pair(EXTRA_ACCOUNT_ID, accountId))
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    private fun launchPinLogin(accountId: String) {
        Navigator.showPinPrompt(this, REQUEST_CODE_BIOMETRIC_PROMPT,
            Pair(EXTRA_ACCOUNT_ID, accountId))
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * Inserts only when the list is non-empty and its first item is not already an alert card, so
     * repeated alert emissions do not stack cards. An alert card that is already present keeps the
     * count it was built with.
     */
    private fun showActionableAlertCard(alertCount: Int) {
        if (accountsLoaded) {
            if (accountAdapter.itemList.size > 0 &&
                accountAdapter.itemList[0] !is ActionableAlertViewModel) {
                accountAdapter.itemList.add(0, ActionableAlertViewModel(applicationContext, PendingAlerts(alertCount)))
                accountAdapter.notifyItemInserted(0)
                scrollToTop()
            }
        }
    }

    private fun removeContentCards() {
        // Every item is scanned, but only the last dismissed ContentCardViewModel index is kept,
        // so one card is removed per call. With dismissed cards at indexes 1 and 4, only index 4
        // is removed on this pass.
        var removeIndex = -1
        if (accountAdapter.itemList.size > 0)  {
            // Run through all top and bottom cards and check if dismissed, remove if dismissed
            accountAdapter.itemList.forEachIndexed { index, element ->
                if (element is ContentCardViewModel && element.dismissed) {
                    removeIndex = index
                }
            }
            if (removeIndex > -1) {
                accountAdapter.itemList.removeAt(removeIndex)
                accountAdapter.notifyItemRemoved(removeIndex)
            }
        }
    }

    private fun showHeaderContentCard(headerContentCardViewModel: ContentCardViewModel) {
        // The header goes directly under an alert card. With [alert, account, account] it lands at
        // index 1; with [account, account] it lands at index 0.
        if (accountsLoaded) {
            // If there is Actionable Alert, insert below that Alert
            val insertIndex =
                if (accountAdapter.itemList.size > 0 &&
                    accountAdapter.itemList[0] is ActionableAlertViewModel) {
                    1
                } else {
                    0
                }
            accountAdapter.itemList.add(insertIndex, headerContentCardViewModel)
            accountAdapter.notifyItemInserted(insertIndex)
            scrollToTop()
        }
    }

    private fun showBodyContentCard(bodyContentCardViewModel: ContentCardViewModel) {
        // The body card is appended after the current last item. With 4 items it goes in at index
        // 4.
        if (accountsLoaded) {
            // Add body content to bottom of list
            val insertIndex = accountAdapter.itemList.size
            accountAdapter.itemList.add(insertIndex, bodyContentCardViewModel)
            accountAdapter.notifyItemInserted(insertIndex)
        }
    }

    private fun showLogoutDialog() {
        // Title and message come from string resources, and the OK label comes from the platform's
        // own resources. The remaining positional arguments are passed exactly as written here.
        val dialog =
            NortariaDialog.newInstance(
                getString(com.nymeocu.nymeocu.R.string.logged_out_notification_title),
                getString(com.nymeocu.nymeocu.R.string.logged_out_notification_message),
                getString(android.R.string.ok),
                null,
                null,
                false,
                null,
                false,
                true
            )
        // The click callback does nothing, so tapping the button only closes the dialog.
        dialog.setDialogClickListener(NortariaDialog.DialogClickedCallBack { _, _ -> })
        // The tag lets the fragment manager find this dialog by name.
        dialog.show(supportFragmentManager, LOG_OUT_DIALOG_TAG)
    }

    private fun scrollToTop() {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(this) {
                // SNAP_TO_START aligns the target item's top edge with the top of the list.
                override fun getVerticalSnapPreference(): Int {
                    // Scroll to the top of the recyclerview, with less space ahead
                    return SNAP_TO_START
                }
            }
        // Position 0 is the ribbon slot of the concat adapter, so the scroll brings the ribbon and
        // the first cards into view.
        smoothScroller.targetPosition = 0
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).layoutManager?.startSmoothScroll(smoothScroller)
        findViewById<RecyclerView>(R.id.snapshot_account_recycler_view).smoothScrollToPosition(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the two prompts are handled. On RESULT_OK, an analytics event is
        // logged, the overlay covers the screen, and the returned account id (empty if missing)
        // goes to the view model. Any other result code, such as a cancel, sends the user to web
        // login.
        if (requestCode == REQUEST_CODE_BIOMETRIC_PROMPT) {
            if (resultCode == RESULT_OK) {
                Analytics.logEvent(this, "BiometricLogin", "custom_event", true)
                // Show a loading overlay while logging in
                findViewById<View>(R.id.snapshot_loading_overlay).visibility = View.VISIBLE
                val accountToLogInto = data?.getStringExtra(EXTRA_ACCOUNT_ID) ?: ""

                getActivityViewModel().bioAuthSuccessful(accountToLogInto)
            } else {
                navigateToLogin()
            }
        }
    }

    override fun onSessionHasTimedOut() {
        // No-op on this screen
    }

    override fun onOauthError(exception: Exception) {
        // The exception message text picks the error string. "invalid_grant" and
        // "unauthorized_client" get their own strings; any other message, including null, gets the
        // generic one.
        val errorMessageId =
            when (exception.message) {
                "invalid_grant" -> com.nymeocu.nymeocu.R.string.oauth_refresh_error_invalid_grant
                "unauthorized_client" -> com.nymeocu.nymeocu.R.string.oauth_refresh_error_unauthorized_client
                else -> com.nymeocu.nymeocu.R.string.oauth_refresh_error_message
            }

        // runOnUiThread posts the toast and the navigation to the main thread, or runs them at
        // once if already on it. Any exception thrown there is swallowed, so the callback never
        // propagates it.
        runOnUiThread {
            try {
                Toast.makeText(this, getText(errorMessageId), Toast.LENGTH_LONG)
                    .show()
                navigateToLogin()
            } catch (e: Exception) {
                // Ignored
            }
        }
    }

    /**
     * Returns the lazily created, activity-scoped view model that every observer and click handler
     * above uses.
     */
    override fun getActivityViewModel(): SnapshotActivityViewModel = snapshotViewModel
}
