/*
 * Refreshes an OAuth access token and reports the outcome as a RefreshResult. It reads the stored
 * token from OauthStore, sends its refresh token with the client credentials and the requested
 * scopes to TokenService, and then reads either the success body or the error body. A missing
 * stored token or refresh token, a thrown request, an empty success body, or an error body that
 * cannot be read or parsed is logged and gives UnexpectedError. On success the stored token is
 * updated before Success is returned, so a later refresh uses the new refresh token.
 */
package com.nortaria.android.token

import com.nortaria.android.token.AccessTokenProvider.RefreshResult
import com.nortaria.android.token.AccessTokenProvider.RefreshResult.InvalidGrant
import com.nortaria.android.token.AccessTokenProvider.RefreshResult.Success
import com.nortaria.android.token.AccessTokenProvider.RefreshResult.UnauthorizedClient
import com.nortaria.android.token.AccessTokenProvider.RefreshResult.UnexpectedError
import com.nortaria.android.token.model.AccessTokenRequest
import com.nortaria.android.token.model.Error
import com.nortaria.android.token.model.ErrorResponse
import com.nortaria.android.token.model.Scope
import com.nortaria.android.token.model.toDelimitedString
import com.nortaria.android.token.service.TokenService
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.api.oauth.models.GrantType
import com.google.gson.Gson
import timber.log.Timber

class RealAccessTokenProvider(
    private val clientId: String,
    private val clientSecret: String,
    private val oauthStore: OauthStore,
    private val tokenService: TokenService,
) : AccessTokenProvider {

    override suspend fun refreshToken(scopes: Array<Scope>): RefreshResult {
        // A missing stored token ends the refresh here, before any request is sent.
        val accessToken: AccessToken? = oauthStore.getAccessToken()
        if (accessToken == null) {
            Timber.w("Access token unexpectedly missing.")
            return UnexpectedError
        }

        val refreshToken = accessToken.refreshToken
        if (refreshToken == null) {
            Timber.e("Refresh token unexpectedly missing for refreshing access token.")
            return UnexpectedError
        }

        // Any exception from the call, such as a network failure, is logged and returned as
        // UnexpectedError instead of being thrown to the caller.
        val response = try {
            tokenService.refreshToken(
                AccessTokenRequest(
                    clientId,
                    clientSecret,
                    GrantType.REFRESH_TOKEN,
                    refreshToken,
                    scopes.toDelimitedString()
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Unexpected failure when refreshing access token.")
            return UnexpectedError
        }

        // Only a successful status reads the body; every other status falls through to the
        // error-body handling below.
        if (response.isSuccessful) {
            val accessTokenResponse = response.body()
            return if (accessTokenResponse == null) {
                Timber.e("Unexpected successful empty response when refreshing access token.")
                UnexpectedError
            } else {
                // Stores the refresh token from the response so the next refresh uses it; a response
                // without one keeps the old one. Other fields of the stored token keep their old
                // values.
                oauthStore.setAccessToken(
                    accessToken.copy(refreshToken = accessTokenResponse.refreshToken ?: refreshToken)
                )
                Success(accessTokenResponse)
            }
        }

        // The error body can be absent, and reading it can throw; both cases end in
        // UnexpectedError.
        val errorBodyString = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error when converting error body to string.")
            return UnexpectedError
        }

        if (errorBodyString == null) {
            Timber.e("Unexpected empty error response when refreshing access token.")
            return UnexpectedError
        }

        // A malformed JSON body throws and gives UnexpectedError. A null result or a missing error
        // field falls to the null branch below.
        val errorResponse = try {
            Gson().fromJson(errorBodyString, ErrorResponse::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error when parsing access token refresh error.")
            return UnexpectedError
        }

        // Only the two recognised error codes map to their own results; a missing code is treated
        // as an unexpected error.
        return when (errorResponse?.error) {
            Error.INVALID_GRANT -> InvalidGrant
            Error.UNAUTHORIZED_CLIENT -> UnauthorizedClient
            null -> UnexpectedError
        }
    }
}
