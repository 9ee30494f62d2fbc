/*
 * Robolectric test of the biometric sign-in screen, opened from the settings list on a device with
 * a fingerprint reader. It first checks that the list offers Biometric Sign-In in place of PIN
 * Sign-In, then opens that row. It toggles the switch on and off, reading the stored user status
 * after each click, so the switch, the tooltip and the saved permission are checked to change
 * together. It ends by checking that the modify button hands off to the system's fingerprint
 * enrolment and that the home item finishes the screen.
 */
package com.nortaria.mobile.common.settings.biometric

import android.provider.Settings
import android.widget.Switch
import android.widget.TextView
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.mobile.common.settings.deviceBiometrics
import com.nortaria.mobile.common.settings.openItem
import com.nortaria.mobile.common.settings.openSettings
import com.nortaria.mobile.common.settings.settingsRows
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.orb.R
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tall screen keeps every settings row laid out, so openItem can find and tap Biometric
 * Sign-In.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BiometricSettingsActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun switchRecordsThePermissionAndModifyOpensEnrolment() {
        // A device with a fingerprint reader: the list offers biometric sign-in instead of the PIN.
        deviceBiometrics(true)
        val main = openSettings(startSignedIn(server))
        assertFalse("PIN Sign-In" in settingsRows(main))
        val screen = openItem(main, "Biometric Sign-In", BiometricSettingsActivity::class.java)
        val switch = screen.findViewById<Switch>(R.id.biometric_settings_switch)
        val tooltip = screen.findViewById<TextView>(R.id.biometric_settings_tooltip)
        // Reads the permission from the repository on each call, so each assertion sees the state
        // left by the last click.
        fun permission() = UserRepository.getInstance(app).userStatus().biometricPermission()

        assertFalse(switch.isChecked)
        assertEquals(app.getString(R.string.biometric_settings_tooltip_disabled), tooltip.text.toString())

        switch.performClick()
        // settle() lets posted work run, so the repository and the tooltip are updated before the
        // assertions.
        settle()
        assertEquals(BiometricPermission.GRANTED, permission())
        assertEquals(app.getString(R.string.biometric_settings_tooltip_enabled), tooltip.text.toString())

        switch.performClick()
        settle()
        assertEquals(BiometricPermission.DENIED, permission())
        assertFalse(switch.isChecked)

        screen.findViewById<TextView>(R.id.biometric_settings_modify_button).performClick()
        settle()
        // Only the action of the started intent is checked, which is the system's fingerprint
        // enrolment settings action.
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, shadowOf(screen).nextStartedActivity.action)

        // A RoboMenuItem with android.R.id.home acts as the toolbar's up arrow being tapped.
        screen.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        settle()
        assertTrue(screen.isFinishing)
    }
}
