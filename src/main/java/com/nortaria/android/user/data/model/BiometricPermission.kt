package com.nortaria.android.user.data.model

/**
 * The member's answer to the offer of biometric sign-in: NOT_SET until asked.
 */
enum class BiometricPermission {
    NOT_SET,
    GRANTED,
    DENIED
}
