/*
 * Wires the offer's two buttons to presenter events and turns each model state into either button
 * state or a finished activity.
 */
package com.nortaria.android.biometrics

import android.app.Activity
import com.nortaria.android.presentation.AbstractUiBinder
import com.nortaria.mobile.orb.databinding.BiometricOptInActivityBinding

/**
 * Shows the biometric offer; its two buttons send the user's answer. Once the answer is recorded
 * the activity finishes, RESULT_OK when biometric sign-in was turned on.
 */
class BiometricOptInUiBinder(
    private val activity: Activity,
    private val binding: BiometricOptInActivityBinding
) : AbstractUiBinder<BiometricOptInPresenter.Model, BiometricOptInPresenter.Event>() {

    /**
     * The listeners are set once. Repeated taps are harmless because the presenter drops every
     * event after the first answer.
     */
    init {
        binding.biometricOptInEnableButton.setOnClickListener {
            send(BiometricOptInPresenter.Event.EnableClick)
        }
        binding.biometricOptInSkipButton.setOnClickListener {
            send(BiometricOptInPresenter.Event.NotNowClick)
        }
    }

    override fun render(model: BiometricOptInPresenter.Model, previousModel: BiometricOptInPresenter.Model?) {
        when (model.state) {
            // Only the offering state keeps both buttons usable.
            BiometricOptInPresenter.Model.State.Offering -> {
                binding.biometricOptInEnableButton.isEnabled = true
                binding.biometricOptInSkipButton.isEnabled = true
            }
            BiometricOptInPresenter.Model.State.Enabled -> {
                // The result is set before finish so that the caller receives it.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            BiometricOptInPresenter.Model.State.Declined -> {
                // Declining answers RESULT_CANCELED, which is the same code the caller sees when
                // the screen is closed with back.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
