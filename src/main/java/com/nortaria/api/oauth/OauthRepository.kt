/*
 * The token operations against afx/v1/token, each ending in a DataResult. The refresh pair trades
 * a refresh token, and generateToken trades an authorization code.
 */
package com.nortaria.api.oauth

import com.nortaria.api.DataResult
import com.nortaria.api.oauth.models.AccessToken

interface OauthRepository {
    suspend fun refreshToken(clientId: String, clientSecret: String, refreshToken: String): DataResult<AccessToken>

    /**
     * The same refresh as refreshToken, but not suspending, for callers outside a coroutine.
     */
    fun refreshTokenSync(clientId: String, clientSecret: String, refreshToken: String): DataResult<AccessToken>

    suspend fun generateToken(clientId: String, clientSecret: String, code: String): DataResult<AccessToken>
}
