/*
 * Runs the registration disclosure screen against the fake server. Each test marks the
 * DisclosureRegistration disclosure as not accepted, signs in, and builds
 * RegistrationDisclosureActivity from the intent the main activity started. In the first test the
 * text loads into the screen's WebView, and tapping the accept menu item finishes the screen with
 * RESULT_OK and marks the disclosure accepted. In the second test the text is missing, so exactly
 * one error dialog appears, and its positive button closes the screen with RESULT_CANCELED.
 */
package com.nortaria.mobile.common.user.disclosure

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nortaria.mobile.common.activity.RegistrationDisclosureActivity
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.testing.dialogsOf
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationDisclosureFragmentTest {

    @Test
    fun theRegistrationDisclosureShowsAfterSignInUntilAccepted() {
        val server = startServer()
        // The finally block stops the server even when a wait times out or an assertion fails.
        try {
            // The test keeps a handle on the server's own JSON object, so later edits change what
            // is served and the server's state can be read back. first() throws if no disclosure
            // has this name.
            val disclosure = server.bank.getAsJsonArray("disclosures").map { it.asJsonObject }.first { it["name"].asString == "DisclosureRegistration" }
            disclosure.addProperty("accepted", false) // a member who has not accepted it yet
            val main = startSignedIn(server)
            // The screen is built from the intent the signed-in app actually started, not from a
            // new one.
            val screen = Robolectric.buildActivity(RegistrationDisclosureActivity::class.java, startedClass(main, RegistrationDisclosureActivity::class.java)).setup().get()
            val web = views(screen.window.decorView).filterIsInstance<WebView>().single()
            // The text arrives asynchronously, so the test polls until the WebView has been given
            // data containing the agreement heading.
            waitUntil(what = "the disclosure text") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Online banking agreement") == true }
            // The accept item only exists once the options menu has been built, so clicking before
            // this wait could miss it.
            waitUntil(what = "the accept item") { shadowOf(screen).optionsMenu?.findItem(R.id.accept_item) != null }
            shadowOf(screen).clickMenuItem(R.id.accept_item)
            waitUntil(what = "the acceptance") { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            // This reads the same JSON object the server holds, so true means the accept request
            // reached the server.
            assertTrue(disclosure["accepted"].asBoolean)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDisclosureWithoutItsTextShowsOneErrorAndClosesUnaccepted() {
        val server = startServer()
        try {
            val disclosure = server.bank.getAsJsonArray("disclosures").map { it.asJsonObject }.first { it["name"].asString == "DisclosureRegistration" }
            disclosure.addProperty("accepted", false)
            // With the text field removed, fetching the disclosure fails and the error path runs.
            disclosure.remove("text")
            val main = startSignedIn(server)
            val screen = Robolectric.buildActivity(RegistrationDisclosureActivity::class.java, startedClass(main, RegistrationDisclosureActivity::class.java)).setup().get()
            val error = screen.getString(R.string.error_retrieving_disclosure)
            // The function re-scans on each call and counts only showing dialogs whose view tree
            // holds a TextView with the error message.
            fun errors() = dialogsOf(screen).filter { dialog -> dialog.isShowing && views(dialog.window!!.decorView).any { it is TextView && it.text == error } }
            waitUntil(what = "the error") { errors().isNotEmpty() }
            // The sleep followed by an idle gives a late second error dialog time to appear, so
            // the count of one also rules out duplicates.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, errors().size)
            (errors().single() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        } finally {
            server.stop()
        }
    }
}
