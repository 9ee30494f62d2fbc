/*
 * Describes one snapshot of the PIN prompt screen: the typed PIN, dialog texts, and which buttons,
 * icons, dialogs and animations show. Subclasses pass their fixed flags to this constructor and
 * override only the open text values they carry.
 */
package com.nortaria.mobile.common.pin.viewmodel

import com.nymeocu.nymeocu.R

sealed class PinPromptUIState(
    open val pinValue: String = "",
    open val confirmPinValue: String = "",
    val promptTitleStrId: Int,
    val showButtons: Boolean = true,
    val enableButtons: Boolean = false,
    val showProgressDialog: Boolean = false,
    val showErrorDialog: Boolean = false,
    open val errorDialogTitle: String = "",
    open val errorDialogMsg: String = "",
    val showHelpDialog: Boolean = false,
    open val helpDialogTitle: String = "",
    open val helpDialogMsg: String = "",
    val pinLength: Int = 0,
    val showPinHelpIcon: Boolean = false,
    val showCloseIcon: Boolean = true,
    val pinErrorTextStrId: Int = R.string.empty,
    open val animateLock: Boolean = false,
    val shakeLock: Boolean = false,
    val showAuthSuccess: Boolean = false
)
