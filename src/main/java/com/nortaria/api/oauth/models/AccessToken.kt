package com.nortaria.api.oauth.models

import com.google.gson.annotations.SerializedName

/**
 * The token answer of POST afx/v1/token.
 */
data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("token_type")
    val tokenType: TokenType? = null,
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("id_token")
    val idToken: String? = null
)
