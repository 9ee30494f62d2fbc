package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * Keeps the confirm title and dots, adds progress, and does not pass showPinPad.
 */
data class PinPromptUIStateOptInConfirmSaving(
    override val pinValue: String,
    override val confirmPinValue: String,
) : PinPromptUIState(
    titleResId = R.string.pin_opt_in_confirm_pin_title,
    showProgress = true,
    currentFilledPinEntryDotsCount = confirmPinValue.length,
    showPinEntryFields = true,
)
