/*
 * Create-step state of PIN opt-in, with the buttons and help icon turned on.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * confirmPinValue is fixed to empty, and the dot count comes from pinValue.
 */
data class PinPromptUIStateOptInCreate(
    override val pinValue: String,
    override val animateLock: Boolean = false,
) : PinPromptUIState(
    confirmPinValue = "",
    promptTitleStrId = R.string.pin_opt_in_create_pin_title,
    pinLength = pinValue.length,
    showPinHelpIcon = true,
    enableButtons = true,
)
