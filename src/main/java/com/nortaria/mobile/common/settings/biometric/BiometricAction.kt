package com.nortaria.mobile.common.settings.biometric

/**
 * The user's input on the biometric settings screen.
 */
sealed class BiometricAction {
    object BackPressed : BiometricAction()
    object ModifyPressed : BiometricAction()
    class BiometricTogglePressed(val isChecked: Boolean) : BiometricAction()
}
