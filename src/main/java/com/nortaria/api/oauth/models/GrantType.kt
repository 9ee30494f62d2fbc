/*
 * Gson writes these as the OAuth grant_type strings named in each annotation.
 */
package com.nortaria.api.oauth.models

import com.google.gson.annotations.SerializedName

enum class GrantType {
    @SerializedName("refresh_token")
    REFRESH_TOKEN,

    @SerializedName("authorization_code")
    AUTHORIZATION_CODE
}
