package com.nortaria.mobile.common.settings.pin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.nortaria.mobile.common.pin.model.PinRepo
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Turns the sign-in PIN on (through PIN enrolment) or off, and resets it (delete, then enrol a new
 * one) after confirmation. Whether the PIN is on is always read back from PinRepo. Each state is
 * delivered once, in order; a new subscriber first gets whether a PIN is set.
 */
class PinSettingsActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var pinRepo: PinRepo

    private val states = Channel<PinSettingsState>(Channel.UNLIMITED)

    init {
        (application as MainApplication).component.inject(this)
    }

    fun subscribe(): ReceiveChannel<PinSettingsState> {
        states.trySend(currentState())
        return states
    }

    fun dispatch(action: PinSettingsAction) {
        when (action) {
            is PinSettingsAction.PinTogglePressed -> {
                if (action.enabled) {
                    states.trySend(PinSettingsState.Prompting)
                } else {
                    pinRepo.deletePin()
                    states.trySend(currentState())
                }
            }
            is PinSettingsAction.ResetPressed -> states.trySend(PinSettingsState.ConfirmingReset)
            is PinSettingsAction.ResetConfirmed -> {
                pinRepo.deletePin()
                states.trySend(PinSettingsState.Prompting)
            }
            is PinSettingsAction.ResetCanceled -> states.trySend(currentState())
            is PinSettingsAction.PromptComplete -> states.trySend(currentState())
            is PinSettingsAction.BackPressed -> states.trySend(PinSettingsState.Exit)
        }
    }

    private fun currentState(): PinSettingsState =
        if (pinRepo.hasPin()) PinSettingsState.Enabled else PinSettingsState.Disabled

    override fun onCleared() {
        states.close()
    }
}
