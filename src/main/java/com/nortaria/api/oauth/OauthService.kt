package com.nortaria.api.oauth

import com.nortaria.api.oauth.models.AccessToken
import com.nortaria.api.oauth.models.OauthGenerationRequest
import com.nortaria.api.oauth.models.OauthRefreshRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * POST afx/v1/token (the one path the app names, TokenService's too), JSON in both directions:
 * - refresh: {client_id, client_secret, grant_type:"refresh_token", refresh_token}
 * - generate: {client_id, client_secret, grant_type:"authorization_code", code}
 * 200 answers AccessToken {access_token, token_type:"Bearer", expires_in, refresh_token, id_token?};
 * a failure answers 400/401 with {error:"invalid_grant"|"unauthorized_client"|..., error_description}.
 */
interface OauthService {
    @POST("afx/v1/token")
    suspend fun refreshToken(@Body request: OauthRefreshRequest): Response<AccessToken>

    @POST("afx/v1/token")
    fun refreshTokenSync(@Body request: OauthRefreshRequest): Call<AccessToken>

    @POST("afx/v1/token")
    suspend fun generateToken(@Body request: OauthGenerationRequest): Response<AccessToken>
}
