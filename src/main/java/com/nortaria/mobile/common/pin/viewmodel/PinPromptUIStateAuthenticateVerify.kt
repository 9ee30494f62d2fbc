/*
 * Verification state: same button rule and dot count as entry, plus the progress dialog;
 * animateLock stays false.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateAuthenticateVerify(
    override val pinValue: String,
) : PinPromptUIState(
    enableButtons = pinValue.length < 4,
    showProgressDialog = true,
    promptTitleStrId = R.string.pin_auth_enter_pin_title,
    pinLength = pinValue.length,
)
