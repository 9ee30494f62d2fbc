/*
 * Body of the token refresh request; Gson sends each property under its snake_case OAuth field
 * name through the SerializedName annotations.
 */
package com.nortaria.android.token.model

import com.nortaria.api.oauth.models.GrantType
import com.google.gson.annotations.SerializedName

data class AccessTokenRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String,
    @SerializedName("grant_type")
    val grantType: GrantType,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("scope")
    val scope: String? = null
)
