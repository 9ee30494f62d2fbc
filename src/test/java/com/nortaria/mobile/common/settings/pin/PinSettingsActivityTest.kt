/*
 * Robolectric test of the PIN sign-in settings screen, opened from the settings list with the
 * fingerprint reader off so the PIN item is listed. Turning the switch on starts PinPromptActivity
 * for a result. The test plays that activity's part: it either returns RESULT_CANCELED or builds
 * the activity and types a PIN twice, then passes the result back to the settings screen with
 * receiveResult. The switch, the reset button and the tooltip are then checked through a cancelled
 * enrolment, a completed one, and a reset whose new enrolment is cancelled.
 */
package com.nortaria.mobile.common.settings.pin

import android.app.Activity
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.nortaria.mobile.common.pin.view.PinPromptActivity
import com.nortaria.mobile.common.settings.deviceBiometrics
import com.nortaria.mobile.common.settings.openItem
import com.nortaria.mobile.common.settings.openSettings
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.settings.started
import com.nortaria.mobile.orb.R
import com.nortaria.testing.app
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.waitUntil
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PinSettingsActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Waits for the next PinPromptActivity the screen starts; the same intent is later used to
     * route the result back to the screen.
     */
    private fun enrolment(screen: Activity): Intent = started(screen) { it.component?.className == PinPromptActivity::class.java.name }

    /** Enrols [pin] on the PIN screen the app started, typing it twice, and hands its result back. */
    private fun enrol(screen: PinSettingsActivity, intent: Intent, pin: String) {
        val prompt = Robolectric.buildActivity(PinPromptActivity::class.java, intent).setup().get()
        // The keypad ids are listed in digit order, so keys[c - '0'] maps a digit character to its
        // button; for example, '2' - '0' = 2 picks keypad_2.
        val keys = listOf(R.id.keypad_0, R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_5, R.id.keypad_6, R.id.keypad_7, R.id.keypad_8, R.id.keypad_9)
        repeat(2) {
            // A short settle after each key lets each press register before the next one.
            pin.forEach { prompt.findViewById<View>(keys[it - '0']).performClick(); settle(100) }
            settle()
        }
        waitUntil(what = "the PIN saved") { settle(100); prompt.findViewById<View>(R.id.pin_prompt_continue_button).isShown }
        prompt.findViewById<View>(R.id.pin_prompt_continue_button).performClick()
        settle()
        assertTrue(prompt.isFinishing)
        // The prompt was built outside the settings screen, so its result code is passed back by
        // hand, with no data.
        shadowOf(screen).receiveResult(intent, shadowOf(prompt).resultCode, null)
        settle()
    }

    @Test
    fun enableEnrolsResetAsksAndDeletesAndTheStateFollowsThePin() {
        deviceBiometrics(false)
        val screen = openItem(openSettings(startSignedIn(server)), "PIN Sign-In", PinSettingsActivity::class.java)
        val switch = screen.findViewById<Switch>(R.id.pin_settings_switch)
        val reset = screen.findViewById<TextView>(R.id.pin_settings_reset_button)
        assertFalse(switch.isChecked)
        assertFalse(reset.isShown)

        // Enrolment left without a PIN: the switch goes back off.
        switch.performClick()
        // Leaving enrolment without a PIN must turn the switch back off.
        shadowOf(screen).receiveResult(enrolment(screen), Activity.RESULT_CANCELED, null)
        settle()
        assertFalse(switch.isChecked)

        switch.performClick()
        enrol(screen, enrolment(screen), "2580")
        assertTrue(switch.isChecked)
        assertTrue(reset.isShown)
        assertEquals(app.getString(R.string.pin_settings_tooltip_enabled), screen.findViewById<TextView>(R.id.pin_settings_tooltip).text.toString())

        // Reset asks first, deletes the PIN and starts a new enrolment; leaving it leaves no PIN.
        reset.performClick()
        settle()
        (shownDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The confirmed reset has deleted the PIN and started a new enrolment; cancelling it
        // leaves the switch off, the reset button hidden and the disabled tooltip showing.
        shadowOf(screen).receiveResult(enrolment(screen), Activity.RESULT_CANCELED, null)
        settle()
        assertFalse(switch.isChecked)
        assertFalse(reset.isShown)
        assertEquals(app.getString(R.string.pin_settings_tooltip_disabled), screen.findViewById<TextView>(R.id.pin_settings_tooltip).text.toString())
    }
}
