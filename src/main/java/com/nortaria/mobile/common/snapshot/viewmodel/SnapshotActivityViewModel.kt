/*
 * Drives a snapshot screen that shows account balances, alert counts and content cards, and routes
 * every login or deep link. refreshAccounts posts a loading state and then starts three loads:
 * accounts through RxJava, alerts through a coroutine, and content through the parent class.
 * Results reach the view through snapShotActivityUIState, and navigation goes through one-shot
 * SingleLiveEvents. Login and deep links check biometrics first, then a PIN, then fall back to web
 * login. The target string sent with the fingerprint or PIN event is expected back in
 * bioAuthSuccessful. compositeDisposable is shared with every account view model and is cleared in
 * onCleared.
 */
package com.nortaria.mobile.common.snapshot.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nortaria.analytics.Analytics
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.mobile.common.actionablealerts.ActionableAlertRepository
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.pin.model.PinRepo
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettings
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo
import com.nortaria.mobile.common.user.accounts.AccountRepo
import com.nortaria.mobile.common.util.displayAccountBalance
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SnapshotActivityViewModel(application: Application) : ContentActivityViewModel(application) {

    /**
     * Target sent with a login event to mean the accounts list, kept apart from an account id and
     * from the empty string (default landing); an account id equal to this text would also route
     * to the accounts list.
     */
    private val NAVIGATE_TO_ACCOUNTS = "NAVIGATE_TO_ACCOUNTS"

    @Inject
    lateinit var pinRepo: PinRepo

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var snapshotSettingsRepo: SnapshotSettingsRepo

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var actionableAlertRepo: ActionableAlertRepository

    @Inject
    lateinit var biometricManager: BiometricManager

    /**
     * Handed to each SnapshotAccountViewModel, so clearing it also stops their subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    private val MINIMUM_ACCOUNTS_LOAD_TIME_MS = 750L

    val snapShotActivityUIState = MutableLiveData<SnapshotActivityUIState>()

    val loginWithFingerprintAction = SingleLiveEvent<String>()
    val loginWithPinAction = SingleLiveEvent<String>()
    val actionableAlertsPendingAction = SingleLiveEvent<Int?>()
    val webLoginAction = SingleLiveEvent<Boolean?>()
    val accountSeeAllTransactionsAction = SingleLiveEvent<String>()
    val defaultLandingAction = SingleLiveEvent<Boolean>()
    val navigateToAccountsAction = SingleLiveEvent<Boolean?>()
    val logOutDialogAction = SingleLiveEvent<Boolean?>()
    val expandInterstitialAction = SingleLiveEvent <ContentCardViewModel>()

    /**
     * The getter ignores the backing field, so the text is rebuilt on every read and follows the
     * current biometric state.
     */
    var loginButtonText = ""
        get() {
            if (isBioEnabled()) {
                return getApplication<Application>().getString(R.string.snapshot_login_with_fingerprint_button_text)
            } else {
                return getApplication<Application>().getString(R.string.snapshot_login_button_text)
            }
        }

    private var lastLoginButtonClick = 0L

    /**
     * The lateinit repositories are set here, so no method may run before construction finishes.
     */
    init {
        (app as MainApplication).component.inject(this)
    }

    private fun loadAccounts() {
        val accountsFetch = accountRepo.loadAccounts(
            getApplication(),
            snapshotSettingsRepo.getSnapshotSettings(getApplication()).enabledAccountIds
        )
        // Emits once after the delay; combineLatest waits for both sources, so a 200 ms fetch
        // shows at 750 ms and a 1000 ms fetch shows at 1000 ms, avoiding a flicker of the loading
        // state.
        val minLoadTime = Observable.just("").delay(MINIMUM_ACCOUNTS_LOAD_TIME_MS, TimeUnit.MILLISECONDS)
        // Emits the accounts no earlier than the minimum load time
        compositeDisposable.add(
            Observable.combineLatest(minLoadTime, accountsFetch, BiFunction<String, List<Account>, List<Account>> { _, response -> response })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list: List<Account> ->
                        Analytics.logEvent(getApplication(), "snapshotAccountsPresent", "custom_event", "numOfAccounts", list.size.toString())
                        // Only accounts whose balance may be displayed get view models, while the
                        // analytics count above covers the full loaded list.
                        val displayableAccounts = list
                            .filter { it.displayAccountBalance() }
                            .map { SnapshotAccountViewModel(accountRepo, it, compositeDisposable, getApplication()) }
                        snapShotActivityUIState.postValue(SnapshotActivityUIState.ShowAccounts(displayableAccounts))
                        // If there are no configured accounts, but we have enabled accounts, default to selecting all loaded accounts
                        if (list.isNotEmpty() && snapshotSettingsRepo.getSnapshotSettings(getApplication()).snapshotEnabledState == SnapshotEnabledState.EnabledNotConfigured) {
                            // The stored IDs and count cover the shown accounts only, as Snapshot
                            // settings store them. For example, 3 loaded and 2 shown saves 2 IDs
                            // and a count of 2.
                            val accountIds = displayableAccounts.map { it.account.accountId }
                            snapshotSettingsRepo.setSnapshotSettings(
                                getApplication(),
                                SnapshotSettings(
                                    accountIds,
                                    SnapshotEnabledState.EnabledConfigured,
                                    accountIds.size
                                )
                            )
                        } else if (list.isEmpty()) {
                            // An empty account list sends the user to web login instead of showing
                            // an empty snapshot.
                            navigateWebAuthScreen()
                        }
                    },
                    { error: Throwable ->
                        val isUnAuthorized = error is HttpException && error.code() == 401
                        // A 401 shows a toast and goes to web login; any other error, including
                        // non-HTTP ones, becomes an Error state with a fixed message.
                        if (isUnAuthorized) {
                            Toast.makeText(app.baseContext, app.baseContext.getText(R.string.oauth_refresh_failure_message), Toast.LENGTH_LONG).show()
                            navigateWebAuthScreen()
                        } else {
                            val errorMessage = getApplication<MainApplication>().getString(R.string.snapshot_account_loading_error)
                            snapShotActivityUIState.postValue(SnapshotActivityUIState.Error(errorMessage))
                        }
                    }
                )
        )
    }

    private fun loadActionableAlerts() {
        // Reset before loading so a count from an earlier refresh does not linger; since a value
        // is posted only when alerts exist, zero alerts leaves it null.
        actionableAlertsPendingAction.value = null
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val actionableAlerts = actionableAlertRepo.getAlerts()
            if (actionableAlerts.isNotEmpty()) {
                actionableAlertsPendingAction.postValue(actionableAlerts.size)
            }
        }
    }

    private fun loadContent() {
        // Cleared first so cards from the last refresh are gone while checkForContent fetches new
        // ones.
        contentHeaderCardLiveData.value = null
        contentBodyCardLiveData.value = null
        checkForContent("/mobile/Snapshot")
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the account subscriptions, including those added by the account view models.
        compositeDisposable.clear()
    }

    private fun navigateWebAuthScreen() {
        webLoginAction.call()
    }

    private fun navigateToAccountDetails(accountId: String) {
        accountSeeAllTransactionsAction.postValue(accountId)
    }

    private fun navigateToDefaultLanding() {
        defaultLandingAction.postValue(true)
    }

    fun navigateToAccounts() {
        navigateToAccountsAction.call()
    }

    /**
     * Asks for fingerprint or PIN login with the accounts-list target before leaving the snapshot;
     * only when neither is set up does it navigate directly.
     */
    private fun deepLinkToAccounts() {
        when {
            isBioEnabled() -> {
                loginWithFingerprintAction.value = NAVIGATE_TO_ACCOUNTS
            }
            isPinEnabled() -> {
                loginWithPinAction.value = NAVIGATE_TO_ACCOUNTS
            }
            else -> {
                navigateToAccounts()
            }
        }
    }

    /**
     * The target is the account id, which bioAuthSuccessful later turns into an account-details
     * navigation.
     */
    private fun deepLinkToAccountDetails(accountId: String, transactionsCount: Int) {
        Analytics.logEvent(getApplication(), "snapshotViewTransactionsDeepLink", "custom_event", "numOfTransactions", transactionsCount.toString())
        when {
            isBioEnabled() -> {
                loginWithFingerprintAction.value = accountId
            }
            isPinEnabled() -> {
                loginWithPinAction.value = accountId
            }
            else -> {
                navigateToAccountDetails(accountId)
            }
        }
    }

    /**
     * Both checks must pass: the device must be able to authenticate, and the user must have
     * granted biometric permission.
     */
    private fun isBioEnabled(): Boolean {
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            if (userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED) {
                return true
            }
        }
        return false
    }

    private fun isPinEnabled(): Boolean {
        return pinRepo.hasPin()
    }

    /**
     * The flag is reset after the dialog event fires, so one forced logout shows the dialog on a
     * single resume only.
     */
    fun onResume() {
        if ((app as MainApplication).didForceLogout) {
            logOutDialogAction.call()
            (app as MainApplication).didForceLogout = false
        }
    }

    /**
     * The gap must exceed 500 ms. Clicks at 1000 and 1400 ms send one navigation, and a third at
     * 1600 ms passes. The empty target means the default landing page after login.
     */
    fun clickLoginButton() {
        val now = System.currentTimeMillis()
        // Only send one navigation per half second in case of accidental double click
        if (now - lastLoginButtonClick > 500) {
            lastLoginButtonClick = System.currentTimeMillis()
            Analytics.logEvent(getApplication(), "snapshotLoginTapped", "custom_event")
            when {
                isBioEnabled() -> {
                    loginWithFingerprintAction.value = ""
                }
                isPinEnabled() -> {
                    loginWithPinAction.value = ""
                }
                else -> {
                    navigateWebAuthScreen()
                }
            }
        }
    }

    /**
     * Closing the snapshot always leads to web login, with no biometric or PIN check.
     */
    fun clickCloseButton() {
        Analytics.logEvent(getApplication(), "snapshotCloseTapped", "custom_event")
        navigateWebAuthScreen()
    }

    fun clickPendingAlerts() {
        deepLinkToAccounts()
    }

    fun clickSeeAllTransactions(accountId: String, transactionsCount: Int) {
        deepLinkToAccountDetails(accountId, transactionsCount)
    }

    /**
     * Routes the same way as See All, including the analytics event.
     */
    fun clickNoRecentTransactions(accountId: String, transactionsCount: Int) {
        deepLinkToAccountDetails(accountId, transactionsCount)
    }

    /**
     * Maps the target given to the login event back to a place. For example, "" goes to default
     * landing, NAVIGATE_TO_ACCOUNTS goes to the accounts list, and any other value such as "123"
     * goes to the details for account "123".
     */
    fun bioAuthSuccessful(accountId: String) {
        if (accountId.isEmpty()) {
            navigateToDefaultLanding()
        } else if (accountId == NAVIGATE_TO_ACCOUNTS) {
            navigateToAccounts()
        } else {
            navigateToAccountDetails(accountId)
        }
    }

    /**
     * The loading state carries the enabled ids before any fetch starts; the three loads then run
     * on their own, so they may finish in any order.
     */
    fun refreshAccounts() {
        val enabledAccountIds = snapshotSettingsRepo.getSnapshotSettings(app).enabledAccountIds
        snapShotActivityUIState.postValue(SnapshotActivityUIState.AccountsLoading(enabledAccountIds))
        loadAccounts()
        loadActionableAlerts()
        loadContent()
    }

    fun expandInterstitial(contentCardViewModel: ContentCardViewModel) {
        expandInterstitialAction.postValue(contentCardViewModel)
    }

    /**
     * Requests four content areas for the snapshot, each paired with 1, which the parent uses when
     * fetching cards.
     */
    override fun getContentAreaParams(): Array<Pair<ContentArea, Int>> {
        return arrayOf(Pair(ContentArea.INTERSTITIAL, 1), Pair(ContentArea.HEADER_CARD, 1), Pair(ContentArea.BODY_CARD, 1), Pair(ContentArea.TOP_RIBBON, 1))
    }
}
