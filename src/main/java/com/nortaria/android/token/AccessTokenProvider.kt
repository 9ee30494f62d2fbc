package com.nortaria.android.token

import com.nortaria.android.token.model.AccessTokenResponse
import com.nortaria.android.token.model.Scope

/**
 * Obtains fresh access tokens from a stored refresh token.
 */
interface AccessTokenProvider {
    /**
     * InvalidGrant and UnauthorizedClient are the two recognised server error codes.
     * UnexpectedError covers every other failure.
     */
    sealed class RefreshResult {
        data class Success(val accessTokenResponse: AccessTokenResponse) : RefreshResult()
        object InvalidGrant : RefreshResult()
        object UnauthorizedClient : RefreshResult()
        object UnexpectedError : RefreshResult()
    }

    /**
     * Refreshes the access token with the requested [scopes] using the stored refresh token.
     *
     * If the refresh call returns a new refresh token, it should be used for future refresh calls.
     *
     * Returns a [RefreshResult] describing the outcome.
     */
    suspend fun refreshToken(scopes: Array<Scope>): RefreshResult
}
