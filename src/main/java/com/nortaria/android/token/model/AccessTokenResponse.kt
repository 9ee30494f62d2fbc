/*
 * Gson shape of a successful token response; expiresIn, refreshToken and idToken are nullable, so
 * a field missing from the JSON reads as null.
 */
package com.nortaria.android.token.model

import com.nortaria.api.oauth.models.TokenType
import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: TokenType,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("id_token")
    val idToken: String? = null
)
