package com.nortaria.mobile.common.settings.pin

/**
 * Enabled / Disabled: a PIN is set or not. Prompting: PIN enrolment is to be started.
 * ConfirmingReset: the reset confirmation is to be asked. Exit: the screen closes.
 */
sealed class PinSettingsState {
    object Enabled : PinSettingsState()
    object Disabled : PinSettingsState()
    object Prompting : PinSettingsState()
    object ConfirmingReset : PinSettingsState()
    object Exit : PinSettingsState()
}
