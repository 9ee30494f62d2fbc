/*
 * Error state for the create step of PIN opt-in.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * The dialog title and message come in as plain strings, not resource ids.
 */
data class PinPromptUIStateOptInCreateError(
    override val errorDialogTitle: String,
    override val errorDialogMsg: String,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_create_pin_title,
    showErrorDialog = true,
    showPinHelpIcon = true,
)
