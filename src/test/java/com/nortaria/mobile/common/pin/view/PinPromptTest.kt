/*
 * Tests PIN enrolment, PIN sign-in and the ways a PIN prompt ends, under Robolectric with the test
 * server. Digits are typed by clicking keypad buttons while the main looper clock is moved
 * forward, so the prompt's delayed handling runs. Dialogs are found by tag, and activity results
 * are delivered by hand through Robolectric shadows. Server state is read and changed through its
 * parts, such as the auth sessions and tokens.
 */
package com.nortaria.mobile.common.pin.view

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.app
import com.nortaria.testing.dialogTexts
import com.nortaria.testing.follow
import com.nortaria.testing.signIn
import com.nortaria.testing.signOutAndRestart
import com.nortaria.testing.startServer
import com.nortaria.testing.startToLogin
import com.nortaria.testing.tapDialog
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PinPromptTest {
    private val server = startServer()
    /**
     * The list is indexed by digit, so keys[3] is the key for 3.
     */
    private val keys = listOf(R.id.keypad_0, R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4,
        R.id.keypad_5, R.id.keypad_6, R.id.keypad_7, R.id.keypad_8, R.id.keypad_9)

    /**
     * Biometrics are turned off, so each prompt is driven only through its keypad.
     */
    @Before
    fun noBiometrics() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)

    @After
    fun stop() = server.stop()

    /** Lets [ms] pass on the main looper (the prompt waits 300 ms after the fourth digit). */
    private fun later(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun type(prompt: Activity, pin: String) {
        // it - '0' turns a digit character into its index, so '7' gives 7. The wait of 400 ms
        // after the last digit is longer than the prompt's 300 ms delay.
        pin.forEach { prompt.findViewById<View>(keys[it - '0']).performClick(); later() }
        later(400)
    }

    private fun text(prompt: Activity, id: Int) = prompt.findViewById<TextView>(id).text.toString()

    /**
     * Each poll moves the clock forward 20 ms, so the prompt's delayed updates can happen while it
     * waits.
     */
    private fun awaitText(prompt: Activity, id: Int, res: Int) =
        waitUntil(what = app.getString(res)) { later(20); text(prompt, id) == app.getString(res) }

    private fun awaitFinish(prompt: Activity) = waitUntil(what = "the prompt to finish") { later(20); prompt.isFinishing }

    @Test
    fun theOfferEnrolsAPinThatKeepsTheRules() {
        val login = startToLogin(server)
        val offer = follow(signIn(server, login), PinOptInActivity::class.java)
        assertTrue(visibleTexts(offer).contains(app.getString(R.string.signin_pin_opt_in_title)))
        offer.findViewById<View>(R.id.pin_opt_in_enroll_button).performClick()
        val enrol = follow(offer, PinPromptActivity::class.java)
        assertEquals(app.getString(R.string.pin_opt_in_create_pin_title), text(enrol, R.id.pin_prompt_title))

        // The help and error dialogs show both rules, separated by a blank line.
        val rules = app.getString(R.string.pin_opt_in_rule_repeating_numbers_error_msg) + "\n\n" +
            app.getString(R.string.pin_opt_in_rule_sequential_numbers_error_msg)
        enrol.findViewById<View>(R.id.pin_prompt_help_button).performClick()
        assertTrue(dialogTexts(enrol, "PIN_HELP_DIALOG_TAG").contains(rules))
        tapDialog(enrol, "PIN_HELP_DIALOG_TAG")
        // "1112" breaks the repeat rule, so the error dialog lists the rules.
        type(enrol, "1112")
        assertTrue(dialogTexts(enrol, "PIN_ERROR_DIALOG_TAG").contains(rules))
        tapDialog(enrol, "PIN_ERROR_DIALOG_TAG")

        // A confirmation that differs starts over from the first entry.
        type(enrol, "2580")
        assertEquals(app.getString(R.string.pin_opt_in_confirm_pin_title), text(enrol, R.id.pin_prompt_title))
        // A confirmation that differs from 2580 shows the mismatch error and returns to the first
        // entry, and nothing is saved.
        type(enrol, "2581")
        assertTrue(dialogTexts(enrol, "PIN_ERROR_DIALOG_TAG").contains(app.getString(R.string.pin_opt_in_confirm_error_msg)))
        tapDialog(enrol, "PIN_ERROR_DIALOG_TAG")
        assertEquals(app.getString(R.string.pin_opt_in_create_pin_title), text(enrol, R.id.pin_prompt_title))
        assertFalse(login.pinRepo.hasPin())

        type(enrol, "2580")
        type(enrol, "2580")
        awaitText(enrol, R.id.pin_prompt_title, R.string.pin_opt_in_confirm_success_title)
        enrol.findViewById<View>(R.id.pin_prompt_continue_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(enrol).resultCode)
        // Robolectric does not pass the result back, so it is delivered to the offer by hand.
        shadowOf(offer).receiveResult(enrol.intent, Activity.RESULT_OK, null)
        assertTrue(offer.isFinishing)
        // Another store instance reads the saved PIN.
        assertTrue(login.pinRepo.verifyPin("2580"))
    }

    @Test
    fun skippingTheOfferClosesItWithoutAPin() {
        val login = startToLogin(server)
        val offer = follow(signIn(server, login), PinOptInActivity::class.java)
        offer.findViewById<View>(R.id.pin_opt_in_skip_button).performClick()
        assertTrue(offer.isFinishing)
        assertFalse(login.pinRepo.hasPin())
    }

    @Test
    fun aSavedPinSignsInOnTheNextStart() {
        val login = startToLogin(server)
        // A PIN saved before sign-in makes the next start ask for it.
        login.pinRepo.savePin("2580")
        val next = signOutAndRestart(signIn(server, login))
        val prompt = follow(next, PinPromptActivity::class.java)
        // Sessions are counted before the PIN sign-in, so the new web session shows as one more.
        val sessions = server.part("auth").getAsJsonObject("sessions").size()

        type(prompt, "1357")
        awaitText(prompt, R.id.pin_prompt_error, R.string.pin_auth_error_msg)
        // A wrong PIN clears the entered digits.
        assertTrue(prompt.findViewById<View>(R.id.pin_display_1).visibility != View.VISIBLE)
        type(prompt, "2580")
        awaitFinish(prompt)

        assertEquals(Activity.RESULT_OK, shadowOf(prompt).resultCode)
        assertTrue(prompt.intent.filterEquals(shadowOf(prompt).resultIntent)) // the launching intent comes back
        assertEquals(AuthenticationState.FULL, app.authenticationState)
        // The refresh token was exchanged and the web session cookie fetched.
        assertTrue(server.part("auth").getAsJsonObject("accessTokens").has(next.oauthStore.accessToken!!.accessToken))
        assertEquals(sessions + 1, server.part("auth").getAsJsonObject("sessions").size())
        // Handing back the result is what lets the starting screen go on to MainActivity.
        shadowOf(next).receiveResult(prompt.intent, Activity.RESULT_OK, shadowOf(prompt).resultIntent)
        follow(next, MainActivity::class.java)
    }

    @Test
    fun aRefusedRefreshNoRefreshTokenAndTooManyWrongPinsEndThePrompt() {
        val login = startToLogin(server)
        login.pinRepo.savePin("2580")
        signIn(server, login)
        // The prompt is opened directly with an authenticate intent, outside any sign-in flow.
        fun prompt() = Robolectric.buildActivity(PinPromptActivity::class.java, PinPromptActivity.newIntentAuthenticate(app)).setup().get()

        // An empty refreshTokens object makes the server refuse the refresh, so the prompt ends
        // canceled with the invalid_grant toast.
        server.part("auth").add("refreshTokens", JsonObject()) // the server forgot the refresh token
        var prompt = prompt()
        type(prompt, "2580")
        awaitFinish(prompt)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(prompt).resultCode)
        waitUntil(what = "the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.oauth_refresh_error_invalid_grant) }

        // With no stored tokens there is nothing to refresh, and the prompt ends with the general
        // refresh message.
        login.accessTokenIron.clear()
        login.oauthStore.accessToken = null
        prompt = prompt()
        type(prompt, "2580")
        awaitFinish(prompt)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(prompt).resultCode)
        waitUntil(what = "the toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.oauth_refresh_error_message) }

        prompt = prompt()
        // The first two wrong PINs show the inline error. The third shows the locked dialog,
        // finishes the prompt and removes the saved PIN.
        repeat(2) {
            type(prompt, "1357")
            awaitText(prompt, R.id.pin_prompt_error, R.string.pin_auth_error_msg)
        }
        type(prompt, "1357")
        assertTrue(dialogTexts(prompt, "PIN_ERROR_DIALOG_TAG").contains(app.getString(R.string.pin_auth_locked_msg)))
        tapDialog(prompt, "PIN_ERROR_DIALOG_TAG")
        assertTrue(prompt.isFinishing)
        assertFalse(login.pinRepo.hasPin())
    }
}
