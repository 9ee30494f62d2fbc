/*
 * Locked state: shows the error dialog with the given title and message, buttons disabled, zero
 * digits.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateAuthenticateLocked(
    override val errorDialogTitle: String,
    override val errorDialogMsg: String,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_auth_enter_pin_title,
    showErrorDialog = true,
)
