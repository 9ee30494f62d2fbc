/*
 * Every state goes through one channel: subscribe first queues the state read from the stored user
 * status and then returns the channel, dispatch turns each action into one more queued state, and
 * onCleared closes it. The toggle is the only action that writes; it changes the stored permission
 * before the state is read back. Modifying and Exit are sent as they are and change nothing
 * stored.
 */
package com.nortaria.mobile.common.settings.biometric

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Turns biometric sign-in on or off by recording the user's permission, and asks for the device's
 * enrolment settings. Each state is delivered once, in order; a new subscriber first gets whether
 * biometric sign-in is on.
 */
class BiometricSettingsActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = UserRepository.getInstance(application)

    /**
     * With unlimited capacity, trySend only fails once the channel is closed. States sent before
     * anyone receives are kept until they are received.
     */
    private val states = Channel<BiometricSettingsState>(Channel.UNLIMITED)

    fun subscribe(): ReceiveChannel<BiometricSettingsState> {
        // Each call queues another current state on the same channel. Every caller gets that same
        // channel, so each state reaches only one receiver.
        states.trySend(currentState())
        return states
    }

    fun dispatch(action: BiometricAction) {
        when (action) {
            is BiometricAction.BiometricTogglePressed -> {
                val permission = if (action.isChecked) BiometricPermission.GRANTED else BiometricPermission.DENIED
                // The stored status is rebuilt from its current value with only the biometric
                // permission replaced.
                userRepository.updateUserStatus(
                    userRepository.userStatus().toBuilder().biometricPermission(permission).build()
                )
                // The state is read back from the repository, not taken from isChecked.
                states.trySend(currentState())
            }
            is BiometricAction.ModifyPressed -> states.trySend(BiometricSettingsState.Modifying)
            is BiometricAction.BackPressed -> states.trySend(BiometricSettingsState.Exit)
        }
    }

    /**
     * Only GRANTED counts as Enabled; DENIED or any other permission value gives Disabled.
     */
    private fun currentState(): BiometricSettingsState =
        if (userRepository.userStatus().biometricPermission() == BiometricPermission.GRANTED) {
            BiometricSettingsState.Enabled
        } else {
            BiometricSettingsState.Disabled
        }

    override fun onCleared() {
        // After closing, later trySend calls fail instead of queuing, so nothing sent after this
        // point is received.
        states.close()
    }
}
