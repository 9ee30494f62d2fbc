/*
 * Shows a screen for turning a PIN on or off and resetting it, acting as a thin view over
 * PinSettingsActivityViewModel. Switch toggles, reset taps, the home button, dialog buttons and
 * the enrollment result all become PinSettingsAction values passed to dispatch. States from the
 * view model's subscription come back through render. Each state either redraws the switch and
 * tooltip, starts PIN enrollment, shows a reset confirmation dialog or closes the activity.
 */
package com.nortaria.mobile.common.settings.pin

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.util.setBackgroundColors
import com.nortaria.mobile.common.util.setThumbColor
import com.nortaria.mobile.common.util.setTrackColors
import com.nortaria.mobile.orb.R as OrbR
import com.nymeocu.nymeocu.R
import kotlinx.coroutines.launch

class PinSettingsActivity : BaseOrbActivity() {
    /**
     * Created on first use; ViewModelProviders scopes it to this activity, so the same instance
     * survives configuration changes such as rotation.
     */
    private val viewModel: PinSettingsActivityViewModel by lazy {
        ViewModelProviders.of(this).get(PinSettingsActivityViewModel::class.java)
    }

    /**
     * Kept as a field so the render methods can detach and reattach this exact listener instance.
     */
    val onSwitchCheckedListener = CompoundButton.OnCheckedChangeListener { _, enabled ->
        viewModel.dispatch(PinSettingsAction.PinTogglePressed(enabled))
    }

    val onResetClickedListener = View.OnClickListener {
        viewModel.dispatch(PinSettingsAction.ResetPressed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lock screen to portrait if it's a phone
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must run before the findViewById calls below, which read views from this layout.
        setContentView(R.layout.pin_settings)

        // set up the action bar
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // set the background image according to resource
        if (resources.getBoolean(R.bool.has_toolbar_background_image)) {
            supportActionBar?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.logo_toolbar
                )
            )
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.customStatusBarBackground)
        }

        // customize switch
        findViewById<Switch>(OrbR.id.pin_settings_switch)
            .apply {
                setTrackColors(
                    R.color.snapshot_settings_switch_track_checked,
                    R.color.snapshot_settings_switch_track_unchecked
                )
                setThumbColor(R.color.snapshot_settings_switch_thumb)
                setBackgroundColors(
                    R.color.snapshot_settings_switch_background_checked,
                    R.color.snapshot_settings_switch_background_unchecked
                )
            }

        // hook up listeners
        findViewById<Switch>(OrbR.id.pin_settings_switch).setOnCheckedChangeListener(onSwitchCheckedListener)
        findViewById<TextView>(OrbR.id.pin_settings_reset_button).setOnClickListener(onResetClickedListener)

        // subscribe to state updates
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the loop is cancelled when the activity is destroyed;
            // each state from subscribe() is rendered in arrival order on the main thread.
            for (state in viewModel.subscribe()) {
                render(state)
            }
        }
    }

    /**
     * Each state maps to exactly one view update or side effect; Exit simply finishes the
     * activity.
     */
    private fun render(state: PinSettingsState): Unit = when (state) {
        is PinSettingsState.Enabled -> renderEnabled()
        is PinSettingsState.Disabled -> renderDisabled()
        is PinSettingsState.Prompting -> promptPin()
        is PinSettingsState.ConfirmingReset -> promptResetConfirmation()
        is PinSettingsState.Exit -> finish()
    }

    private fun renderEnabled() {
        // The listener is removed before isChecked is set so this programmatic change does not
        // dispatch PinTogglePressed back to the view model and start a feedback loop.
        findViewById<Switch>(OrbR.id.pin_settings_switch).setOnCheckedChangeListener(null)
        findViewById<Switch>(OrbR.id.pin_settings_switch).isChecked = true
        findViewById<Switch>(OrbR.id.pin_settings_switch).setOnCheckedChangeListener(onSwitchCheckedListener)

        findViewById<TextView>(OrbR.id.pin_settings_tooltip).setText(R.string.pin_settings_tooltip_enabled)
        // Reset is only offered while a PIN is enabled; renderDisabled hides it with GONE so it
        // takes no layout space.
        findViewById<TextView>(OrbR.id.pin_settings_reset_button).visibility = View.VISIBLE
    }

    private fun renderDisabled() {
        findViewById<Switch>(OrbR.id.pin_settings_switch).setOnCheckedChangeListener(null)
        findViewById<Switch>(OrbR.id.pin_settings_switch).isChecked = false
        findViewById<Switch>(OrbR.id.pin_settings_switch).setOnCheckedChangeListener(onSwitchCheckedListener)

        findViewById<TextView>(OrbR.id.pin_settings_tooltip).setText(R.string.pin_settings_tooltip_disabled)
        findViewById<TextView>(OrbR.id.pin_settings_reset_button).visibility = View.GONE
    }

    private fun promptPin() {
        // The outcome returns through onActivityResult under REQUEST_PIN_ENROLL.
        Navigator.showPinEnroll(this, REQUEST_PIN_ENROLL)
    }

    private fun promptResetConfirmation() {
        val dialog = NortariaDialog.newInstance(
            getString(R.string.pin_settings_reset_dialog_title),
            getString(R.string.pin_settings_reset_dialog_description),
            getString(R.string.pin_settings_reset_dialog_confirm),
            getString(R.string.pin_settings_reset_dialog_cancel),
            null,
            false,
            null,
            false,
            true
        )
        // Only the positive and negative buttons dispatch an action; any other response dispatches
        // nothing.
        dialog.setDialogClickListener { dialogResponse, _ ->
            when (dialogResponse) {
                NortariaDialog.BUTTON_POSITIVE -> {
                    viewModel.dispatch(PinSettingsAction.ResetConfirmed)
                }
                NortariaDialog.BUTTON_NEGATIVE -> {
                    viewModel.dispatch(PinSettingsAction.ResetCanceled)
                }
                else -> {}
            }
        }
        // The tag names this dialog inside the fragment manager.
        dialog.show(supportFragmentManager, "PIN_RESET_DIALOG_TAG")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // PromptComplete is dispatched whatever resultCode is, so a finished and a cancelled
        // enrollment reach the view model the same way and it picks the next state.
        if (requestCode == REQUEST_PIN_ENROLL) {
            viewModel.dispatch(PinSettingsAction.PromptComplete)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation goes through the view model rather than finishing here; the activity
            // only closes once an Exit state is rendered.
            android.R.id.home -> {
                viewModel.dispatch(PinSettingsAction.BackPressed)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the enrollment result apart from other results,
         * which go to the superclass.
         */
        private const val REQUEST_PIN_ENROLL = 10101
    }
}
