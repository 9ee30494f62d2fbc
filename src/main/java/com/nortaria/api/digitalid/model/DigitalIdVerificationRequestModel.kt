package com.nortaria.api.digitalid.model

import org.threeten.bp.LocalDateTime

/**
 * A request, from someone at the bank, that the member confirm who they are.
 */
data class DigitalIdVerificationRequestModel(
    val id: String,
    val verificationStatus: DigitalIdVerificationStatusModel,
    val dateCreated: LocalDateTime,
    val requesterFirstName: String
)
