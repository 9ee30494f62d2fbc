package com.nortaria.api.oauth.models

/**
 * The authorization code that the sign-in page's redirect carries.
 */
data class OauthGrant(val code: String)
