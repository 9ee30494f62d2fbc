/*
 * Lets every call through unchanged. Only for a 2xx answer whose path ends in afx/v1/token does it
 * copy the token from the body into OauthStore and Iron, before handing back the same response.
 */
package com.nortaria.api.interceptors

import android.content.Context
import com.google.gson.Gson
import com.nortaria.api.oauth.OauthStore
import com.nortaria.api.oauth.models.AccessToken
import iron.Iron
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Keeps each token that a successful token call (afx/v1/token) answers: in OauthStore for this
 * process and in Iron for the next start.
 */
class StoreTokenInterceptor(
    private val context: Context,
    private val accessTokenIron: Iron<AccessToken>,
    private val oauthStore: OauthStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Matching on the path's end only, so a token call on any host or base path counts.
        if (response.isSuccessful && response.request().url().encodedPath().endsWith("afx/v1/token")) {
            try {
                // peekBody reads a copy, so the caller's converter can still consume the body;
                // Long.MAX_VALUE buffers the whole answer.
                val token = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), AccessToken::class.java)
                // An answer with no access_token leaves both stored copies as they were.
                if (token?.accessToken != null) {
                    oauthStore.accessToken = token
                    accessTokenIron.write(token)
                }
            } catch (e: Exception) {
                // A body that is not a token is only logged, and the response still goes back to
                // the caller.
                Timber.e(e, "Token answer could not be read")
            }
        }
        return response
    }
}
