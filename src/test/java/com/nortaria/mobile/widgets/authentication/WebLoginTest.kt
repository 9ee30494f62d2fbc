package com.nortaria.mobile.widgets.authentication

import com.nortaria.android.auth.AuthenticationState
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.signIn
import com.nortaria.testing.startToLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun signingInOnThePageExchangesTheCodeAndOpensMainWithTheRoute() {
        val login = startToLogin(server)
        val main = signIn(server, login)

        assertEquals(AuthenticationState.FULL, app.authenticationState)
        // The stored token is one the server issued: it opens the member's data.
        assertTrue(server.part("auth").getAsJsonObject("accessTokens").has(login.accessTokenIron.read()!!.accessToken))
        assertEquals("landing", main.intent.getStringExtra("EXTRA_ROUTE"))
    }
}
