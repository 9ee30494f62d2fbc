/*
 * The body of a refresh-token exchange; grant_type defaults to "refresh_token".
 */
package com.nortaria.api.oauth.models

data class OauthRefreshRequest(
    val client_id: String,
    val client_secret: String,
    val grant_type: GrantType = GrantType.REFRESH_TOKEN,
    val refresh_token: String
)
