/*
 * Drives one account card in a snapshot list. It works out the shown balance and status line once
 * at construction, then posts UI states to a LiveData as the user taps the card. clickAccount
 * chooses expand or collapse from the current state. Expanding reuses cached transactions when
 * present; otherwise loadTransactions posts a loading state, fetches them, and calls
 * showTransactions again if the card is still loading. A short timer flag, shared by collapse and
 * expand, ignores taps while the card animates, and every subscription goes into the supplied
 * CompositeDisposable.
 */
package com.nortaria.mobile.common.snapshot.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.nortaria.analytics.Analytics
import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.OrbTransactionResponse
import com.nortaria.mobile.common.user.accounts.AccountRepo
import com.nortaria.mobile.common.util.getColor
import com.nortaria.mobile.common.util.getById
import com.nymeocu.nymeocu.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

class SnapshotAccountViewModel(
    private val accountRepo: AccountRepo,
    val account: Account,
    private val compositeDisposable: CompositeDisposable,
    val context: Context
) {

    /**
     * Used both as the count requested from the repository and as the cap on the merged
     * pending-plus-posted list.
     */
    private val SNAPSHOT_ACCOUNT_TRANSACTION_MAX = 5
    /**
     * Lower bound on how long the loading state stays visible, even when the fetch returns sooner.
     */
    private val MINIMUM_TRANSACTION_LOAD_TIME_MS = 750L
    /**
     * Length of the window after a tap during which further expand or collapse taps are dropped.
     */
    private val ACCOUNT_CARD_ANIMATION_TIME_MS = 275L

    /**
     * Every posted state carries the same id, name, masked number, status and formatted balance,
     * so the view can redraw the card header from any state.
     */
    val snapshotAccountUIState = MutableLiveData<SnapshotAccountUIState>()

    /**
     * Null means transactions have not been loaded yet; an empty list means they were loaded and
     * there were none.
     */
    var transactionList: List<SnapshotTransactionViewModel>? = null
    private val accountId = account.accountId
    private val accountName = account.accountNickName
    /**
     * Falls back to an empty string when the custom data has no masked number.
     */
    private val accountNumber =
        account.customData.getById("MaskedAccountNumber") ?: ""
    /**
     * Safe to read in any state because init calls calculateBalanceAndStatus, which assigns it on
     * every branch, before the first state is posted.
     */
    private lateinit var formattedBalance: String
    /**
     * Stays empty unless the balance setting supplies a status line.
     */
    private var accountStatus: String
    /**
     * Set by startAnimationTimer and cleared when its timer fires.
     */
    private var accountAnimating = false
    var accountColor: Int = account.getColor(context.resources)

    /**
     * Runs after the property initializers above, so the account fields are ready; every card
     * starts collapsed.
     */
    init {
        accountStatus = ""
        calculateBalanceAndStatus()
        snapshotAccountUIState.postValue(
            SnapshotAccountUIState.TransactionsCollapsed(
                accountId,
                accountName,
                accountNumber,
                accountStatus,
                formattedBalance
            )
        )
    }

    /**
     * Logs the cached transaction count, or "0" when nothing has been loaded, then posts the
     * collapsed state.
     */
    private fun collapseAccount() {
        if (!accountAnimating) {
            startAnimationTimer()
            Analytics.logEvent(
                    context,
                    "snapshotAccountCollapsed",
                    "custom_event",
                    "numOfTransactions",
                    transactionList?.size?.toString() ?: "0"
            )
            snapshotAccountUIState.postValue(
                    SnapshotAccountUIState.TransactionsCollapsed(
                            accountId,
                            accountName,
                            accountNumber,
                            accountStatus,
                            formattedBalance
                    )
            )
        }
    }

    /**
     * Marks the card as animating and clears the flag after the animation time; the timer is
     * disposed with the shared CompositeDisposable.
     */
    private fun startAnimationTimer() {
        accountAnimating = true
        compositeDisposable.add(
            Observable.timer(ACCOUNT_CARD_ANIMATION_TIME_MS, TimeUnit.MILLISECONDS)
                .subscribe { accountAnimating = false }
        )
    }

    private fun showTransactions() {
        if (!accountAnimating) {
            startAnimationTimer()
            // Uses the cached list when present; a null list falls through to loadTransactions
            // instead.
            transactionList?.let {
                Analytics.logEvent(
                    context,
                    "snapshotAccountExpanded",
                    "custom_event",
                    "numOfTransactions",
                    it.size.toString()
                )
                // A loaded but empty list gets its own state rather than an expanded card with no
                // rows.
                if (it.isNotEmpty())
                    snapshotAccountUIState.postValue(
                        SnapshotAccountUIState.TransactionsExpanded(
                            accountId,
                            accountName,
                            accountNumber,
                            accountStatus,
                            formattedBalance,
                            it
                        )
                    )
                else
                    snapshotAccountUIState.postValue(
                        SnapshotAccountUIState.TransactionsNone(
                            accountId,
                            accountName,
                            accountNumber,
                            accountStatus,
                            formattedBalance
                        )
                    )
            } ?: loadTransactions()
        }
    }

    /**
     * Posts the loading state first so the card shows progress while the fetch runs.
     */
    private fun loadTransactions() {
        snapshotAccountUIState.postValue(
            SnapshotAccountUIState.TransactionsLoading(
                accountId,
                accountName,
                accountNumber,
                accountStatus,
                formattedBalance
            )
        )
        // Emits one placeholder item after the minimum load time. With combineLatest below, a
        // fetch taking 200 ms yields its result at 750 ms, while one taking 1200 ms yields it at
        // 1200 ms.
        val obsWithInput = Observable.just("")
            .delay(MINIMUM_TRANSACTION_LOAD_TIME_MS, TimeUnit.MILLISECONDS)
        val obsWithService = accountRepo.loadTransactionsForAccount(
            account.accountId,
            SNAPSHOT_ACCOUNT_TRANSACTION_MAX
        )
        // Keeps the loading state visible for at least the minimum load time
        val obsWithMinExecutionTime = Observable.combineLatest(
            obsWithInput,
            obsWithService,
            BiFunction<String, OrbTransactionResponse, OrbTransactionResponse> { _, response -> response })
        compositeDisposable.add(
            obsWithMinExecutionTime
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val transactionList = mutableListOf<SnapshotTransactionViewModel>()
                        // Pending transactions go first, so the cap keeps them ahead of posted
                        // ones: 3 pending and 4 posted give the 3 pending plus the first 2 posted.
                        transactionList.addAll(response.pendingTransactions.map {
                            SnapshotTransactionViewModel(context, it)
                        })
                        transactionList.addAll(response.postedTransactions.map {
                            SnapshotTransactionViewModel(context, it)
                        })
                        this.transactionList =
                            transactionList.take(SNAPSHOT_ACCOUNT_TRANSACTION_MAX)
                        // Only expands if the card is still loading; if the user collapsed it
                        // meanwhile, the list stays cached and the next tap shows it without
                        // refetching.
                        if (snapshotAccountUIState.value is SnapshotAccountUIState.TransactionsLoading)
                            showTransactions()
                    },
                    { e ->
                        Timber.e(e, "Error loading Snapshot Account Transactions: ${e.message}")
                        // The list stays null here, so after the user collapses this error state,
                        // the next expand tries the load again.
                        snapshotAccountUIState.postValue(
                            SnapshotAccountUIState.TransactionsError(
                                accountId,
                                accountName,
                                accountNumber,
                                accountStatus,
                                formattedBalance,
                                context.getString(R.string.snapshot_transactions_loading_error)
                            )
                        )
                    })
        )
    }

    /**
     * Picks the balance and status line from the account's DisplayedBalance setting.
     */
    private fun calculateBalanceAndStatus() {
        val displayedBalance: String = CustomDataUtil.getString(account.customData, "DisplayedBalance")
        // LedgerBalance must hold a decimal string, since BigDecimal's String constructor throws
        // on anything else.
        val ledgerBalance = BigDecimal(CustomDataUtil.getString(account.customData, "LedgerBalance"))
        // A missing available balance is shown as zero.
        val availableBalance = account.availableBalance.value ?: BigDecimal.valueOf(0)
        // An empty, CurrentBalanceOnly or unknown setting shows the ledger balance with no status
        // line.
        if (displayedBalance.isNotEmpty() && displayedBalance != "CurrentBalanceOnly") {
            when {
                displayedBalance == "AvailableBalanceOnly" -> {
                    // US currency formatting, so 1234.5 becomes "$1,234.50".
                    formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(availableBalance)
                    accountStatus = context.getString(R.string.snapshot_account_status_includes_pending)
                }
                displayedBalance == "BothWithAvailablePreferred" -> {
                    formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(availableBalance)
                    accountStatus = context.getString(R.string.snapshot_account_status_includes_pending)
                }
                // Shows the ledger balance and leaves the status line empty.
                displayedBalance == "BothWithCurrentPreferred" -> {
                    formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(ledgerBalance)
                }
                displayedBalance == "BalanceAsOf" -> {
                    formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(ledgerBalance)
                    // The as-of date string is passed unchanged into the status format string.
                    accountStatus = context.getString(
                        R.string.snapshot_account_status_balance_as_of,
                        CustomDataUtil.getString(account.customData, "BalanceAsOfDate")
                    )
                }
                else -> formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(ledgerBalance)
            }
        } else {
            formattedBalance = NumberFormat.getCurrencyInstance(Locale.US).format(ledgerBalance)
        }
    }

    fun clickAccount() {
        // An unset LiveData value matches no branch, so the tap is ignored; loading, none,
        // expanded and error states all collapse.
        when (snapshotAccountUIState.value) {
            is SnapshotAccountUIState.TransactionsCollapsed -> showTransactions()
            is SnapshotAccountUIState.TransactionsNone,
            is SnapshotAccountUIState.TransactionsExpanded,
            is SnapshotAccountUIState.TransactionsError,
            is SnapshotAccountUIState.TransactionsLoading -> collapseAccount()
        }
    }
}
