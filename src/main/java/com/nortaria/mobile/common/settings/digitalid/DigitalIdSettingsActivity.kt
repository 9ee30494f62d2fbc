/*
 * The activity sets the screen orientation, injects itself, inflates the layout, creates the
 * presenter with itself as the activity, and starts presenter and binder together once the
 * activity is started.
 */
package com.nortaria.mobile.common.settings.digitalid

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.biometrics.onCreateLaunchBlock
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityBinding
import com.nymeocu.nymeocu.R

/**
 * Digital ID settings: the screen DigitalIdSettingsPresenter runs and DigitalIdSettingsUiBinder
 * draws.
 */
class DigitalIdSettingsActivity : BaseOrbActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets follow the sensor between the two landscape orientations, and every other device
        // is locked to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val component = (application as MainApplication).component
        // The activity is injected before the factory is used.
        component.inject(this)

        val binding = DigitalIdSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter keeps this activity for navigation, finishing and the notification check.
        val presenter = component.digitalIdSettingsFactory().create(this)

        // launchWhenStarted suspends this block while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            onCreateLaunchBlock(presenter) { _, _ ->
                DigitalIdSettingsUiBinder(binding, this@DigitalIdSettingsActivity, this@DigitalIdSettingsActivity)
            }
        }
    }
}
