/*
 * Robolectric tests of the Digital ID settings screen, opened from the settings list after
 * sign-in. One test covers the request history and its paging, opening a pending request, the
 * "Wasn't me" dialog that dials the fraud-report number, turning Digital ID off and on at the
 * server, and the help text. The other covers the error shown for a failed history load and a
 * retry. The helpers search the screen and any dialog it shows, and each tap is followed by
 * settle() so the main looper catches up. The server's state is read back through the enrolled
 * flag of its digitalId part, which the screen's calls change.
 */
package com.nortaria.mobile.common.settings.digitalid

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nortaria.android.app.App
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.android.app.configuration.FraudReportingMethod
import com.nortaria.android.digitalid.verification.DigitalIdVerificationActivity
import com.nortaria.mobile.common.message.getPayloadFromIntent
import com.nortaria.mobile.common.settings.openItem
import com.nortaria.mobile.common.settings.openSettings
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.settings.started
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DigitalIdSettingsActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Whether the server has the member enrolled; turning Digital ID off and on must change it.
     */
    private fun enrolled() = server.part("digitalId").get("enrolled").asBoolean

    /**
     * The screen's root view plus the root of any dialog showing, so text searches also reach
     * dialog bodies and buttons.
     */
    private fun roots(screen: Activity) = listOf(screen.window.decorView) + listOfNotNull(shownDialog()?.window?.decorView)

    /** Taps the shown view (of the screen or its dialog) that reads [text]. */
    private fun tap(screen: Activity, text: String) {
        roots(screen).flatMap(::views).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        settle()
    }

    /**
     * The first CompoundButton in the screen's view tree is taken as the Digital ID switch.
     */
    private fun switch(screen: Activity) = views(screen.window.decorView).filterIsInstance<CompoundButton>().first()

    private fun open(): DigitalIdSettingsActivity {
        val screen = openItem(openSettings(startSignedIn(server)), "Digital ID", DigitalIdSettingsActivity::class.java)
        // The loading container turning GONE marks the end of the first load; settle(100) inside
        // the wait moves the clock on between checks.
        waitUntil(what = "the screen loaded") { settle(100); screen.findViewById<View>(com.nortaria.mobile.orb.R.id.digital_id_settings_loading_container).visibility == View.GONE }
        return screen
    }

    @Test
    fun historyReviewFraudReportDisableHelpAndEnable() {
        // The fraud-report method is set to a phone number before the screen opens, and the
        // "Wasn't me" dialog below must quote that number.
        App.configuration = Configuration(false, FraudReportingMethod.Phone("(555) 010-4477"))
        val screen = open()
        val first = visibleTexts(screen)
        assertTrue(switch(screen).isChecked)
        assertTrue(first.containsAll(listOf("Use Digital ID", "Request from Avery", "Pending", "View request", "Request from Sam", "Expired", "Wasn't me", "Request from Morgan", "Verified", "Load more")))
        // The first page holds three requests; the one checked here appears only after Load more.
        assertFalse("Request from Riley" in first)

        // The next page, after which there is no more.
        tap(screen, "Load more")
        waitUntil(what = "the next page") { settle(100); "Request from Casey" in visibleTexts(screen) }
        assertTrue(visibleTexts(screen).containsAll(listOf("Request from Riley", "Declined")))
        // After the second page the server has no more requests, so the Load more row is gone.
        assertFalse("Load more" in visibleTexts(screen))

        // A pending request opens its review.
        tap(screen, "View request")
        // View request starts DigitalIdVerificationActivity with the request's id in its payload;
        // the first request listed is the pending one.
        assertEquals("DV-1005", started(screen) { it.component?.className == DigitalIdVerificationActivity::class.java.name }.getPayloadFromIntent()?.requestId)

        // "Wasn't me" shows the number to call, which opens the dialer.
        tap(screen, "Wasn't me")
        val body = views(shownDialog()!!.window!!.decorView).filterIsInstance<TextView>().first { it.text.contains("call us") }
        assertEquals("If you didn't start this request, call us at (555) 010-4477.", body.text.toString())
        (body.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(body) }
        settle()
        assertEquals(Intent.ACTION_DIAL, started(screen) { it.action == Intent.ACTION_DIAL }.action)

        // Turning off asks first: cancel keeps it on, confirm turns it off at the bank.
        switch(screen).performClick()
        (shownDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        // Cancel must leave both the switch and the server's enrolment unchanged.
        assertTrue(switch(screen).isChecked)
        assertTrue(enrolled())
        switch(screen).performClick()
        (shownDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming, the server's flag must clear, and the help link appears while Digital
        // ID is off.
        waitUntil(what = "Digital ID off") { settle(100); !enrolled() && "What is Digital ID?" in visibleTexts(screen) }
        assertFalse(switch(screen).isChecked)

        tap(screen, "What is Digital ID?")
        assertTrue(visibleTexts(screen).containsAll(listOf("About Digital ID", "Still have questions? @Contact us")))
        tap(screen, "Got it")

        // Turning it back on asks for no confirmation; the click alone enrols again at the server.
        switch(screen).performClick()
        waitUntil(what = "Digital ID on") { settle(100); enrolled() && switch(screen).isChecked }
    }

    @Test
    fun errorsShowAsTheBinderSays() {
        // Replacing the requests array with a string makes the history load fail, and the screen
        // shows its load error text.
        server.part("digitalId").addProperty("requests", "unavailable")
        val screen = open()
        assertTrue("We couldn't load your recent requests from Lakeside Credit Union." in visibleTexts(screen))
        // Restoring an empty array before Try again makes the retry succeed with no requests, so
        // the empty-history text replaces the error.
        server.part("digitalId").add("requests", com.google.gson.JsonArray())
        tap(screen, "Try again")
        waitUntil(what = "the empty history") { settle(100); visibleTexts(screen).any { it.startsWith("When Lakeside Credit Union asks you") } }
    }
}
