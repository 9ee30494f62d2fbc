/*
 * Covers the Digital ID verification sheet, opened from a push message or from the history's
 * request link. The local server holds a list of requests by id. Helpers read the dialog's title
 * and body, and wait until the title is non-empty and different from the previous one, because the
 * sheet changes state asynchronously. statusTransitions changes server fields on one request
 * between steps. It shows each status as the member sees it: already answered, expired, another
 * account's, unknown, and changed while the sheet was open.
 */
package com.nortaria.android.digitalid.verification

import android.app.Activity
import android.widget.TextView
import bankserver.list
import com.google.gson.JsonObject
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.message.PayloadModel
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.settings.started
import com.nortaria.mobile.common.settings.startedActivity
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DigitalIdVerificationActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * first throws NoSuchElementException when no request has this id. This returns the live
     * server object, so addProperty on it changes what the server answers next.
     */
    private fun request(id: String): JsonObject = server.part("digitalId").list("requests").first { it.get("id").asString == id }

    /** The sheet's title and message once it shows a title other than [before]. */
    private fun sheet(before: String? = null): List<String> {
        // The title must be shown, non-empty and unlike before. Then settle lets the body catch up
        // before it is read.
        waitUntil(what = "the sheet") { settle(100); shownTitle().let { it != null && it != before } }
        settle()
        return listOf(shownTitle()!!, text(R.id.verification_body))
    }

    private fun text(id: Int) = shownDialog()!!.findViewById<TextView>(id).text.toString()
    /**
     * This returns null when there is no dialog, the title view is hidden, or it is empty, so a
     * loading sheet counts as not shown yet.
     */
    private fun shownTitle() = shownDialog()?.findViewById<TextView>(R.id.verification_title)?.takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString()

    private fun tap(id: Int) {
        shownDialog()!!.findViewById<TextView>(id).performClick()
        settle()
    }

    /** Opens request [id] as the history's "View request" does. */
    private fun review(main: MainActivity, id: String): DigitalIdVerificationActivity {
        Navigator.showDigitalIdVerification(main, id)
        return startedActivity(main, DigitalIdVerificationActivity::class.java)
    }

    @Test
    fun pushOpensTheRequestAndVerifyAcceptsIt() {
        val main = startSignedIn(server)
        // The push arrives while the member is signed in.
        main.onMessageReceived(PayloadModel("DV-1005"))
        val screen = startedActivity(main, DigitalIdVerificationActivity::class.java)
        assertEquals(listOf("Verify your identity", "Avery at Nymeo asked you to confirm your identity."), sheet())

        tap(R.id.primary_button)
        waitUntil(what = "the answer") { settle(100); shownTitle() == "Verified" }
        assertEquals("Approved", request("DV-1005").get("status").asString)
        assertEquals("View recent requests", text(R.id.secondary_button))
        tap(R.id.secondary_button)
        // started finds the intent the screen launched for DigitalIdSettingsActivity, then the
        // screen must finish.
        started(screen) { it.component?.className == DigitalIdSettingsActivity::class.java.name }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun statusTransitions() {
        val main = startSignedIn(server)
        // Opens request id, records its first sheet, then applies each before pair to the server
        // request. If a button is given, it taps it and waits for a title other than the first.
        // The dialog is dismissed after each call, so the next review starts with no dialog.
        fun outcome(id: String, vararg before: Pair<String, Any>, button: Int? = null): List<String> {
            review(main, id)
            val shown = sheet()
            // Values are stored as strings, so 5000 becomes "5000".
            before.forEach { (key, value) -> request(id).addProperty(key, value.toString()) }
            button?.let { tap(it) }
            return (if (button == null) shown else sheet(shown[0])).also { shownDialog()!!.dismiss(); settle() }
        }
        // Answered before, expired, another member's, unknown.
        assertEquals(listOf("Error", "This request was already verified."), outcome("DV-1003"))
        assertEquals(listOf("Error", "This request was already declined."), outcome("DV-1002"))
        assertEquals(listOf("Request expired", "This request expired before it could be declined."), outcome("DV-1004"))
        assertEquals(listOf("Error", "This request is for a different account."), outcome("DV-0999"))
        assertEquals(listOf("Something went wrong", "We couldn't complete this request. Please try again."), outcome("DV-4040"))
        // Answered elsewhere, or expired, while the sheet was open.
        assertEquals(listOf("Error", "This request was already verified."), outcome("DV-1005", "status" to "Approved", button = R.id.primary_button))
        // Resets the status changed by the step above, so the next case tests expiry alone.
        request("DV-1005").addProperty("status", "Sent")
        assertEquals(listOf("Request expired", "This request expired before it could be verified."), outcome("DV-1005", "minutesAgo" to 5000, button = R.id.primary_button))
        // Declined: the app's way to report fraud (the Message Center) is offered.
        request("DV-1005").addProperty("minutesAgo", "4")
        assertEquals(listOf("Declined", "If you didn't start this request, send us a message in the Message Center."), outcome("DV-1005", button = R.id.secondary_button))
        assertEquals("Denied", request("DV-1005").get("status").asString)
    }
}
