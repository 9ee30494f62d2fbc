/*
 * Tests shared activity behaviour under Robolectric with the test server: the system alert, the
 * inactivity sign-out, push handling, OAuth refresh error toasts and the answer to a web page's
 * location prompt. The inactivity tests move the main looper's clock forward instead of waiting in
 * real time. The server-backed tests start and stop their own server in try/finally. The last two
 * tests build a web view screen aimed at an outside URL and need no server.
 */
package com.nortaria.mobile.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.digitalid.verification.DigitalIdVerificationActivity
import com.nortaria.mobile.common.message.PayloadModel
import com.nortaria.mobile.common.message.getPayloadFromIntent
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.testing.app
import com.nortaria.testing.finishLoginPage
import com.nortaria.testing.follow
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nymeocu.nymeocu.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseOrbActivityTest {

    /**
     * Moves the main looper's clock forward by the given minutes and runs every task that falls
     * due.
     */
    private fun idle(minutes: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))

    /**
     * Empties the queue of intents the activity has started, so a later follow finds the
     * sign-out's intent and not one from sign-in.
     */
    private fun drain(activity: Activity) {
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    @Test
    fun theSystemAlertShowsOncePerSession() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            // The alert text the test expects is the body of the first message in the server's
            // settings.
            val body = server.part("settings").getAsJsonArray("messages")[0].asJsonObject["body"].asString
            waitUntil(what = "the system alert") { visibleTexts(main).containsAll(listOf(main.getString(R.string.system_alert_title), body)) }
            val next = Robolectric.buildActivity(ExternalWebViewActivity::class.java, Intent().putExtra("url", server.url + "/Mobile/Contact")).setup().get()
            // The sleep and the empty wait give background work on the second screen time to
            // finish before the dialog check.
            Thread.sleep(500)
            waitUntil { true }
            assertNull(next.supportFragmentManager.findFragmentByTag("SYSTEM_ALERT_DIALOG_TAG"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun inactivitySignsOutAndTheLoginSaysWhy() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            drain(main)
            // Ten idle minutes sign the member out; the timeline of the next test bounds the
            // timeout.
            idle(10)
            assertEquals(AuthenticationState.NONE, app.authenticationState)
            val starter = follow(main, StarterActivity::class.java)
            val login = follow(starter, InterimAuthenticationActivity::class.java)
            finishLoginPage(login, server.url + "/Mobile/Login")
            waitUntil(what = "the forced-logout dialog") { login.getString(R.string.logged_out_notification_message) in visibleTexts(login) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun eachInteractionRestartsTheInactivityTime() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            idle(9)
            main.onUserInteraction()
            idle(9)
            assertEquals(AuthenticationState.FULL, app.authenticationState)
            idle(1)
            assertEquals(AuthenticationState.NONE, app.authenticationState)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPushWhileSignedInOpensTheDigitalIdRequest() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            main.onMessageReceived(PayloadModel("DV-1004")) // as the push service hands it to the screen in front
            assertEquals("DV-1004", startedClass(main, DigitalIdVerificationActivity::class.java).getPayloadFromIntent()?.requestId)
        } finally {
            server.stop()
        }
    }

    @Test
    fun eachOauthRefreshErrorHasItsMessage() {
        val screen = Robolectric.buildActivity(ExternalWebViewActivity::class.java, Intent().putExtra("url", "https://example.org/")).setup().get()
        // Error codes are matched case-sensitively. "Invalid_Grant" does not equal
        // "invalid_grant", so it gets the general refresh message.
        listOf("invalid_grant" to R.string.oauth_refresh_error_invalid_grant, "unauthorized_client" to R.string.oauth_refresh_error_unauthorized_client,
            "Invalid_Grant" to R.string.oauth_refresh_error_message).forEach { (code, message) ->
            screen.onOauthError(Exception(code))
            // The toast is shown only once the main looper runs.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aWebPagesLocationPromptGetsTheMembersAnswer() {
        val screen = Robolectric.buildActivity(ExternalWebViewActivity::class.java, Intent().putExtra("url", "https://example.org/")).setup().get()
        val answers = mutableListOf<Boolean>()
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).denyPermissions(*location)
        // Each call stores a new callback for the origin, and onRequestPermissionsResult with
        // request code 101 answers the stored callback. Denied gives false and granted gives true,
        // so the list must read false then true.
        screen.setGeoCallback({ _, allow, _ -> answers += allow }, "https://example.org")
        screen.onRequestPermissionsResult(101, location, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(app).grantPermissions(*location)
        screen.setGeoCallback({ _, allow, _ -> answers += allow }, "https://example.org")
        screen.onRequestPermissionsResult(101, location, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(false, true), answers)
    }
}
