/*
 * Covers biometric sign-in with Robolectric's biometric prompt shadow and a local bank server. The
 * first test accepts the opt-in offer after sign-in. The second declines it. The third signs in on
 * a later start with a fingerprint. The last shows a cancelled prompt, then a refused token
 * refresh, sending the member back to web login. Each offer or prompt screen is reached by
 * following the intent its launcher started. After the user acts, the test waits for the screen to
 * finish, then checks the result code, the stored biometric permission and the app's
 * authentication state.
 */
package com.nortaria.android.biometrics

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import com.google.gson.JsonObject
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.app
import com.nortaria.testing.dialogsOf
import com.nortaria.testing.follow
import com.nortaria.testing.signIn
import com.nortaria.testing.signOutAndRestart
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.startToLogin
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own server, and stop()
     * shuts it down afterwards.
     */
    private val server = startServer()
    /**
     * Being a getter, this looks up the repository again on each use instead of keeping one from
     * construction.
     */
    private val users get() = UserRepository.getInstance(app)

    @After
    fun stop() = server.stop()

    /** Waits for a system prompt other than [shown]. */
    private fun awaitPrompt(shown: Any? = null) =
        waitUntil(what = "the system prompt") { ShadowBiometricPrompt.getCurrentPrompt().let { it != null && it !== shown } }

    private fun awaitFinish(activity: Activity) = waitUntil(what = "the screen to finish") { activity.isFinishing }

    /**
     * Rebuilds the stored user status with the permission set to GRANTED. The next start then
     * offers biometrics without going through the opt-in screen.
     */
    private fun grant() = users.updateUserStatus(users.userStatus().toBuilder().biometricPermission(BiometricPermission.GRANTED).build())

    @Test
    fun theOfferAfterSignInTurnsBiometricSignInOn() {
        val offer = follow(startSignedIn(server), BiometricOptInActivity::class.java)
        assertTrue(visibleTexts(offer).contains(app.getString(R.string.signin_biometric_opt_in_title)))
        offer.findViewById<View>(R.id.biometric_opt_in_enable_button).performClick()
        awaitFinish(offer)
        assertEquals(Activity.RESULT_OK, shadowOf(offer).resultCode)
        assertEquals(BiometricPermission.GRANTED, users.userStatus().biometricPermission())
    }

    @Test
    fun notNowRecordsTheRefusal() {
        // The offer is built directly, with no sign-in. The skip button is clicked only once it is
        // enabled, because clicking earlier may do nothing.
        val offer = Robolectric.buildActivity(BiometricOptInActivity::class.java).setup().get()
        waitUntil(what = "the offer") { offer.findViewById<View>(R.id.biometric_opt_in_skip_button).isEnabled }
        offer.findViewById<View>(R.id.biometric_opt_in_skip_button).performClick()
        awaitFinish(offer)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(offer).resultCode)
        assertEquals(BiometricPermission.DENIED, users.userStatus().biometricPermission())
    }

    @Test
    fun biometricsSignInOnTheNextStart() {
        grant() // the member turned biometric sign-in on earlier
        val login = startToLogin(server)
        // Signs in through the login screen, then signs out and restarts, so the next start finds
        // a saved biometric permission.
        val next = signOutAndRestart(signIn(server, login))
        val prompt = follow(next, BiometricPromptActivity::class.java)
        awaitPrompt()
        ShadowBiometricPrompt.failCurrentSessionOnce() // a finger not recognised: the prompt stays
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitFinish(prompt)

        assertEquals(Activity.RESULT_OK, shadowOf(prompt).resultCode)
        // filterEquals compares action, data, type, class, package and categories but not extras.
        // This checks that the result is the launching intent.
        assertTrue(prompt.intent.filterEquals(shadowOf(prompt).resultIntent)) // the launching intent comes back
        assertEquals(AuthenticationState.FULL, app.authenticationState)
        // Its progress dialog's window went with it, and is not left behind hidden.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(prompt.windowManager).views
        val dialogs = dialogsOf(prompt)
        assertTrue(dialogs.isNotEmpty() && dialogs.none { it.window!!.decorView in windows })
        // The new access token must be one the server issued, which shows the prompt's success led
        // to a real token refresh.
        assertTrue(server.part("auth").getAsJsonObject("accessTokens").has(next.oauthStore.accessToken!!.accessToken))
        // Hands the prompt's result back to the launcher, as the system would, so next moves on to
        // MainActivity.
        shadowOf(next).receiveResult(prompt.intent, Activity.RESULT_OK, shadowOf(prompt).resultIntent)
        follow(next, MainActivity::class.java)
    }

    @Test
    fun aCancelledPromptAndARefusedRefreshLeaveTheWebLogin() {
        grant()
        val next = signOutAndRestart(signIn(server, startToLogin(server)))
        var prompt = follow(next, BiometricPromptActivity::class.java)
        awaitPrompt()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        awaitFinish(prompt)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(prompt).resultCode)

        // Replacing refreshTokens with an empty object makes the next refresh fail with
        // invalid_grant, even though the fingerprint check succeeds.
        server.part("auth").add("refreshTokens", JsonObject()) // the server forgot the refresh token
        val cancelled = ShadowBiometricPrompt.getCurrentPrompt()
        // A fresh prompt screen is built directly. awaitPrompt is given the cancelled prompt so it
        // waits for a newer one.
        prompt = Robolectric.buildActivity(BiometricPromptActivity::class.java).setup().get()
        awaitPrompt(cancelled)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitFinish(prompt)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(prompt).resultCode)
        assertEquals(app.getString(R.string.oauth_refresh_error_invalid_grant), ShadowToast.getTextOfLatestToast())
        assertEquals(AuthenticationState.NONE, app.authenticationState)
    }
}
