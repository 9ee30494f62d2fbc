/*
 * Tests RealAccessTokenProvider's refresh grant against a local HTTP stub that answers queued
 * responses and records each request. The store starts holding an access token and a refresh
 * token. Each refresh runs blocking and must send the stored refresh token. It must keep a new
 * refresh token only when the response has one. Each error status and code maps to its own result,
 * and the stored token is kept.
 */
package com.nortaria.android.token

import com.google.gson.JsonParser
import com.nortaria.android.token.AccessTokenProvider.RefreshResult
import com.nortaria.android.token.model.Scope
import com.nortaria.android.token.service.TokenService
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.api.testing.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RealAccessTokenProviderTest {
    private val http = LocalHttp()
    /**
     * Each test starts with "old-refresh" stored, which the first request must send.
     */
    private val store = OauthStore().apply { accessToken = AccessToken(accessToken = "old-access", refreshToken = "old-refresh") }
    private val provider = RealAccessTokenProvider("client", "secret", store, http.retrofit().create(TokenService::class.java))

    @After
    fun tearDown() = http.close()

    private fun refresh() = runBlocking { provider.refreshToken(arrayOf(Scope.OPEN_ID)) }

    @Test
    fun refreshSendsTheStoredRefreshTokenAndKeepsTheNewOne() {
        http.answer(200, """{"access_token":"new-access","token_type":"Bearer","expires_in":300,"refresh_token":"new-refresh"}""")

        val result = refresh()

        assertEquals("new-access", (result as RefreshResult.Success).accessTokenResponse.accessToken)
        assertEquals("new-refresh", store.getAccessToken()?.refreshToken)
        // single fails unless exactly one request was made.
        val asked = http.asked.single()
        assertEquals("POST /afx/v1/token", asked.line)
        val body = JsonParser.parseString(asked.body).asJsonObject
        assertEquals("refresh_token", body["grant_type"].asString)
        assertEquals("old-refresh", body["refresh_token"].asString)
        // The scope array [OPEN_ID] is sent as the string "openid".
        assertEquals("openid", body["scope"].asString)

        // A response without a new refresh token keeps the stored one for the next refresh.
        http.answer(200, """{"access_token":"newer-access","token_type":"Bearer","expires_in":300}""")
        assertTrue(refresh() is RefreshResult.Success)
        assertEquals("new-refresh", store.getAccessToken()?.refreshToken)
    }

    @Test
    fun errorCodesMapToTheirResults() {
        // Answers are used in order, one per refresh: 400 invalid_grant, 401 unauthorized_client,
        // 400 with an unknown code, then 500 with an empty body.
        http.answer(400, """{"error":"invalid_grant","error_description":"expired"}""")
            .answer(401, """{"error":"unauthorized_client","error_description":"revoked"}""")
            .answer(400, """{"error":"server_busy","error_description":"later"}""")
            .answer(500, "")

        assertEquals(RefreshResult.InvalidGrant, refresh())
        assertEquals(RefreshResult.UnauthorizedClient, refresh())
        // An unknown error code maps to UnexpectedError, the same as the 500.
        assertEquals(RefreshResult.UnexpectedError, refresh())
        assertEquals(RefreshResult.UnexpectedError, refresh())
        assertEquals("old-refresh", store.getAccessToken()?.refreshToken)
    }

    @Test
    fun noStoredRefreshTokenAsksNothing() {
        // This token has no refresh token, so the provider returns UnexpectedError without making
        // any request.
        store.accessToken = AccessToken(accessToken = "only-access")

        assertEquals(RefreshResult.UnexpectedError, refresh())
        assertTrue(http.asked.isEmpty())
    }
}
