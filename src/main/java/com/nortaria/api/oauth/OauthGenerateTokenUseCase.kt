package com.nortaria.api.oauth

import com.nortaria.api.DataResult
import com.nortaria.api.oauth.models.AccessToken

/**
 * Exchanges the sign-in page's authorization code for a token.
 */
class OauthGenerateTokenUseCase(private val oauthRepository: OauthRepository) {
    suspend operator fun invoke(clientId: String, clientSecret: String, code: String): DataResult<AccessToken> =
        oauthRepository.generateToken(clientId, clientSecret, code)
}
