package com.nortaria.mobile.common.quickbillpay.model

/**
 * A payment the bill pay service did not take. Code 411 with type 320 and a message that is not an
 * error is a step-up challenge: subCode is then the contact the code was sent to.
 */
data class PostPaymentErrorModel(
    val code: String?,
    val type: String?,
    val subCode: String?,
    val message: StepUpMessageModel
)

/**
 * The message of a rejected payment: a step-up channel (the code was sent by email, voice call,
 * text or is read from a token) or a step-up error. Other messages keep the service's text.
 */
data class StepUpMessageModel(
    val value: String?,
    val isError: Boolean
) {
    companion object {
        val EMAIL_CODE = StepUpMessageModel("EmailCode", false)
        val VOICE_CODE = StepUpMessageModel("VoiceCode", false)
        val SMS_CODE = StepUpMessageModel("SmsCode", false)
        val TOKEN = StepUpMessageModel("Token", false)
        val STEP_UP_INVALID_TOKEN = StepUpMessageModel("StepUpInvalidToken", true)
        val STEP_UP_NO_SUPPORTED_TYPES_FOUND = StepUpMessageModel("StepUpNoSupportedTypesFound", true)
        val STEP_UP_NOT_REQUESTED = StepUpMessageModel("StepUpNotRequested", true)
        val STEP_UP_NO_USER_ENABLED_TYPES = StepUpMessageModel("StepUpNoUserEnabledTypes", true)
        val STEP_UP_NO_VALID_CONTACTS_FOUND = StepUpMessageModel("StepUpNoValidContactsFound", true)
        val STEP_UP_SECURITY_QUESTIONS_NOT_SUPPORTED = StepUpMessageModel("StepUpSecurityQuestionsNotSupported", true)
        val STEP_UP_UNABLE_TO_FIND_REQUEST = StepUpMessageModel("StepUpUnableToFindRequest", true)
        val STEP_UP_TOO_MANY_FAILED_ATTEMPTS = StepUpMessageModel("StepUpTooManyFailedAttempts", true)

        private val KNOWN = listOf(
            EMAIL_CODE, VOICE_CODE, SMS_CODE, TOKEN, STEP_UP_INVALID_TOKEN, STEP_UP_NO_SUPPORTED_TYPES_FOUND,
            STEP_UP_NOT_REQUESTED, STEP_UP_NO_USER_ENABLED_TYPES, STEP_UP_NO_VALID_CONTACTS_FOUND,
            STEP_UP_SECURITY_QUESTIONS_NOT_SUPPORTED, STEP_UP_UNABLE_TO_FIND_REQUEST, STEP_UP_TOO_MANY_FAILED_ATTEMPTS
        )

        /** The known message with this text, or an error carrying the text as it is. */
        fun fromValue(value: String?): StepUpMessageModel = KNOWN.firstOrNull { it.value == value } ?: StepUpMessageModel(value, true)
    }
}

/** A way to reach the user with a step-up code. */
data class ContactModel(
    val contactId: String? = null,
    val email: ContactEmailModel? = null,
    val phone: ContactPhoneModel? = null
)

data class ContactEmailModel(val address: String? = null)

data class ContactPhoneModel(val number: String? = null)

/** The user as a bill pay party, with the contacts a step-up code can go to. */
data class PartyModel(
    val contactList: List<ContactModel>? = null
)
