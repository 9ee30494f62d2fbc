package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * Dots count confirmPinValue, not pinValue, because pinValue holds the PIN already entered.
 */
data class PinPromptUIStateOptInConfirm(
    override val pinValue: String,
    override val confirmPinValue: String,
    override val animateLock: Boolean = false,
) : PinPromptUIState(
    titleResId = R.string.pin_opt_in_confirm_pin_title,
    showPinPad = true,
    currentFilledPinEntryDotsCount = confirmPinValue.length,
    showPinEntryFields = true,
)
