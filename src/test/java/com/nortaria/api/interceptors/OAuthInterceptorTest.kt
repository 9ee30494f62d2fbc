/*
 * Tests token expiry handling during the main screen's first calls after sign-in, against the
 * local bank server. signInThenExpire completes the web login, captures the intent for
 * MainActivity, and marks the server's access tokens expired. It applies an extra change, then
 * builds MainActivity from the captured intent. First, the refresh token is kept, so a refresh
 * must issue a new one and the menu must load. Then, after signing out and back in, the refresh
 * tokens are cleared, so the refresh fails and the app signs out with the invalid-grant toast.
 */
package com.nortaria.api.interceptors

import android.widget.ListView
import bankserver.BankServer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.testing.app
import com.nortaria.testing.finishLoginPage
import com.nortaria.testing.postLogin
import com.nortaria.testing.startServer
import com.nortaria.testing.startToLogin
import com.nortaria.testing.views
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import org.robolectric.Robolectric
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OAuthInterceptorTest {

    private fun tokens(server: BankServer, kind: String): JsonObject = server.part("auth").getAsJsonObject(kind)

    /** Signs in, then lets the server forget what [expire] names before the main screen's first calls. */
    private fun signInThenExpire(server: BankServer, login: InterimAuthenticationActivity, expire: () -> Unit): MainActivity {
        finishLoginPage(login, postLogin(server, "member", "Passw0rd!"))
        // The intent is captured before the tokens are changed, but MainActivity is built only
        // afterwards. This way its first calls meet the expired state.
        val intent = startedClass(login, MainActivity::class.java)
        // Setting each stored access token value to 0 is the expiry this test's name refers to.
        tokens(server, "accessTokens").entrySet().forEach { it.setValue(JsonPrimitive(0)) }
        expire()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun anExpiredTokenIsRefreshedAndAFailedRefreshSignsOut() {
        val server = startServer()
        try {
            var signedIn = emptySet<String>()
            // Records the refresh token keys at sign-in, so the wait below can spot the new one
            // the refresh grant issues.
            val main = signInThenExpire(server, startToLogin(server)) { signedIn = tokens(server, "refreshTokens").keySet().toSet() }
            // The refresh grant trades the sign-in's refresh token, and the menu loads with the new token.
            waitUntil(what = "the refresh") { tokens(server, "refreshTokens").keySet() != signedIn }
            // The menu list holds more than one row only after calls made with the refreshed token
            // succeed.
            waitUntil(what = "the menu") { views(main.window.decorView).filterIsInstance<ListView>().single().count > 1 }
            main.onLogout()
            val splash = Robolectric.buildActivity(StarterActivity::class.java, startedClass(main, StarterActivity::class.java)).setup().get()
            val login = Robolectric.buildActivity(InterimAuthenticationActivity::class.java, startedClass(splash, InterimAuthenticationActivity::class.java)).setup().get()
            // Waits for the web login fragment's view, so finishLoginPage has a page to work on.
            waitUntil(what = "the login page") { login.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null }

            // Clearing all refresh tokens makes the server refuse the refresh.
            val refused = signInThenExpire(server, login) { tokens(server, "refreshTokens").entrySet().clear() }
            waitUntil(what = "the sign-out") { app.authenticationState == AuthenticationState.NONE }
            assertEquals(app.getString(R.string.oauth_refresh_error_invalid_grant), ShadowToast.getTextOfLatestToast())
            // The refused main screen must start StarterActivity.
            startedClass(refused, StarterActivity::class.java)
        } finally {
            server.stop()
        }
    }
}
