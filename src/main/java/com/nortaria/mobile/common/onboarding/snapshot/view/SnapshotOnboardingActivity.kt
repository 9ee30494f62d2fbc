/*
 * Runs a two-step onboarding screen for snapshots: it shows a prompt first, then a confirmation.
 * The activity observes the view model's UI state and redraws the same views for whichever state
 * arrives. Button taps in the prompt go to the view model, which decides the next state. Any
 * dismiss event from the view model closes the screen.
 */
package com.nortaria.mobile.common.onboarding.snapshot.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.onboarding.snapshot.viewmodel.SnapshotOnboardingActivityUIState
import com.nortaria.mobile.common.onboarding.snapshot.viewmodel.SnapshotOnboardingActivityViewModel
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nortaria.mobile.common.ui.fadeAndChange
import com.nymeocu.nymeocu.R
import com.nortaria.mobile.orb.R as OrbR

class SnapshotOnboardingActivity : BaseOrbActivity() {
    /**
     * Lazy, so the view model is fetched on first use from this activity's provider, which keeps
     * it across configuration changes.
     */
    internal val snapshotOnboardingActivityViewModel by lazy {
        ViewModelProviders.of(this).get(SnapshotOnboardingActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        setDelaySystemAlert(true)
        super.onCreate(savedInstanceState)
        // A resource boolean picks the orientation: tablets get sensor landscape and other devices
        // are locked to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must come before the observers, because both render methods look up views in this
        // layout.
        setContentView(R.layout.snapshot_onboarding_activity)
        // After a rotation, the retained view model hands back its last state, so a confirmed
        // screen is redrawn as confirmation, not as the prompt.
        snapshotOnboardingActivityViewModel.snapshotOnboardingActivityUIState.observe(this) { snapshotOnboardingActivityUIState ->
            when (snapshotOnboardingActivityUIState) {
                is SnapshotOnboardingActivityUIState.Prompt -> renderPromptState()
                is SnapshotOnboardingActivityUIState.Confirmation -> renderConfirmationState()
            }
        }
        // The emitted value is ignored, so every dismiss emission finishes the activity.
        snapshotOnboardingActivityViewModel.dismissAction.observe(this) { finish() }
    }

    /**
     * Both buttons only report taps, and the view model chooses what state follows.
     */
    private fun renderPromptState() {
        findViewById<ImageView>(OrbR.id.snapshot_onboarding_image).setImageResource(R.drawable.ic_snapshot_illustration)
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_later_button).setOnClickListener {
            snapshotOnboardingActivityViewModel.clickMaybeLaterButton()
        }
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_enable_button).setOnClickListener {
            snapshotOnboardingActivityViewModel.clickEnableSnapshotButton()
        }
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_title).text = getString(R.string.snapshot_onboarding_prompt_title)
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_body).text = getString(R.string.snapshot_onboarding_prompt_body)
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_secondary_text).text = getString(R.string.snapshot_onboarding_prompt_secondary_text)
    }

    /**
     * The image and each text view are changed inside the block passed to fadeAndChange.
     */
    private fun renderConfirmationState() {
        findViewById<ImageView>(OrbR.id.snapshot_onboarding_image).fadeAndChange {
            findViewById<ImageView>(OrbR.id.snapshot_onboarding_image).setImageResource(R.drawable.ic_onboarding_check)
        }
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_title).fadeAndChange {
            findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_title).text = getString(R.string.snapshot_onboarding_confirmation_title)
        }
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_body).fadeAndChange {
            findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_body).text = getString(R.string.snapshot_onboarding_confirmation_body)
        }
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_secondary_text).fadeAndChange {
            findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_secondary_text).text = getString(R.string.snapshot_onboarding_confirmation_secondary_text)
        }
        // Fades the later button to alpha 0 over 200 ms.
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_later_button).animate().alpha(0f).setDuration(200)
        findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_enable_button).fadeAndChange {
            findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_enable_button).text = getString(R.string.snapshot_onboarding_confirmation_button_ok)
            // Replaces the prompt listener, so a tap now finishes the screen directly and no
            // longer calls the view model.
            findViewById<CustomFontTextView>(OrbR.id.snapshot_onboarding_enable_button).setOnClickListener {
                finish()
            }
        }
    }
}
