package com.nortaria.mobile.common.quickbillpay.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bankserver.BankServer
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.managers.DisclosureManager
import com.nortaria.testing.dialogsOf
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickBillPayDisclosureTest {
    /**
     * Unlike the other suites, this server starts with the terms not accepted.
     */
    private val server: BankServer = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theBanksDisclosureShowsUntilAcceptedThenThePayees() {
        // Until the member accepts the bill pay terms, the payees answer 436 and the terms open.
        val main = startSignedIn(server)
        // This sign-in's disclosures (an earlier test's may still be held): the terms not accepted.
        waitUntil(what = "the disclosures") { DisclosureManager.getInstance().run { exists("DisclosureBillPay") && !isAccepted("DisclosureBillPay") } }
        shownDialog()?.dismiss()
        Navigator.showQuickBillPay(main, "CHK-1001")
        val qbp = started(QuickBillPayActivity::class.java)
        val terms = started(QuickBillPayDisclosureActivity::class.java)
        // Quick Bill Pay finishes itself once the bank refuses the payees, handing over to the
        // terms activity.
        assertTrue(qbp.isFinishing)
        val text = terms.findViewById<WebView>(com.nortaria.mobile.orb.R.id.disclosure_text)
        waitUntil(what = "the terms") { shadowOf(text).lastLoadDataWithBaseURL?.data?.contains("Bill Pay terms") == true }
        val toolbar = terms.findViewById<Toolbar>(R.id.quick_bill_pay_disclosure_toolbar)
        assertEquals("Accept", toolbar.menu.findItem(R.id.accept_item).title)
        // Accepting through the toolbar item updates the bank and starts Quick Bill Pay again, as
        // the next lines check.
        toolbar.menu.performIdentifierAction(R.id.accept_item, 0)

        val again = started(QuickBillPayActivity::class.java)
        assertTrue(server.bank.getAsJsonArray("disclosures")[0].asJsonObject.get("accepted").asBoolean)
        assertEquals(listOf("Bay Credit Card", "Electric", "Gym", "Water"), again.payeeNames())

        // A 436 after they were accepted here keeps the screen: the shimmer stops and the error card shows.
        server.bank.getAsJsonArray("disclosures")[0].asJsonObject.addProperty("accepted", false)
        val refresh = again.findViewById<SwipeRefreshLayout>(R.id.quick_bill_pay_swipe_refresh_layout)
        pull(refresh)
        waitUntil { !refresh.isRefreshing }
        assertEquals(emptyList<String>(), again.payeeNames())
        again.finish()
        Navigator.showQuickBillPay(again, "CHK-1001")
        // A fresh screen opened in the same state also stays, with its error card shown and no
        // terms activity.
        val third = started(QuickBillPayActivity::class.java)
        assertEquals(emptyList<String>(), third.payeeNames())
        assertTrue(third.findViewById<View>(R.id.quick_bill_pay_payee_error_card).isShown)
    }

    @Test
    fun termsTheBankSendsWithoutTheirTextShowOneError() {
        // The bank's terms now have no text to show.
        server.bank.getAsJsonArray("disclosures")[0].asJsonObject.remove("text")
        val main = startSignedIn(server)
        waitUntil(what = "the disclosures") { DisclosureManager.getInstance().run { exists("DisclosureBillPay") && !isAccepted("DisclosureBillPay") } }
        shownDialog()?.dismiss()
        Navigator.showQuickBillPay(main, "CHK-1001")
        started(QuickBillPayActivity::class.java)
        val terms = started(QuickBillPayDisclosureActivity::class.java)
        val error = terms.getString(R.string.error_retrieving_disclosure)
        // Counts the dialogs that are showing and hold the error text anywhere in their view tree.
        fun errors() = dialogsOf(terms).count { dialog -> dialog.isShowing && views(dialog.window!!.decorView).any { it is TextView && it.text == error } }
        waitUntil(what = "the error") { errors() > 0 }
        // The pause gives a second error dialog time to appear, so a count of one shows that none
        // was added.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(1, errors())
    }
}
