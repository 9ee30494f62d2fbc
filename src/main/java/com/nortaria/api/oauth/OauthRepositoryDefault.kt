/*
 * Exchanges client credentials plus a refresh token or an authorization code for an AccessToken
 * through OauthService, and turns each outcome into a DataResult. The two refresh methods differ
 * only in calling a suspending service method or executing a blocking call. All three methods pass
 * the HTTP response to getDataResult, which logs an analytics event tagged token_refresh or
 * token_generation with the status code. Exceptions from the call or from getDataResult are
 * caught, logged and returned as DataResult.Error rather than thrown.
 */
package com.nortaria.api.oauth

import android.content.Context
import android.util.Pair
import com.nortaria.analytics.Analytics
import com.nortaria.api.DataResult
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.api.oauth.models.AfxErrorResponse
import com.nortaria.api.oauth.models.OauthGenerationRequest
import com.nortaria.api.oauth.models.OauthRefreshRequest
import com.google.gson.GsonBuilder
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class OauthRepositoryDefault @Inject constructor(
    private val oauthService: OauthService,
    private val context: Context
) : OauthRepository {
    override suspend fun refreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): DataResult<AccessToken> {
        val params = OauthRefreshRequest(clientId, clientSecret, refresh_token = refreshToken)

        return try {
            val accessTokenResponse = oauthService.refreshToken(params)
            getDataResult(accessTokenResponse, "token_refresh")
        } catch (e: Exception) {
            Timber.e(e, "Error refreshing token from api!")
            DataResult.Error(e)
        }
    }

    /**
     * execute() blocks the calling thread until the HTTP call completes, so callers choose the
     * thread this runs on.
     */
    override fun refreshTokenSync(
        clientId: String,
        clientSecret: String,
        refreshToken: String
    ): DataResult<AccessToken> {
        val params = OauthRefreshRequest(clientId, clientSecret, refresh_token = refreshToken)

        return try {
            val accessTokenResponse = oauthService.refreshTokenSync(params).execute()
            getDataResult(accessTokenResponse, "token_refresh")
        } catch (e: Exception) {
            Timber.e(e, "Error refreshing token from api!")
            DataResult.Error(e)
        }
    }

    override suspend fun generateToken(
        clientId: String,
        clientSecret: String,
        code: String
    ): DataResult<AccessToken> {
        val params = OauthGenerationRequest(
            clientId,
            clientSecret,
            authorization_code = code
        )

        return try {
            val accessTokenResponse = oauthService.generateToken(params)
            getDataResult(accessTokenResponse, "token_generation")
        } catch (e: Exception) {
            Timber.e(e, "Error generating token from api!")
            DataResult.Error(e)
        }
    }

    /**
     * The analyticsEvent name is used both as the analytics event and as the label in the error
     * log.
     */
    private fun getDataResult(
        response: Response<AccessToken>,
        analyticsEvent: String
    ): DataResult<AccessToken> {
        val token = response.body()
        // Success needs a 2xx status and a non-null parsed body, so a 204 with no body falls into
        // the error branch.
        return if (response.isSuccessful && token != null) {
            Analytics.logEvent(
                context, analyticsEvent, "custom_event",
                Pair("status_code", response.code().toString())
            )
            DataResult.Success(token)
        } else {
            val gson = GsonBuilder()
                .create()
            // string() consumes the error body stream, so it can be read only once per response.
            var errorResponse = gson
                .fromJson(response.errorBody()?.string(), AfxErrorResponse::class.java)
            Timber.e(
                "Failed response %s from api: %s with error: %s",
                analyticsEvent,
                response.code(),
                errorResponse.error
            )
            // Failures log the status code plus the server's error and error_description, while
            // successes log the status code alone.
            Analytics.logEvent(
                context, analyticsEvent, "custom_event",
                Pair("status_code", response.code().toString()),
                Pair("error", errorResponse.error),
                Pair("error_description", errorResponse.error_description)
            )
            // The exception message is the server's error field only, not its description.
            DataResult.Error(Exception(errorResponse.error))
        }
    }
}
