package com.nortaria.mobile.common.quickbillpay.view

import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.chip.Chip
import com.nortaria.android.app.navigation.Navigator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bankserver.BankServer
import com.google.gson.JsonObject
import com.nortaria.mobile.common.webview.WebViewFragment
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.app
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickBillPayPayeesTest {
    private val server: BankServer = startServerWithTermsAccepted()

    @After
    fun stop() = server.stop()

    @Test
    fun payeesAreListedWithDueAmountsAndStatusAndRefreshOnPull() {
        // The menu entry opens the payees for the account that it names.
        val qbp = openQuickBillPay(server)
        // The activity gets the account ID as an extra from the menu entry.
        assertEquals("CHK-1001", qbp.intent.getStringExtra("EXTRA_ACCOUNT_ID"))
        assertEquals(listOf("Bay Credit Card", "Electric", "Gym", "Water"), qbp.payeeNames())
        val card = qbp.card("Bay Credit Card")
        // A past-due payee shows its due date as past due, here three days ago, with the account
        // masked to its last four digits.
        assertEquals(listOf("Bay Credit Card", "$1,250.00", "****9021", "Past due " + day(-3)), shownTexts(card))
        assertEquals(listOf("Electric", "$84.12", "Due " + day(9)), shownTexts(qbp.card("Electric")))
        assertEquals(listOf("Gym", "Recurring payment next on " + day(12)), shownTexts(qbp.card("Gym")))
        assertEquals(listOf("Water", "Payment scheduled for " + day(6)), shownTexts(qbp.card("Water")))
        // A payment scheduled meanwhile shows after a pull to refresh.
        val payees = server.bank.getAsJsonObject("billpay").getAsJsonArray("payees")
        // Adding a payment four days out to the first payee turns the Electric subline into that
        // scheduled date.
        payees[0].asJsonObject.getAsJsonArray("scheduledPayments")
            .add(JsonObject().apply { addProperty("amount", 84.12); addProperty("inDays", 4) })
        // So do a second payment, and a last payment once no payment is due or scheduled.
        payees[2].asJsonObject.getAsJsonArray("scheduledPayments").add(JsonObject().apply { addProperty("amount", 42.1); addProperty("inDays", 36) })
        // With no recurrence and nothing due or scheduled, Gym falls back to its last payment.
        payees[3].asJsonObject.remove("recurringEveryDays")
        val refresh = qbp.findViewById<SwipeRefreshLayout>(R.id.quick_bill_pay_swipe_refresh_layout)
        pull(refresh)
        waitUntil { !refresh.isRefreshing }
        assertEquals(listOf("Electric", "$84.12", "Payment scheduled for " + day(4)), shownTexts(qbp.card("Electric")))
        assertEquals(listOf("Water", "Multiple payments scheduled"), shownTexts(qbp.card("Water")))
        assertEquals(listOf("Gym", "Last paid $30.00 on " + day(-18)), shownTexts(qbp.card("Gym")))
    }

    @Test
    fun searchFiltersThePayeesAndTheChosenSortIsAppliedAndRemembered() {
        val qbp = openQuickBillPay(server)
        // Waits for the first load before the search view is used.
        qbp.payeeNames()
        val search = qbp.findViewById<SearchView>(R.id.quick_bill_pay_search_view)
        // Expanding the search hides the sort button.
        search.isIconified = false
        waitUntil(what = "the sort icon to hide") { !qbp.findViewById<View>(R.id.quick_bill_pay_sort_button).isShown }
        // WAT matches Water, so the match does not depend on case.
        search.setQuery("WAT", false)
        waitUntil { qbp.payeeList.adapter!!.itemCount == 1 }
        assertEquals(listOf("Water"), qbp.payeeNames())
        search.setQuery("", false)
        search.isIconified = true
        waitUntil { qbp.payeeList.adapter!!.itemCount == 4 }

        // A second tap on the sort icon opens no second sheet.
        tapId(qbp.window.decorView, R.id.quick_bill_pay_sort_button)
        tapId(qbp.window.decorView, R.id.quick_bill_pay_sort_button)
        val sheet = qbp.sheet("bill_pay_sort_bottom_sheet_fragment")
        // Only one sort sheet fragment exists after the two taps.
        assertEquals(1, qbp.supportFragmentManager.fragments.count { it is QuickBillPayActivity.BillPaySortPayeeBottomSheetDialogFragment })
        assertTrue(sheet.findViewById<Chip>(R.id.quick_bill_pay_chip_sort_alpha_a_z).isChecked)
        tap(sheet, "Due date (soonest)")
        waitUntil { qbp.payeeNames() == listOf("Bay Credit Card", "Electric", "Water", "Gym") }
        // Payees never paid come last.
        tap(sheet, "Last paid (newest)")
        // Gym was last paid 18 days ago and Electric 21 days ago, so Gym comes first. Bay Credit
        // Card has no last payment and comes last.
        waitUntil { qbp.payeeNames() == listOf("Gym", "Electric", "Water", "Bay Credit Card") }
        tap(sheet, "Name (Z to A)")
        waitUntil { qbp.payeeNames().first() == "Water" }
        assertEquals(listOf("Water", "Gym", "Electric", "Bay Credit Card"), qbp.payeeNames())

        // Opened again, the screen keeps the last sort.
        qbp.finish()
        Navigator.showQuickBillPay(qbp, "CHK-1001")
        val again = started(QuickBillPayActivity::class.java)
        // The new activity applies the Z to A order remembered from the previous one without any
        // tap.
        assertEquals(listOf("Water", "Gym", "Electric", "Bay Credit Card"), again.payeeNames())
        tapId(again.window.decorView, R.id.quick_bill_pay_sort_button)
        assertTrue(again.sheet("bill_pay_sort_bottom_sheet_fragment").findViewById<Chip>(R.id.quick_bill_pay_chip_sort_alpha_z_a).isChecked)
    }

    @Test
    fun addingAPayeeOpensTheFullBillPayWidget() {
        val qbp = openQuickBillPay(server)
        qbp.payeeNames()
        tap(qbp.window.decorView, "Add a payee")
        val widget = shadowOf(app).nextStartedActivity
        // The intent's route ends at the bill pay root instead of a payee, and the intent resolves
        // to MainActivity hosting WebViewFragment.
        assertTrue(widget.data!!.getQueryParameter("route")!!.endsWith("/BillPayV2"))
        assertEquals(WebViewFragment::class.java.name, widget.data!!.getQueryParameter("fragmentPath"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(widget, 0)!!.activityInfo.name)
    }
}
