package com.nortaria.api.interceptors

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.nortaria.api.DataResult
import com.nortaria.api.oauth.OauthRefreshTokenUseCase
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.mobile.orb.MainApplication
import iron.Iron
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs every bank call with "Authorization: Bearer <access_token>" (the token in OauthStore, else
 * the one kept in Iron). A 401 answer is met with one token refresh and one retry; a refresh that
 * fails is handed to MainApplication.onOauthError on the main thread. Token calls go out unsigned.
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

        val newAccessToken = refresh(accessToken, refreshToken) ?: return response
        response.close()
        return chain.proceed(request.withBearer(newAccessToken))
    }

    private fun currentToken(): AccessToken? =
        oauthStore.accessToken ?: accessTokenIron.read()?.also { oauthStore.accessToken = it }

    /**
     * One refresh at a time: a caller that waited while another refreshed takes that new token.
     */
    @Synchronized
    private fun refresh(rejectedAccessToken: String, refreshToken: String): String? {
        val current = oauthStore.accessToken?.accessToken
        if (current != null && current != rejectedAccessToken) return current

        if (!this::mOauthRefreshTokenUseCase.isInitialized) {
            (application as MainApplication).component.inject(this)
        }
        return when (val result = mOauthRefreshTokenUseCase.sync(clientId, clientSecret, refreshToken)) {
            is DataResult.Success -> {
                oauthStore.accessToken = result.data
                accessTokenIron.write(result.data)
                result.data.accessToken
            }
            is DataResult.Error -> {
                Handler(Looper.getMainLooper()).post {
                    (application as MainApplication).onOauthError(result.exception)
                }
                null
            }
        }
    }

    private fun Request.withBearer(accessToken: String): Request =
        newBuilder().header("Authorization", "Bearer $accessToken").build()

    companion object {
        private const val TOKEN_PATH = "afx/v1/token"
    }
}
