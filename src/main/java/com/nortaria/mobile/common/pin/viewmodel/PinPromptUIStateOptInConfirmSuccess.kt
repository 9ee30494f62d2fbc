package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * The close button is turned off once the PIN is confirmed, and the help icon stays off.
 */
data class PinPromptUIStateOptInConfirmSuccess(
    override val pinValue: String,
    override val confirmPinValue: String,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_confirm_success_title,
    showCloseIcon = false,
)
