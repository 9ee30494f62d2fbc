/*
 * Confirm-step state of PIN opt-in, with the buttons and help icon turned on.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * The dot count comes from confirmPinValue, not from pinValue.
 */
data class PinPromptUIStateOptInConfirm(
    override val pinValue: String,
    override val confirmPinValue: String,
    override val animateLock: Boolean = false,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_confirm_pin_title,
    enableButtons = true,
    pinLength = confirmPinValue.length,
    showPinHelpIcon = true,
)
