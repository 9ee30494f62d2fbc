/*
 * Reads the token type as BEARER whether the server writes "Bearer" or "bearer".
 */
package com.nortaria.api.oauth.models

import com.google.gson.annotations.SerializedName

enum class TokenType {
    @SerializedName(value = "Bearer", alternate = ["bearer"])
    BEARER
}
