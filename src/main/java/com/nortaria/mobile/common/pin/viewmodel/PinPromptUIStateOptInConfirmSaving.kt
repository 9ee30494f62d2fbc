package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * Keeps the confirm title and dots, adds progress, and does not enable the buttons.
 */
data class PinPromptUIStateOptInConfirmSaving(
    override val pinValue: String,
    override val confirmPinValue: String,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_confirm_pin_title,
    showProgressDialog = true,
    pinLength = confirmPinValue.length,
    showPinHelpIcon = true,
)
