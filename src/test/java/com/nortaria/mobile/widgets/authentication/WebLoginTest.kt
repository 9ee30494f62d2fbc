/*
 * Tests the web login flow against the local bank server. The login activity hosts the sign-in
 * page in a fragment tagged WEB_AUTH_FRAGMENT, and finishing that page hands back a code for the
 * app to exchange for tokens. Each test instance starts its own server, which is stopped after the
 * test. The tests check the resulting authentication state, the stored token and the error
 * dialogs. Some cases change the server's JSON data in place to make it refuse requests.
 */
package com.nortaria.mobile.widgets.authentication

import androidx.fragment.app.FragmentActivity
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.testing.acceptDisclosure
import com.nortaria.testing.app
import com.nortaria.testing.dialogTexts
import com.nortaria.testing.finishLoginPage
import com.nortaria.testing.follow
import com.nortaria.testing.launchStarter
import com.nortaria.testing.postLogin
import com.nortaria.testing.startServer
import com.nortaria.testing.signIn
import com.nortaria.testing.startToLogin
import com.nortaria.testing.tapDialog
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Null while no login page fragment has been added, as after a network failure.
     */
    private fun page(login: FragmentActivity) = login.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")

    @Test
    fun signingInOnThePageExchangesTheCodeAndOpensMainWithTheRoute() {
        val login = startToLogin(server)
        val main = signIn(server, login)

        assertEquals(AuthenticationState.FULL, app.authenticationState)
        // The stored token is one the server issued: it opens the member's data.
        assertTrue(server.part("auth").getAsJsonObject("accessTokens").has(login.accessTokenIron.read()!!.accessToken))
        // The stored access token must be a key among the tokens the server issued, and main is
        // started with the landing route in EXTRA_ROUTE.
        assertEquals("landing", main.intent.getStringExtra("EXTRA_ROUTE"))
    }

    @Test
    fun anUnreachableSiteShowsTheNetworkDialogAndRetryLoadsTheLoginPage() {
        val starter = launchStarter(server)
        acceptDisclosure(starter)
        ConfigHelper.getInstance(app).setBaseUrl("http://127.0.0.1:1") // nothing answers there
        // Following the starter to the login step meets the unreachable base URL, so the network
        // dialog shows instead of the page.
        val login = follow(starter, InterimAuthenticationActivity::class.java)

        assertTrue(dialogTexts(login, "NETWORK_ERROR_DIALOG_TAG").contains(app.getString(R.string.reachability_network_error_dialog_msg)))
        assertNull(page(login))
        // The real address is restored before the retry, so the retried load can succeed.
        ConfigHelper.getInstance(app).setBaseUrl(server.url)
        tapDialog(login, "NETWORK_ERROR_DIALOG_TAG") // retry: the site answers now and the login page loads
        waitUntil(what = "the login page") { page(login)?.view != null }
    }

    @Test
    fun aRefusedClientAndOtherTokenErrorsShowTheirMessagesAndReloadThePage() {
        val login = startToLogin(server)
        // The first client's JSON object is edited in place; the test relies on the server
        // checking this same object during the code exchange.
        val client = server.part("auth").getAsJsonArray("clients")[0].asJsonObject
        val secret = client["clientSecret"].asString
        client.addProperty("clientSecret", "revoked") // the bank no longer accepts the app's secret
        val first = page(login)
        finishLoginPage(login, postLogin(server, "member", "Passw0rd!"))

        assertTrue(dialogTexts(login, "ERROR").contains(app.getString(R.string.oauth_refresh_error_unauthorized_client)))
        tapDialog(login, "ERROR")
        // The reload is recognized as a different fragment instance that has a view, and the old
        // instance is kept for that comparison.
        waitUntil(what = "the page reloaded") { page(login).let { it !== first && it?.view != null } }
        assertNotSame(first, page(login))

        // The real secret is restored, so the next failure comes from the unknown code alone.
        client.addProperty("clientSecret", secret)
        // A code the server never issued: invalid_grant, told with the general message.
        finishLoginPage(login, server.url + "/mobile/oauth/callback?code=unknown")
        assertTrue(dialogTexts(login, "ERROR").contains(app.getString(R.string.oauth_refresh_error_message)))
        // After the failed exchange nobody is signed in.
        assertEquals(AuthenticationState.NONE, app.authenticationState)
    }
}
