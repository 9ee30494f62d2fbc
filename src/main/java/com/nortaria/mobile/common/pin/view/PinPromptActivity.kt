package com.nortaria.mobile.common.pin.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.nortaria.android.legacy.view.ProgressHelper
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel
import com.nortaria.mobile.common.ui.shake
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.databinding.PinPromptActivityBinding
import com.nymeocu.nymeocu.R
import javax.inject.Inject

/**
 * Prompts the user to authenticate their pin.
 */
class PinPromptActivity : AppCompatActivity(), MainApplication.OauthListener {

    /**
     * Dependencies Injection
     */
    @Inject
    lateinit var config: ConfigHelper

    /**
     * The activity's view model.
     */
    private val pinPromptActivityViewModel: PinPromptActivityViewModel by lazy {
        // The view model is created on first access and survives configuration changes, so the
        // mode set in setupViewModel is set again on each recreate.
        ViewModelProviders.of(this).get(PinPromptActivityViewModel::class.java)
    }

    /**
     * The activity's data binding.
     */
    lateinit var pinPromptActivityBinding: PinPromptActivityBinding

    /**
     * Keep track of a progress indicator.
     */
    private lateinit var progress: Dialog

    /**
     * Indicates if [onSaveInstanceState] has been called since the last resume.
     */
    private var hasSaveInstanceStateBeenCalled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and phones to portrait, based on a resource flag.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Dagger Setup - Get the application component and inject the activity
        (application as MainApplication).component.inject(this)

        setContentView(R.layout.pin_prompt_activity)

        // Must come before the animation tint below, because it creates pinPromptActivityBinding.
        setupViewModel()

        // Get the primary brand color, falling back to white when it matches dark black
        var primaryColorInt = ResourcesCompat.getColor(resources, R.color.primaryColor, null)

        // The lock dots use primaryColor, unless that exactly equals darkBlack, in which case
        // whiteTwo is used.
        if (primaryColorInt == ResourcesCompat.getColor(resources, R.color.darkBlack, null)) {
            primaryColorInt = ResourcesCompat.getColor(resources, R.color.whiteTwo, null)
        }

        // pinLockAnimation is nullable, so the tint is skipped when the bound layout has no
        // animation view. The "**" path matches the "Branded Dot" layer and everything under it.
        pinPromptActivityBinding.pinLockAnimation?.addValueCallback(
                KeyPath("Branded Dot", "**"),
                LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(primaryColorInt, PorterDuff.Mode.SRC_ATOP)
        }

        progress = ProgressHelper.createLoader(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps the progress window from outliving the activity.
        progress.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Set again by onSaveInstanceState. Clearing it here lets dialogs show once the activity
        // is back in the foreground.
        hasSaveInstanceStateBeenCalled = false
        (this.application as MainApplication).registerSessionTimeoutListener(this)
        pinPromptActivityViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        (this.application as MainApplication).unregisterSessionTimeoutListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        hasSaveInstanceStateBeenCalled = true
    }

    /**
     * Sets up this activity's view model, data binding and observers.
     */
    private fun setupViewModel() {
        // Throws when the launching intent has no mode extra, so start this activity only through
        // newIntentOptIn or newIntentAuthenticate.
        val mode = intent.getSerializableExtra(ARG_PIN_PROMPT_MODE) as PinPromptActivityViewModel.PinPromptMode

        // Set up the view model
        with(pinPromptActivityViewModel) {
            pinPromptMode = mode

            // This inflates the layout a second time and replaces the view set in onCreate. It
            // must run before the tint step in onCreate, which reads pinPromptActivityBinding.
            setupDataBinding()

            // Handle launching an error dialog.
            pinErrorDialogAction.observe(this@PinPromptActivity, Observer { (title, msg) ->
                showPinErrorDialog(title, msg)
            })

            // Handle pin success with result
            pinAuthenticationSuccessAction.observe(this@PinPromptActivity, Observer {
                // Returns the launching intent, mode extra included, as the result data. A false
                // value reports a cancel.
                setResult(if (it) RESULT_OK else RESULT_CANCELED, intent)
                finish()
            })

            // Show error message
            showPinAuthenticationErrorLiveDataAction.observe(this@PinPromptActivity, Observer { errorRes ->
                Toast.makeText(this@PinPromptActivity, getString(errorRes), Toast.LENGTH_LONG).show()
            })

            // Handle pin success and continue
            pinOptInSuccessContinueAction.observe(this@PinPromptActivity, Observer {
                // Opt-in success returns RESULT_OK with no data intent, unlike authentication
                // success.
                setResult(RESULT_OK)
                finish()
            })

            // Show progress dialog
            showProgressDialogAction.observe(this@PinPromptActivity, Observer { showProgressDialog(it) })

            // Handle exit
            closePinPromptAction.observe(this@PinPromptActivity, Observer {
                setResult(RESULT_CANCELED)
                finish()
            })

            // Handle logout dialog
            logOutDialogAction.observe(this@PinPromptActivity, Observer {
                showLogoutDialog()
            })

            // Handle pin help dialog
            pinHelpDialogAction.observe(this@PinPromptActivity, Observer { (title, msg) ->
                showPinHelpDialog(title, msg)
            })

            // Handle pin lock animation
            animateLockAction.observe(this@PinPromptActivity, Observer { (startFrame, endFrame) ->
                animateLock(startFrame, endFrame)
            })

            // Handle pin lock shake
            shakeLockAction.observe(this@PinPromptActivity, Observer {
                shakeLock()
            })
        }
    }

    /**
     * Sets up the view's data binding.
     */
    private fun setupDataBinding() {
        // Set up data binding for the layout.
        pinPromptActivityBinding = DataBindingUtil.setContentView(this, R.layout.pin_prompt_activity)
        pinPromptActivityBinding.setPinPromptActivityViewModel(pinPromptActivityViewModel)
        pinPromptActivityBinding.setLifecycleOwner(this)
    }

    /**
     * Displays a pin error dialog.
     *
     * @param [title] the dialog's title.
     * @param [msg] the dialog's message.
     */
    private fun showPinErrorDialog(title: String, msg: String) {
        val dialog = NortariaDialog.newInstance(title, msg, getString(android.R.string.ok), null, null, false, null, false, true)

        dialog.setDialogClickListener(object : NortariaDialog.DialogClickedCallBack {
            override fun onDialogClicked(which: Int, fromInsideFragment: Bundle?) {
                pinPromptActivityViewModel.onDialogDismiss()
            }
        })

        // Showing a dialog fragment after onSaveInstanceState throws IllegalStateException, so the
        // dialog is dropped instead. It is not queued for the next resume.
        if (!hasSaveInstanceStateBeenCalled) {
            dialog.show(supportFragmentManager, PIN_ERROR_DIALOG_TAG)
        }
    }

    /**
     * Shows or hides the progress dialog.
     *
     * @param [show] true - show dialog, false - hide dialog.
     */
    private fun showProgressDialog(show: Boolean) {
        // A show request after state is saved is skipped, like the dialogs; a hide request always
        // runs, so the dialog is not left up when the user returns.
        if (!hasSaveInstanceStateBeenCalled || !show) {
            if (show) {
                progress.show()
            } else {
                // Uses hide rather than dismiss so the same dialog can be shown again. It is
                // dismissed for good in onDestroy.
                progress.hide()
            }
        }
    }

    /**
     * Shows the logout dialog.
     */
    private fun showLogoutDialog() {
        val dialog: NortariaDialog = NortariaDialog.newInstance(
                getString(R.string.logged_out_notification_title),
                getString(R.string.logged_out_notification_message),
                getString(android.R.string.ok),
                null, null, false, null, false, true)

        // The logout dialog only dismisses itself and does not notify the view model, unlike the
        // error and help dialogs.
        dialog.setDialogClickListener { _, _ -> }

        if (!hasSaveInstanceStateBeenCalled) {
            dialog.show(supportFragmentManager, LOG_OUT_DIALOG_TAG)
        }
    }

    /**
     * Displays a help dialog with information about pin options.
     *
     * @param [title] the dialog's title.
     * @param [msg] the dialog's message.
     */
    private fun showPinHelpDialog(title: String, msg: String) {
        val dialog = NortariaDialog.newInstance(title, msg, getString(android.R.string.ok), null, null, false, null, false, true)

        dialog.setDialogClickListener(object : NortariaDialog.DialogClickedCallBack {
            override fun onDialogClicked(which: Int, fromInsideFragment: Bundle?) {
                pinPromptActivityViewModel.onDialogDismiss()
            }
        })

        if (!hasSaveInstanceStateBeenCalled) {
            dialog.show(supportFragmentManager, PIN_HELP_DIALOG_TAG)
        }
    }

    /**
     * Animate the pin lock.
     *
     * @param [startFrame] the frame of the animation to start at.
     * @param [endFrame] the frame of the animation to stop on.
     */
    private fun animateLock(startFrame: Int, endFrame: Int) {
        // Restricts playback to the given frame range. playAnimation then plays from the start
        // frame to the end frame.
        pinPromptActivityBinding.pinLockAnimation?.setMinAndMaxFrame(startFrame, endFrame)
        pinPromptActivityBinding.pinLockAnimation?.playAnimation()
    }

    /**
     * Shake the pin lock
     */
    private fun shakeLock() {
        pinPromptActivityBinding.pinLockAnimation?.let {
            it.shake()
        }
    }

    override fun onOauthError(exception: Exception) {
        // Matches on the exception message only. A null or unrecognised message falls back to the
        // generic refresh error.
        val id: Int = when (exception.message) {
            "unauthorized_client" -> R.string.oauth_refresh_error_unauthorized_client
            "invalid_grant" -> R.string.oauth_refresh_error_invalid_grant
            else -> R.string.oauth_refresh_error_message
        }

        // The callback may arrive off the main thread, and a toast must be posted from it.
        // Failures while showing the toast are ignored.
        runOnUiThread {
            try {
                Toast.makeText(this@PinPromptActivity, getText(id), Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Timeouts are not acted on while this prompt is shown.
     */
    override fun onSessionHasTimedOut() {
        // Do nothing here
    }

    companion object {
        /**
         * Arguments
         */
        private const val ARG_PIN_PROMPT_MODE = "ARG_PIN_PROMPT_MODE"

        /**
         * Tags for fragment transactions
         */
        private const val PIN_ERROR_DIALOG_TAG = "PIN_ERROR_DIALOG_TAG"
        private const val LOG_OUT_DIALOG_TAG = "LOG_OUT_DIALOG_TAG"
        private const val PIN_HELP_DIALOG_TAG = "PIN_HELP_DIALOG_TAG"

        /**
         * Generates a new PinPromptActivity {@link Intent} for [PinPromptActivityViewModel.PinPromptMode.OPT_IN].
         *
         * @param [context] the current context.
         *
         * @return a new Intent.
         */
        @JvmStatic
        fun newIntentOptIn(context: Context): Intent {
            return Intent(context, PinPromptActivity::class.java).apply {
                putExtra(ARG_PIN_PROMPT_MODE, PinPromptActivityViewModel.PinPromptMode.OPT_IN)
            }
        }

        /**
         * Generates a new PinPromptActivity {@link Intent} for [PinPromptActivityViewModel.PinPromptMode.AUTHENTICATE].
         *
         * @param [context] the current context.
         * @return a new Intent.
         */
        @JvmStatic
        fun newIntentAuthenticate(context: Context): Intent {
            return Intent(context, PinPromptActivity::class.java).apply {
                putExtra(ARG_PIN_PROMPT_MODE, PinPromptActivityViewModel.PinPromptMode.AUTHENTICATE)
            }
        }
    }
}
