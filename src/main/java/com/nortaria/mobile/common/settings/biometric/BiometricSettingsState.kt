package com.nortaria.mobile.common.settings.biometric

/**
 * Enabled / Disabled: biometric sign-in is on or off. Modifying: the device's biometric enrolment
 * settings are to be opened. Exit: the screen closes.
 */
sealed class BiometricSettingsState {
    object Enabled : BiometricSettingsState()
    object Disabled : BiometricSettingsState()
    object Modifying : BiometricSettingsState()
    object Exit : BiometricSettingsState()
}
