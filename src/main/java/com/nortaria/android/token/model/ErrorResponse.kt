/*
 * Gson shape of a failed token response: an error code and its description.
 */
package com.nortaria.android.token.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    val error: Error?,
    @SerializedName("error_description")
    val description: String
)
