/*
 * Checks which balance and status line each snapshot account card shows, given the account's
 * DisplayedBalance rule and which balances it has. After sign-in the test edits the fake server's
 * account list, loads the accounts through the repository of a new SnapshotActivityViewModel, and
 * builds one SnapshotAccountViewModel per account. It then reads each card's UI state.
 */
package com.nortaria.mobile.common.snapshot.viewmodel

import bankserver.displayDate
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.waitUntil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SnapshotAccountViewModelTest {
    /**
     * A new fake server is made for each test instance, and stop() shuts it down after each test.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun displayedBalanceRulePicksTheBalanceAndItsStatus() {
        startSignedIn(server)
        val list = server.part("accounts").getAsJsonArray("list").map { it.asJsonObject }
        // The first account gets the BalanceAsOf rule. The second loses its available balance. The
        // third gets a rule value the assertion treats as unknown. The fourth is left as served.
        list[0].getAsJsonObject("customData").addProperty("DisplayedBalance", "BalanceAsOf")
        list[1].remove("available")
        list[2].getAsJsonObject("customData").addProperty("DisplayedBalance", "LedgerFirst")
        val accountRepo = SnapshotActivityViewModel(app).accountRepo
        var accounts: List<Account>? = null
        // The load runs on an io thread, so the test polls until the subscriber has stored the
        // list.
        accountRepo.loadAccounts(app, emptyList()).subscribeOn(Schedulers.io()).subscribe { accounts = it }
        waitUntil(what = "the accounts") { accounts != null }
        val cards = accounts!!.map { SnapshotAccountViewModel(accountRepo, it, CompositeDisposable(), app) }
        // Idling the main looper runs the work the view models posted to it, so each card's UI
        // state is set before it is read with value!!.
        ShadowLooper.idleMainLooper()
        // Balance as of: the ledger balance and its date; available only, with none given: $0.00 and the
        // pending note; a rule it doesn't know: the ledger balance; current preferred: the ledger balance, no note.
        assertEquals(listOf(
            listOf("\$2,450.75", "Balance as of ${displayDate(LocalDate.now())}"),
            listOf("\$0.00", "Includes pending transactions"),
            listOf("\$12,450.00", ""),
            listOf("\$640.18", "")
        ), cards.map { card -> card.snapshotAccountUIState.value!!.let { listOf(it.balance, it.status) } })
    }
}
