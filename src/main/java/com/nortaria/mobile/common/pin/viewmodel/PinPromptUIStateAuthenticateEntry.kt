/*
 * Typing state; buttons stay enabled under four characters, so "123" gives true and "1234" false.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateAuthenticateEntry(
    override val pinValue: String,
    override val animateLock: Boolean = false,
) : PinPromptUIState(
    enableButtons = pinValue.length < 4,
    promptTitleStrId = R.string.pin_auth_enter_pin_title,
    pinLength = pinValue.length,
)
