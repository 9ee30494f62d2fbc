/*
 * Retrofit suspend call that POSTs the refresh request body; it returns the raw Response, so
 * callers check the HTTP status and read error bodies themselves.
 */
package com.nortaria.android.token.service

import com.nortaria.android.token.model.AccessTokenRequest
import com.nortaria.android.token.model.AccessTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {
    @POST("afx/v1/token")
    suspend fun refreshToken(@Body request: AccessTokenRequest): Response<AccessTokenResponse>
}
