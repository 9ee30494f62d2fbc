package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * Instructions and the cancel button are turned off once the PIN is confirmed.
 */
data class PinPromptUIStateOptInConfirmSuccess(
    override val pinValue: String,
    override val confirmPinValue: String,
) : PinPromptUIState(
    titleResId = R.string.pin_opt_in_confirm_success_title,
    showInstructionsText = false,
    showCancelButton = false,
)
