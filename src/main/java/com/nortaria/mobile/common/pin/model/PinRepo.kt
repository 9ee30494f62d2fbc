package com.nortaria.mobile.common.pin.model

import com.nortaria.android.user.data.UserRepository
import iron.Iron
import java.util.concurrent.atomic.AtomicInteger

/**
 * The user's quick-login PIN, kept in the encrypted [pinIron] store. Wrong entries are counted;
 * after [MAX_FAILED_ATTEMPTS] in a row the PIN is deleted and the repo reports itself locked, so
 * the user must sign in on the web and enrol a new PIN.
 *
 * A new PinRepo is made for every injection, so the count lives in the companion and is shared
 * by all of them.
 */
class PinRepo(
    private val pinIron: Iron<String>,
    private val userRepository: UserRepository
) {

    fun hasPin(): Boolean = !pinIron.read().isNullOrEmpty()

    fun savePin(pin: String) {
        pinIron.write(pin)
        failedAttempts.set(0)
    }

    /**
     * True when [pin] is the stored PIN. A wrong PIN counts as a failed attempt, and the last
     * allowed failure deletes the stored PIN.
     */
    fun verifyPin(pin: String): Boolean {
        val storedPin = pinIron.read()
        if (!storedPin.isNullOrEmpty() && storedPin == pin) {
            failedAttempts.set(0)
            return true
        }
        if (failedAttempts.incrementAndGet() >= MAX_FAILED_ATTEMPTS) {
            pinIron.clear()
        }
        return false
    }

    fun isLocked(): Boolean = failedAttempts.get() >= MAX_FAILED_ATTEMPTS

    /** Removes the stored PIN, e.g. when the user turns PIN login off. */
    fun deletePin() {
        pinIron.clear()
        failedAttempts.set(0)
    }

    companion object {
        const val MAX_FAILED_ATTEMPTS = 3

        private val failedAttempts = AtomicInteger(0)
    }
}
