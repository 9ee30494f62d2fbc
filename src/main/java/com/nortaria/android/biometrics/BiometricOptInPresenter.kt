package com.nortaria.android.biometrics

import com.nortaria.android.presentation.AbstractPresenter
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import javax.inject.Inject

/**
 * Offers biometric sign-in once and records the user's answer as their biometric permission:
 * GRANTED when they turn it on, DENIED when they decline.
 */
class BiometricOptInPresenter @Inject constructor(
    private val userRepository: UserRepository
) : AbstractPresenter<BiometricOptInPresenter.Model, BiometricOptInPresenter.Event>() {

    data class Model(val state: State) {
        sealed class State {
            object Offering : State()
            object Enabled : State()
            object Declined : State()
        }
    }

    sealed class Event {
        object EnableClick : Event()
        object NotNowClick : Event()
    }

    override val initialModel = Model(Model.State.Offering)

    /** Only the first answer counts; clicks after it are dropped. */
    override suspend fun handle(event: Event) {
        if (model.state != Model.State.Offering) return
        when (event) {
            Event.EnableClick -> {
                recordPermission(BiometricPermission.GRANTED)
                update(model.copy(state = Model.State.Enabled))
            }
            Event.NotNowClick -> {
                recordPermission(BiometricPermission.DENIED)
                update(model.copy(state = Model.State.Declined))
            }
        }
    }

    private fun recordPermission(permission: BiometricPermission) {
        userRepository.updateUserStatus(
            userRepository.userStatus().toBuilder().biometricPermission(permission).build()
        )
    }
}
