package com.nortaria.api.interceptors

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.nortaria.android.token.AccessTokenProvider
import com.nortaria.android.token.AccessTokenProvider.RefreshResult
import com.nortaria.android.token.RealAccessTokenProvider
import com.nortaria.android.token.TokenModule
import com.nortaria.android.token.model.Scope
import com.nortaria.api.oauth.OauthRefreshTokenUseCase
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.orb.MainApplication
import iron.Iron
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signs every bank call with "Authorization: Bearer <access_token>" (the token in OauthStore, else
 * the one kept in Iron). A 401 answer is met with one token refresh (RealAccessTokenProvider) and one
 * retry; a refresh that fails is handed to MainApplication.onOauthError on the main thread, with the
 * server's error code as message. Token calls go out unsigned.
 */
class OAuthInterceptor(
    private val clientId: String,
    private val clientSecret: String,
    private val accessTokenIron: Iron<AccessToken>,
    private val application: Application,
    private val oauthStore: OauthStore
) : Interceptor {

    @Inject
    lateinit var mOauthRefreshTokenUseCase: OauthRefreshTokenUseCase

    /** POST afx/v1/token through the token service, on a plain client of its own. */
    private val tokenProvider: AccessTokenProvider by lazy {
        val retrofit = Retrofit.Builder().baseUrl(ConfigHelper.getInstance(application).baseUrl.trimEnd('/') + "/")
            .client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build()
        RealAccessTokenProvider(clientId, clientSecret, oauthStore, TokenModule.provideTokenService(retrofit))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = currentToken()
        val accessToken = token?.accessToken
        if (request.url().encodedPath().endsWith(TOKEN_PATH) || accessToken == null) {
            return chain.proceed(request)
        }

        val response = chain.proceed(request.withBearer(accessToken))
        val refreshToken = token.refreshToken
        if (response.code() != 401 || refreshToken == null) {
            return response
        }

        val newAccessToken = refresh(accessToken) ?: return response
        response.close()
        return chain.proceed(request.withBearer(newAccessToken))
    }

    private fun currentToken(): AccessToken? =
        oauthStore.accessToken ?: accessTokenIron.read()?.also { oauthStore.accessToken = it }

    /**
     * One refresh at a time (in every interceptor): a caller that waited while another refreshed
     * takes that new token.
     */
    private fun refresh(rejectedAccessToken: String): String? = synchronized(OAuthInterceptor::class.java) {
        val current = oauthStore.accessToken?.accessToken
        if (current != null && current != rejectedAccessToken) return@synchronized current

        val result = runBlocking { tokenProvider.refreshToken(arrayOf(Scope.OPEN_ID)) }
        if (result is RefreshResult.Success) {
            val answer = result.accessTokenResponse
            val token = AccessToken(answer.accessToken, answer.tokenType, answer.expiresIn, answer.refreshToken ?: oauthStore.accessToken?.refreshToken, answer.idToken)
            oauthStore.accessToken = token
            accessTokenIron.write(token)
            return@synchronized token.accessToken
        }
        val error = when (result) {
            RefreshResult.InvalidGrant -> "invalid_grant"
            RefreshResult.UnauthorizedClient -> "unauthorized_client"
            else -> "unexpected_error"
        }
        Handler(Looper.getMainLooper()).post {
            (application as MainApplication).onOauthError(Exception(error))
        }
        null
    }

    private fun Request.withBearer(accessToken: String): Request =
        newBuilder().header("Authorization", "Bearer $accessToken").build()

    companion object {
        private const val TOKEN_PATH = "afx/v1/token"
    }
}
