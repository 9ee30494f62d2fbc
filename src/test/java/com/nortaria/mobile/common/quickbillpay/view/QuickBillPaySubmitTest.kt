package com.nortaria.mobile.common.quickbillpay.view

import android.view.View
import android.widget.EditText
import bankserver.BankServer
import com.google.gson.JsonArray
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

@RunWith(RobolectricTestRunner::class)
class QuickBillPaySubmitTest {
    private val server: BankServer = startServerWithTermsAccepted()

    @After
    fun stop() = server.stop()

    @Test
    fun thePaymentIsSentWithItsMemoAndTheCardShowsTheOutcome() {
        val qbp = openQuickBillPay(server)
        val card = qbp.expand("Electric")
        card.findViewById<EditText>(R.id.payee_card_memo).setText("Invoice 42")
        // The memo counter shows the ten characters of the memo against the limit.
        waitUntil { shownTexts(qbp.card("Electric")).contains("10/32") }

        // The bank refuses a method it no longer offers: its message shows on the card.
        val electric = server.bank.getAsJsonObject("billpay").getAsJsonArray("payees")[0].asJsonObject
        // The card keeps the method it already chose, but the bank now offers none and refuses the
        // payment with its own message.
        val methods = electric.remove("paymentMethods")
        electric.add("paymentMethods", JsonArray())
        tap(qbp.card("Electric"), "Make payment")
        waitUntil { qbp.card("Electric").findViewById<View>(R.id.payee_card_result_view).isShown }
        assertEquals("Payment failed", qbp.card("Electric").text(R.id.payee_card_result_title))
        assertEquals("Choose a payment method.", qbp.card("Electric").text(R.id.payee_card_result_message))
        assertTrue(payments(server, "payee-electric").isEmpty())

        electric.add("paymentMethods", methods)
        // Tapping the result view dismisses it, and the card is expanded again before the retry.
        tapId(qbp.card("Electric"), R.id.payee_card_result_view)
        qbp.expand("Electric")
        tap(qbp.card("Electric"), "Make payment")
        waitUntil { qbp.card("Electric").findViewById<View>(R.id.payee_card_result_view).isShown }
        assertEquals("Payment scheduled", qbp.card("Electric").text(R.id.payee_card_result_title))
        val payment = payments(server, "payee-electric").single()
        // The bank stores the send-on day, the first weekday after today, while the card shows
        // delivery two days later.
        assertEquals("84.12 Invoice 42 ${sendOnDays()[0]} CHK-1001", listOf("amount", "memo", "sendOn", "fromAccountId").joinToString(" ") { payment.get(it).asString })
        // The payee's scheduled payments now show it.
        pull(qbp.findViewById(R.id.quick_bill_pay_swipe_refresh_layout))
        waitUntil { qbp.card("Electric").text(R.id.payee_card_sub_text) == "Payment scheduled for " + shown(sendOnDays()[0].plusDays(2)) }
    }

    @Test
    fun aPaymentOverTheLimitAsksForTheCodeRefusesAWrongOneAndIsSentWithTheRightOne() {
        val qbp = openQuickBillPay(server)
        val card = qbp.expand("Bay Credit Card")
        assertEquals("$1,250.00", card.text(R.id.payee_card_amount_action_text))
        // This payee's card labels its date Send on, not Deliver by.
        assertTrue(shownTexts(card).contains("Send on"))
        tap(card, "Make payment")
        val sheet = qbp.sheet("bill_pay_mfa_bottom_sheet_fragment")
        assertTrue(shownTexts(sheet).contains("Enter the code we texted to (555) 555-0142."))
        val confirm = views(sheet).first { it is android.widget.TextView && it.text == "Confirm" }
        // Confirm stays disabled until a code is entered.
        assertFalse(confirm.isEnabled)

        sheet.findViewById<EditText>(com.nortaria.mobile.orb.R.id.mfa_code_edit_text).setText("000000")
        tap(sheet, "Confirm")
        waitUntil { shownTexts(sheet).contains("That code is not correct. Please try again.") }
        assertTrue(payments(server, "payee-card").isEmpty())

        sheet.findViewById<EditText>(com.nortaria.mobile.orb.R.id.mfa_code_edit_text).setText("482913")
        // A second tap before the bank answers sends nothing more.
        confirm.performClick()
        // The second click comes before the bank answers, so single() below fails if a second
        // payment was stored.
        confirm.performClick()
        qbp.sheetClosed("bill_pay_mfa_bottom_sheet_fragment")
        waitUntil { qbp.card("Bay Credit Card").findViewById<View>(R.id.payee_card_result_view).isShown }
        assertEquals("Payment scheduled", qbp.card("Bay Credit Card").text(R.id.payee_card_result_title))
        // compareTo ignores scale, so 1250 and 1250.00 compare as equal.
        assertEquals(0, payments(server, "payee-card").single().get("amount").asBigDecimal.compareTo(java.math.BigDecimal(1250)))
    }
}
