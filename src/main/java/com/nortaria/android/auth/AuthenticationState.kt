package com.nortaria.android.auth

/**
 * NONE until the member signs in; FULL once a token and the web session are in place.
 */
enum class AuthenticationState {
    NONE,
    FULL
}
