/*
 * Walks through the Digital ID enrolment offer shown after sign-in. Each test starts enrolment
 * with the server's enrolled flag off and device biometrics off. It answers the PIN and Snapshot
 * offers as cancelled, which brings up the Digital ID screen. One path enrols and then sends the
 * member to the system notification settings. Returning to the screen with notifications enabled
 * shows success. The other path stops the server so enrolment fails and the flag stays false.
 * Screen changes run asynchronously, so the test calls settle and polls with waitUntil before
 * reading the visible texts.
 */
package com.nortaria.android.digitalid.onboarding

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import android.widget.TextView
import com.nortaria.mobile.common.onboarding.snapshot.view.SnapshotOnboardingActivity
import com.nortaria.mobile.common.pin.view.PinOptInActivity
import com.nortaria.mobile.common.settings.deviceBiometrics
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.settings.started
import com.nortaria.mobile.common.settings.startedActivity
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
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

@RunWith(RobolectricTestRunner::class)
class DigitalIdOnboardingActivityTest {
    private val server = startServer()

    @After
    fun stop() {
        // runCatching is needed because the failure test has already stopped the server, and
        // stopping it twice may throw.
        runCatching { server.stop() }
    }

    /**
     * Reads the server's own enrolled flag, so the assertions check what the server recorded, not
     * what the screen shows.
     */
    private fun enrolled() = server.part("digitalId").get("enrolled").asBoolean

    /** Signs in and passes the offers before Digital ID's (PIN, then Snapshot) as "not now". */
    private fun offered(): DigitalIdOnboardingActivity {
        server.part("digitalId").addProperty("enrolled", false)
        deviceBiometrics(false)
        val main: MainActivity = startSignedIn(server)
        listOf(PinOptInActivity::class.java, SnapshotOnboardingActivity::class.java).forEach { offer ->
            shadowOf(main).receiveResult(started(main) { it.component?.className == offer.name }, Activity.RESULT_CANCELED, null)
        }
        val screen = startedActivity(main, DigitalIdOnboardingActivity::class.java)
        // The host ends the screen's enter animation.
        screen.onEnterAnimationComplete()
        settle()
        return screen
    }

    private fun button(screen: Activity, id: Int) = screen.findViewById<TextView>(id)

    @Test
    fun enrolFromTheOfferThenTurnOnNotifications() {
        // Notifications start disabled, so after enrolment the screen offers to turn them on.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = offered()
        assertTrue(visibleTexts(screen).containsAll(listOf("Introducing Digital ID", "Use Digital ID to confirm who you are when you talk with Nymeo.")))
        assertEquals("Remind me later", button(screen, R.id.secondary_button).text.toString())

        button(screen, R.id.primary_button).performClick()
        // Each poll runs settle(100) first, so pending work moves forward between checks until the
        // text appears.
        waitUntil(what = "the notifications offer") { settle(100); "Turn on notifications" in visibleTexts(screen) }
        assertTrue(enrolled())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // Notifications are turned on in the system's settings; back on the screen, success.
        button(screen, R.id.primary_button).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // Calling onResume by hand plays the return from system settings, and the screen checks
        // the notification state again.
        screen.onResume()
        settle()
        assertTrue(visibleTexts(screen).toString(), visibleTexts(screen).containsAll(listOf("Digital ID is on", "Done")))
        button(screen, R.id.secondary_button).performClick()
        settle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun failedEnrolmentSaysSoAndRemindsLater() {
        val screen = offered()
        // With the server stopped, the enrol call fails, so the error text appears and enrolled()
        // stays false.
        server.stop()
        button(screen, R.id.primary_button).performClick()
        waitUntil(what = "the error") { settle(100); visibleTexts(screen).containsAll(listOf("Something went wrong", "We couldn't turn this on. Please try again.")) }
        button(screen, R.id.secondary_button).performClick()
        settle()
        assertTrue(screen.isFinishing)
        assertFalse(enrolled())
    }
}
