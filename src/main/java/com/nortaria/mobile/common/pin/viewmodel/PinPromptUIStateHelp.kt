/*
 * Help state: shows the help dialog and help icon with the given texts under the create-PIN title;
 * pinLength is zero.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

data class PinPromptUIStateHelp(
    override val helpDialogTitle: String,
    override val helpDialogMsg: String
) : PinPromptUIState(
    promptTitleStrId = R.string.pin_opt_in_create_pin_title,
    showHelpDialog = true,
    showPinHelpIcon = true,
)
