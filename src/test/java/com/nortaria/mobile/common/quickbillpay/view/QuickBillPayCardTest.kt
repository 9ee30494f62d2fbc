package com.nortaria.mobile.common.quickbillpay.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bankserver.BankServer
import com.nortaria.testing.app
import com.nortaria.testing.views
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
import org.threeten.bp.LocalDate as BpLocalDate
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class QuickBillPayCardTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server with the terms
     * already accepted, and stop() shuts it down afterwards.
     */
    private val server: BankServer = startServerWithTermsAccepted()

    @After
    fun stop() = server.stop()

    @Test
    fun aCardLoadsItsCalendarOrShowsNoMethodsAndScheduledPaymentsOfferOptions() {
        val qbp = openQuickBillPay(server)
        // The first method and its first date are chosen; the amount starts at the amount due.
        val electric = qbp.expand("Electric")
        assertEquals("$84.12", electric.text(R.id.payee_card_amount_action_text))
        assertEquals("Electronic", electric.text(R.id.payee_card_method_action_text))
        // The card shows the deliver-by date, which for Electronic is the send-on day plus two.
        // For example, if today is a Friday, the first send-on day is Monday and the card shows
        // Wednesday.
        assertEquals(shown(sendOnDays()[0].plusDays(2)), electric.text(R.id.payee_card_date_action_text))
        assertTrue(shownTexts(electric).containsAll(listOf("Last paid $79.40 on " + day(-21), "Deliver by", "Due " + day(9))))
        assertTrue(electric.findViewById<View>(R.id.payee_card_submit_payment_button).isEnabled)

        // With scheduled payments a tap offers the options, and the other card closes.
        tapId(qbp.card("Water"), R.id.payee_card_header)
        assertFalse(qbp.card("Electric").findViewById<View>(R.id.payee_card_expanded_view).isShown)
        assertTrue(qbp.card("Water").findViewById<View>(R.id.payee_card_scheduled_payment_options).isShown)
        tap(qbp.card("Water"), "View activity")
        // The View activity option starts an intent whose route query parameter names the payee.
        // Robolectric records that intent instead of running it.
        val widget = shadowOf(app).nextStartedActivity
        assertTrue(widget.data!!.getQueryParameter("route")!!.endsWith("BillPayV2/Payees/payee-water"))
        tap(qbp.card("Water"), "Schedule another payment")
        // Water's first method is Check, so the method text changing to Check shows that the form
        // has loaded.
        waitUntil { qbp.card("Water").text(R.id.payee_card_method_action_text) == "Check" }
        assertFalse(qbp.card("Water").findViewById<View>(R.id.payee_card_scheduled_payment_options).isShown)

        // A payee without payment methods says so, naming the bank.
        tapId(qbp.card("Gym"), R.id.payee_card_header)
        tap(qbp.card("Gym"), "Schedule another payment")
        waitUntil { qbp.card("Gym").findViewById<View>(R.id.payee_card_no_payment_methods_view).isShown }
        assertEquals("No payment methods are available for this payee. Please contact Lakeside Credit Union.",
            qbp.card("Gym").text(R.id.payee_card_no_payment_methods_view))
        assertFalse(qbp.card("Gym").findViewById<View>(R.id.payee_card_expanded_view).isShown)
    }

    @Test
    fun theAmountSheetOffersChipsTakesCentsRefusesBelowTheMinimumAndShowsTheAmountOnTheCard() {
        val qbp = openQuickBillPay(server)
        tapId(qbp.expand("Electric"), R.id.payee_card_amount_action)
        val sheet = qbp.sheet("bill_pay_amount_bottom_sheet_fragment")
        // $20 is not above the $25.00 minimum, so it is not offered.
        assertEquals(listOf("Payment amount", "$84.12", "Amount due $84.12", "Last paid $79.40", "$50.00", "$100.00"), shownTexts(sheet).take(6))
        val numpad = sheet.findViewById<View>(R.id.quick_bill_pay_amount_numpad)
        // Four backspaces remove the four digits of 8412, leaving zero, and at zero the Confirm
        // button is hidden.
        repeat(4) { tap(numpad, "\u232B") }
        assertEquals("$0.00", sheet.text(R.id.quick_bill_pay_amount_text))
        assertFalse(sheet.findViewById<View>(R.id.quick_bill_pay_amount_confirm_button).isShown)
        "1234".forEach { tap(numpad, it.toString()) }
        assertEquals("$12.34", sheet.text(R.id.quick_bill_pay_amount_text))
        tap(sheet, "Confirm")
        assertTrue(shownTexts(sheet).contains("The minimum payment is $25.00."))
        // Digits shift in as cents up to the cap: the fifth one more is refused.
        "5678".forEach { tap(numpad, it.toString()) }
        assertEquals("$12,345.67", sheet.text(R.id.quick_bill_pay_amount_text))

        // Tapping a chip sets the amount and closes the sheet without a Confirm.
        tap(sheet, "$50.00")
        qbp.sheetClosed("bill_pay_amount_bottom_sheet_fragment")
        assertEquals("$50.00", qbp.card("Electric").text(R.id.payee_card_amount_action_text))

        // A bill whose minimum has no amount counts it as zero: every chip is offered.
        server.bank.getAsJsonObject("billpay").getAsJsonArray("payees")[0].asJsonObject.getAsJsonObject("bill").remove("minimumPaymentAmount")
        pull(qbp.findViewById(R.id.quick_bill_pay_swipe_refresh_layout))
        waitUntil { qbp.card("Electric").text(R.id.payee_card_amount_action_text) == "$84.12" }
        tapId(qbp.expand("Electric"), R.id.payee_card_amount_action)
        assertTrue(shownTexts(qbp.sheet("bill_pay_amount_bottom_sheet_fragment")).containsAll(listOf("$20.00", "$50.00", "$100.00")))
    }

    @Test
    fun theMethodAndDateSheetOffersTheMethodsAndOnlyTheirDatesAndShowsTheChoiceOnTheCard() {
        val qbp = openQuickBillPay(server)
        tapId(qbp.expand("Electric"), R.id.payee_card_method_and_date_action)
        val sheet = qbp.sheet("bill_pay_method_and_date_bottom_sheet_fragment")
        val methods = sheet.findViewById<RecyclerView>(R.id.payment_method_recycler_view)
        // The recycler only creates its rows after a layout, so it is given a height before its
        // texts are read.
        layOut(methods, 400)
        assertEquals(listOf("Electronic", "Expedited check", "Fee: $14.95"), shownTexts(methods))
        // With Electronic chosen, only the send-on days shifted by two can be picked, and only
        // those in the month shown.
        assertEquals(allowed(sendOnDays().map { it.plusDays(2) }), pickable(sheet))

        tap(methods, "Expedited check")
        // Expedited check delivers one day after sending, so its pickable dates are the send-on
        // days plus one.
        val dates = sendOnDays().map { it.plusDays(1) }
        assertEquals(allowed(dates), pickable(sheet))
        // The fourth date can fall in the next month, and pick pages forward in that case.
        pick(sheet, dates[3])
        tap(sheet, "Confirm")
        qbp.sheetClosed("bill_pay_method_and_date_bottom_sheet_fragment")
        val card = qbp.card("Electric")
        assertEquals("Expedited check", card.text(R.id.payee_card_method_action_text))
        assertEquals(shown(dates[3]), card.text(R.id.payee_card_date_action_text))
        assertTrue(shownTexts(card).containsAll(listOf("Fee: $14.95", "Deliver by", "Due " + day(9), "The memo is printed on the check.")))
    }

    /**
     * The calendar grid is laid out 2000 pixels tall so that all of the month's day cells exist as
     * child views.
     */
    private fun grid(sheet: View): RecyclerView = sheet.findViewById<RecyclerView>(R.id.iris_calendarview).also { layOut(it, 2000) }

    /** The dates the calendar lets the user pick in the month it shows. */
    private fun pickable(sheet: View): List<LocalDate> = views(grid(sheet)).filter { it is TextView && it.isEnabled && it.tag is BpLocalDate }
        .map { LocalDate.parse(it.tag.toString()) }

    /** Of [dates], those in the month the calendar shows (that of the first). */
    private fun allowed(dates: List<LocalDate>): List<LocalDate> = dates.filter { it.month == dates[0].month && it.year == dates[0].year }

    /**
     * Compares the target's month with the month of the first dated cell and taps the forward
     * arrow once. The target must therefore be in the shown month or the next one. The day cells'
     * tags are threeten dates, and their ISO text matches java.time's toString.
     */
    private fun pick(sheet: View, date: LocalDate) {
        if (date.month != LocalDate.parse(views(grid(sheet)).first { it.tag is BpLocalDate }.tag.toString()).month) tap(sheet, ">")
        views(grid(sheet)).first { it.tag?.toString() == date.toString() }.performClick()
        // Idling the main looper runs what the click posted, so the sheet shows the selection
        // before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
