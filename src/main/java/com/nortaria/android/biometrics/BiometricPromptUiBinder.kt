/*
 * Renders BiometricPromptPresenter models in a FragmentActivity. It builds an androidx
 * BiometricPrompt whose callback turns scan results into ScanSucceeded or ScanFailed events, plus
 * a progress dialog for the Authenticating state. ScanningBiometrics shows the system prompt and
 * Authenticating shows only the dialog. Idle finishes the activity, after marking authentication
 * FULL and returning RESULT_OK when there is no error, or after reporting an OAuth error. Every
 * render also turns off the activity transition animation.
 */
package com.nortaria.android.biometrics

import android.app.Activity
import android.app.Dialog
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.legacy.view.ProgressHelper
import com.nortaria.android.presentation.AbstractUiBinder
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R

class BiometricPromptUiBinder(private var fragmentActivity: FragmentActivity) :
    AbstractUiBinder<BiometricPromptPresenter.Model, BiometricPromptPresenter.Event>() {

    private val application = fragmentActivity.application
    private val context = fragmentActivity
    private val resources = context.resources
    private val biometricPrompt: BiometricPrompt
    private val progress: Dialog

    init {
        // The main executor delivers the prompt callbacks on the main thread, where send is
        // called.
        val executor = ContextCompat.getMainExecutor(fragmentActivity)
        // onAuthenticationFailed is not overridden, so a biometric that does not match leaves the
        // prompt open for another try. Every error code becomes ScanFailed, including a tap on the
        // negative button, and that finishes the activity.
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                send(BiometricPromptPresenter.Event.ScanFailed)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                send(BiometricPromptPresenter.Event.ScanSucceeded)
            }
        }

        biometricPrompt = BiometricPrompt(fragmentActivity, executor, callback)

        progress = ProgressHelper.createLoader(context)
    }

    override fun render(model: BiometricPromptPresenter.Model, previousModel: BiometricPromptPresenter.Model?) {
        // The progress dialog is visible only while Authenticating. Every other state dismisses
        // it, so no window is left behind when the activity finishes.
        when (model.state) {
            is BiometricPromptPresenter.Model.State.Authenticating -> progress.show()
            else -> progress.dismiss()
        }

        when (model.state) {
            BiometricPromptPresenter.Model.State.Authenticating -> {
                // Intentional NO-OP, hide ui state handled by progress spinner
            }
            BiometricPromptPresenter.Model.State.Idle -> {
                when (model.error) {
                    BiometricPromptPresenter.Model.Error.None -> {
                        // Without an error the user is fully authenticated
                        (application as MainApplication).setAuthenticationState(AuthenticationState.FULL)
                        fragmentActivity.setResult(Activity.RESULT_OK, fragmentActivity.intent)
                        fragmentActivity.finish()
                    }
                    // A failed or cancelled scan finishes with no result set and no message.
                    BiometricPromptPresenter.Model.Error.BiometricError -> {
                        fragmentActivity.finish()
                    }
                    is BiometricPromptPresenter.Model.Error.OauthError -> {
                        // Only a refresh failure carries an exception, and that exception is
                        // passed to onOauthError. For example, an empty refresh token gives
                        // UnexpectedOauthError with a null exception, so the user sees the
                        // oauth_refresh_error_message toast.
                        if (application is MainApplication &&
                            model.exception != null
                        ) {
                            application.onOauthError(model.exception)
                        } else {
                            // The when is exhaustive over the three OauthError objects, so a new
                            // subtype would have to be mapped to a string here.
                            val textId = when (model.error) {
                                BiometricPromptPresenter.Model.Error.OauthError.InvalidGrantOauthError -> R.string.oauth_refresh_error_invalid_grant
                                BiometricPromptPresenter.Model.Error.OauthError.UnauthorizedClientOauthError -> R.string.oauth_refresh_error_unauthorized_client
                                BiometricPromptPresenter.Model.Error.OauthError.UnexpectedOauthError -> R.string.oauth_refresh_error_message
                            }
                            Toast.makeText(context, resources.getString(textId), Toast.LENGTH_LONG).show()
                        }
                        fragmentActivity.finish()
                    }
                }
            }
            BiometricPromptPresenter.Model.State.ScanningBiometrics -> {
                // Because confirmation is not required, a passive biometric such as a face can
                // sign in without an extra confirm tap. The negative button text is required when
                // device credentials are not allowed as a fallback.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(resources.getString(R.string.biometric_prompt_sign_in))
                    .setNegativeButtonText(resources.getString(R.string.biometric_prompt_cancel))
                    .setConfirmationRequired(false)
                    .build()

                biometricPrompt.authenticate(promptInfo)
            }
        }

        // Passing zero for both animations suppresses the transition, including the one after
        // finish() in the Idle branch.
        fragmentActivity.overridePendingTransition(0, 0)
    }
}
