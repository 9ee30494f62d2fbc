/*
 * Shows the biometric opt-in screen. It locks the orientation by device type, injects a provider
 * of BiometricOptInPresenter and inflates the view binding. Once the activity has started, it
 * hands the presenter and a BiometricOptInUiBinder factory to onCreateLaunchBlock. Injection must
 * come before the presenter is first built, because the factory reads the lateinit provider.
 */
package com.nortaria.android.biometrics

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.viewmodel.presenters
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.BiometricOptInActivityBinding
import com.nymeocu.nymeocu.R
import javax.inject.Inject
import javax.inject.Provider

class BiometricOptInActivity : BaseOrbActivity() {

    @Inject
    lateinit var biometricOptInPresenterProvider: Provider<BiometricOptInPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        setDelaySystemAlert(true)
        super.onCreate(savedInstanceState)

        // Devices flagged by the is_tablet_device resource follow the sensor within landscape, and
        // all others are held in portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        (application as MainApplication).component.inject(this)

        val presenter by presenters { biometricOptInPresenterProvider.get() }

        val binding = BiometricOptInActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launchWhenStarted {
            onCreateLaunchBlock(
                presenter,
                uiBinderProvider = { application, previousModel -> BiometricOptInUiBinder(this@BiometricOptInActivity, binding) }
            )
        }
    }
}
