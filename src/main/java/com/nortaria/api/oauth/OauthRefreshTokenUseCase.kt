/*
 * Hands a refresh straight to OauthRepository; its injectable constructor lets Dagger build it for
 * OAuthInterceptor's injected field.
 */
package com.nortaria.api.oauth

import com.nortaria.api.DataResult
import com.nortaria.api.oauth.models.AccessToken
import javax.inject.Inject

/**
 * Trades a refresh token for a new token.
 */
class OauthRefreshTokenUseCase @Inject constructor(private val oauthRepository: OauthRepository) {
    suspend operator fun invoke(clientId: String, clientSecret: String, refreshToken: String): DataResult<AccessToken> =
        oauthRepository.refreshToken(clientId, clientSecret, refreshToken)
}
