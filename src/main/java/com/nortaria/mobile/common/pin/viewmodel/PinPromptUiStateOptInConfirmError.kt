/*
 * Error state for the confirm step, keeping the confirm title.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

/**
 * It sets the same flags as the create error, and only the title differs.
 */
data class PinPromptUiStateOptInConfirmError(
    override val errorDialogTitle: String,
    override val errorDialogMsg: String,
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_confirm_pin_title,
    showErrorDialog = true,
    showPinHelpIcon = true,
)
