package com.nortaria.mobile.common.settings.pin

/**
 * The user's input on the PIN settings screen, and the end of a PIN enrolment it started.
 */
sealed class PinSettingsAction {
    class PinTogglePressed(val enabled: Boolean) : PinSettingsAction()
    object ResetPressed : PinSettingsAction()
    object ResetConfirmed : PinSettingsAction()
    object ResetCanceled : PinSettingsAction()
    object PromptComplete : PinSettingsAction()
    object BackPressed : PinSettingsAction()
}
