/*
 * Shows the PIN opt-in screen, binds it to its view model, and turns the view model's enroll and
 * skip events into navigation. Enroll starts the PIN enrollment flow for a result, and skip closes
 * the screen. When enrollment returns without RESULT_OK, the buttons are re-enabled so the user
 * can try again. A Lottie animation's "Branded Dot" layers are tinted with the app's primary
 * color.
 */
package com.nortaria.mobile.common.pin.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.PinOptInActivityBinding
import com.nymeocu.nymeocu.R

class PinOptInActivity : AppCompatActivity() {
    private val pinOptInActivityViewModel: PinOptInActivityViewModel by lazy {
        ViewModelProviders.of(this).get(PinOptInActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are held in landscape, turning either way with the sensor, and phones are held
        // in portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val app = application as MainApplication
        // The cast requires the application to be MainApplication; any other application class
        // throws here.
        app.component.inject(this)

        setContentView(R.layout.pin_opt_in_activity)
        DataBindingUtil
            .setContentView<PinOptInActivityBinding>(
                this@PinOptInActivity,
                R.layout.pin_opt_in_activity,
            )
            .also { binding ->
                binding.pinOptInActivityViewModel = pinOptInActivityViewModel
                binding.lifecycleOwner = this@PinOptInActivity

                // lifecycleOwner was set just above, so the !! holds, and events arrive only while
                // this activity is at least started.
                pinOptInActivityViewModel.pinOptInEnrollAction.observe(
                    binding.lifecycleOwner!!,
                    {
                        Navigator.showPinEnroll(this, REQUEST_CODE_PIN_OPT_IN_PROMPT)
                    },
                )

                pinOptInActivityViewModel.pinOptInSkipAction.observe(
                    binding.lifecycleOwner!!,
                    {
                        finish()
                    },
                )

                var primaryColorInt: Int =
                    ResourcesCompat.getColor(resources, R.color.primaryColor, null)
                // If the primary color equals darkBlack, whiteTwo is used for the dot tint
                // instead.
                if (primaryColorInt ==
                    ResourcesCompat.getColor(resources, R.color.darkBlack, null)
                ) {
                    primaryColorInt =
                        ResourcesCompat.getColor(resources, R.color.whiteTwo, null)
                }

                // SRC_ATOP paints primaryColorInt over each matched layer's pixels and keeps the
                // layer's own alpha.
                binding.pinLockAnimation?.addValueCallback(
                    KeyPath("Branded Dot", "**"),
                    LottieProperty.COLOR_FILTER,
                    SimpleLottieValueCallback { PorterDuffColorFilter(primaryColorInt, PorterDuff.Mode.SRC_ATOP) },
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PIN_OPT_IN_PROMPT && resultCode != Activity.RESULT_OK) {
            // If user exits out of completing the pin obtain flow, just re-enable the buttons
            pinOptInActivityViewModel.enableButtons()
        } else {
            // Any other outcome, such as RESULT_OK from enrollment or a result for another request
            // code, goes to super and then closes this screen.
            super.onActivityResult(requestCode, resultCode, data)
            finish()
        }
    }

    companion object {
        /**
         * showPinEnroll and onActivityResult must use this same value, or a cancelled enrollment
         * would close the screen.
         */
        const val REQUEST_CODE_PIN_OPT_IN_PROMPT = 10101
    }
}
