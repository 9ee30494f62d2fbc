/*
 * Screen with one switch and one modify button for biometric settings, run as a one-way loop
 * through BiometricSettingsActivityViewModel. User input is turned into BiometricAction values and
 * dispatched, and a coroutine reads states from viewModel.subscribe() and renders each one.
 * Enabled and Disabled set the switch and tooltip, Modifying opens a system settings screen, and
 * Exit finishes the activity, so the Up button also closes the screen only through the view model.
 */
package com.nortaria.mobile.common.settings.biometric

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.util.setBackgroundColors
import com.nortaria.mobile.common.util.setThumbColor
import com.nortaria.mobile.common.util.setTrackColors
import com.nymeocu.nymeocu.R
import kotlinx.android.synthetic.main.biometric_settings.*
import kotlinx.coroutines.launch

class BiometricSettingsActivity : BaseOrbActivity() {
    /**
     * Resolved lazily because the provider needs the activity, and the first access happens inside
     * onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(BiometricSettingsActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.biometric_settings)
        // Tablets are locked to sensor landscape and all other devices to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device))
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The toolbar image and status bar colour are applied only when the resource flag is set.
        if (resources.getBoolean(R.bool.has_toolbar_background_image)) {
            val backgroundImage = ContextCompat.getDrawable(this, R.drawable.logo_toolbar)
            supportActionBar?.setBackgroundDrawable(backgroundImage)
            window.statusBarColor = ContextCompat.getColor(this, R.color.customStatusBarBackground)
        }

        biometric_settings_switch.setTrackColors(
            R.color.snapshot_settings_switch_track_checked,
            R.color.snapshot_settings_switch_track_unchecked
        )
        biometric_settings_switch.setThumbColor(
            R.color.snapshot_settings_switch_thumb
        )
        biometric_settings_switch.setBackgroundColors(
            R.color.snapshot_settings_switch_background_checked,
            R.color.snapshot_settings_switch_background_unchecked
        )

        // The listener properties are declared lower down but are initialised during construction,
        // so they are ready before onCreate runs.
        biometric_settings_switch.setOnCheckedChangeListener(onSwitchCheckedListener)
        biometric_settings_modify_button.setOnClickListener(onModifyClickedListener)

        // States are received one at a time on the main dispatcher until the lifecycle scope is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            for (state in viewModel.subscribe()) {
                state.render()
            }
        }
    }

    /**
     * Maps each state to a single UI action, and Exit closes the screen.
     */
    private fun BiometricSettingsState.render() {
        when (this) {
            is BiometricSettingsState.Enabled -> renderEnabled()
            is BiometricSettingsState.Disabled -> renderDisabled()
            is BiometricSettingsState.Modifying -> modifyFingerprints()
            is BiometricSettingsState.Exit -> finish()
        }
    }

    /**
     * The listener is detached while isChecked is set, so the programmatic change does not
     * dispatch a BiometricTogglePressed back to the view model and start a loop.
     */
    private fun renderEnabled() {
        biometric_settings_switch.setOnCheckedChangeListener(null)
        biometric_settings_switch.isChecked = true
        biometric_settings_switch.setOnCheckedChangeListener(onSwitchCheckedListener)

        biometric_settings_tooltip.setText(R.string.biometric_settings_tooltip_enabled)
    }

    private fun renderDisabled() {
        biometric_settings_switch.setOnCheckedChangeListener(null)
        biometric_settings_switch.isChecked = false
        biometric_settings_switch.setOnCheckedChangeListener(onSwitchCheckedListener)

        biometric_settings_tooltip.setText(R.string.biometric_settings_tooltip_disabled)
    }

    /**
     * API 28 (P) and above opens fingerprint enrolment, and older versions fall back to general
     * security settings.
     */
    private fun modifyFingerprints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Navigator.launchFingerprintEnrollSettings(this)

        } else {
            Navigator.launchSecuritySettings(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back is only reported here, and the activity waits for an Exit state before
                // finishing.
                viewModel.dispatch(BiometricAction.BackPressed)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * isChecked is the switch's new position and is forwarded as is.
     */
    private val onSwitchCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.dispatch(BiometricAction.BiometricTogglePressed(isChecked))
    }

    private val onModifyClickedListener = View.OnClickListener {
        viewModel.dispatch(BiometricAction.ModifyPressed)
    }
}
