/*
 * Rejected-PIN state: keeps the typed length, sets the shake flag and inline error text resource,
 * and leaves buttons enabled.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateAuthenticateError(
    override val pinValue: String,
    override val errorDialogMsg: String,
) : PinPromptUIState(
    confirmPinValue = "",
    enableButtons = true,
    promptTitleStrId = R.string.pin_auth_enter_pin_title,
    pinLength = pinValue.length,
    pinErrorTextStrId = R.string.pin_auth_error_msg,
    shakeLock = true
)
