package com.nortaria.api.digitalid.model

/**
 * One page of the member's verification requests, newest first.
 */
data class DigitalIdVerificationRequestsModel(
    val requests: List<DigitalIdVerificationRequestModel>,
    val areMoreAvailable: Boolean
)
