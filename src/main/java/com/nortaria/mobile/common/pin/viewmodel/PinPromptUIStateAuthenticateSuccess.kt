/*
 * Success state: keeps the dot count, hides the close icon and sets the success flag; buttons stay
 * disabled.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateAuthenticateSuccess(
    override val pinValue: String
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_auth_enter_pin_title,
    pinLength = pinValue.length,
    showCloseIcon = false,
    showAuthSuccess = true
)
