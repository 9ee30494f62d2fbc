/*
 * OAuth error codes that Gson reads from an error body; an unlisted code becomes null.
 */
package com.nortaria.android.token.model

import com.google.gson.annotations.SerializedName

enum class Error {
    @SerializedName("invalid_grant")
    INVALID_GRANT,

    @SerializedName("unauthorized_client")
    UNAUTHORIZED_CLIENT
}
