package com.nortaria.api.oauth.models

/**
 * The error body of a failed token call, e.g. {"error":"invalid_grant","error_description":"..."}.
 */
data class AfxErrorResponse(
    val error: String?,
    val error_description: String?
)
