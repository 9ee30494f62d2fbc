package com.nortaria.android.biometrics

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.viewmodel.presenters
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import javax.inject.Provider

/**
 * Biometric sign-in. Has no layout of its own (its theme is translucent): the system biometric
 * prompt and the progress dialog are shown by [BiometricPromptUiBinder], which also sets the
 * result and finishes.
 */
class BiometricPromptActivity : BaseOrbActivity() {

    @Inject
    lateinit var biometricPromptPresenterProvider: Provider<BiometricPromptPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as MainApplication).component.inject(this)

        val presenter by presenters { biometricPromptPresenterProvider.get() }

        lifecycleScope.launchWhenStarted {
            onCreateLaunchBlock(presenter) { _, _ -> BiometricPromptUiBinder(this@BiometricPromptActivity) }
        }
    }
}
