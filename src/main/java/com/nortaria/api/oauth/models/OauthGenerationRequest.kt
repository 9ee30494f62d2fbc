/*
 * The body of an authorization-code exchange; Gson writes authorization_code under the JSON key
 * "code".
 */
package com.nortaria.api.oauth.models

import com.google.gson.annotations.SerializedName

data class OauthGenerationRequest(
    val client_id: String,
    val client_secret: String,
    val grant_type: GrantType = GrantType.AUTHORIZATION_CODE,
    @SerializedName("code")
    val authorization_code: String
)
