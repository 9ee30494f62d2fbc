package com.nortaria.mobile.common.content.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nortaria.analytics.Analytics
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.legacy.view.ProgressHelper
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.model.ContentDescriptionModel
import com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.databinding.InterstitialActivityBinding
import com.nymeocu.nymeocu.R as AppR
import com.squareup.picasso.Picasso
import io.noties.markwon.Markwon
import kotlinx.coroutines.launch

class InterstitialActivity : BaseOrbActivity() {

    // our saved member for the data binding object which will give us access to all controls
    private lateinit var mBinding: InterstitialActivityBinding

    // our markdown object
    private lateinit var markwon: Markwon

    // view model binds this activity with the data for this activty
    private val mViewModel by lazy {
        ViewModelProvider(this).get(InterstitialActivityViewModel::class.java)
    }

    // Our progress bar dialog
    private var progressHelper: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title window feature has to be requested before setContentView, which is why this
        // comes before the binding below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // initalize our markdown support
        markwon = Markwon.create(applicationContext)

        /* configure our progress bar */
        progressHelper = ProgressHelper.createLoader(this)

        // set our orientation based on whether we're on a phone or a tablet
        requestedOrientation = if (resources.getBoolean(AppR.bool.is_tablet_device))
            // Tablets are locked to landscape but can flip with the sensor, while phones are
            // locked to portrait.
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // bind our view to our data
        mBinding = DataBindingUtil.setContentView(this, AppR.layout.interstitial_activity)
        lifecycleScope.launch {
            // All three extras are required, and a missing one throws a NullPointerException
            // inside this coroutine.
            mViewModel.lookupContent(intent.getStringExtra(EXTRA_PATH)!!, intent.getStringExtra(
                    EXTRA_AREA)!!, intent.getStringExtra(EXTRA_CONTENT_UID)!!)
        }
        mBinding.viewmodel = mViewModel
        mBinding.lifecycleOwner = this

        // observe all of the possible actions for this activity
        mViewModel.interstitialBody.observe(this) {
            updateBodyText(it)
        }

        mViewModel.navigateToUrlAction.observe(this) {
            navigateToWidget(it)
        }

        mViewModel.finishActivityAction.observe(this) {
            finishActivity()
        }

        mViewModel.errorAction.observe(this) {
            handleErrors()
        }

        mViewModel.showLoadingAction.observe(this) {
            handleLoading(it)
        }

        mViewModel.interstitialImageUri.observe(this) {
            Picasso.with(applicationContext).load("artifact://Image/$it").into(findViewById<ImageView>(
                R.id.interstitial_image))
        }

        mViewModel.loginWithFingerprintAction.observe(this) {
            launchBioLogin(it)
        }
        mViewModel.loginWithPinAction.observe(this) {
            launchPinLogin(it)
        }
        // Touches outside the window never close it. Only back, a view-model action or an error
        // does.
        setFinishOnTouchOutside(false)
    }

    /**
     * Update the body text of the interstitial using the format provided in the ContentDescriptionModel
     *
     * @param description ContentDescriptionModel
     */
    private fun updateBodyText(description: ContentDescriptionModel) {
        // Only the exact format "markdown" is rendered through Markwon. Any other value, including
        // null, is shown as plain text.
        when (description.format) {
            "markdown" -> markwon.setMarkdown(findViewById<CustomFontTextView>(
                R.id.interstitial_body), description.text)
            else -> findViewById<CustomFontTextView>(R.id.interstitial_body).text = description.text
        }
    }

    /**
     * Basic handling of errors... at the moment we just silently absorb them and
     * call finish() to remove them from view.
     */
    private fun handleErrors() {
        // Any error closes the interstitial with no message.
        finish()
    }

    /**
     * We have some busy-wait conditions where we're requiring the user to wait. It's best to
     * give some feedback to them during this... let's show a progressbar
     *
     * @param loading Boolean
     */
    private fun handleLoading(loading: Boolean) {
        progressHelper?.let { progress ->
            when (loading) {
                // Nothing happens if the loader was never created.
                false -> progress.dismiss()
                else -> progress.show()
            }
        }
    }

    /**
     * Launch the Login with Bio modal
     */
    private fun launchBioLogin(url: String) {
        Navigator.showBiometricPrompt(this, REQUEST_CODE_BIOMETRIC_PROMPT, Pair(EXTRA_URL, url))
        // Passing zero for both animations starts the prompt with no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Launch the Login with Pin modal
     */
    private fun launchPinLogin(url: String) {

        // The PIN prompt shares the biometric request code, so its RESULT_OK goes through the same
        // branch and is also logged as "BiometricLogin".
        Navigator.showPinPrompt(this, REQUEST_CODE_BIOMETRIC_PROMPT, Pair(EXTRA_URL, url))
        overridePendingTransition(0, 0)
    }

    /**
     * We make many calls to activities that can give results so we're going to normalize our handling
     * of all these hooks here.
     *
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // Other request codes and non-OK results are ignored, and the interstitial stays open.
            REQUEST_CODE_BIOMETRIC_PROMPT -> when (resultCode) {
                // A missing URL in the result reaches the view model as an empty string.
                Activity.RESULT_OK -> {

                    // log this success to our analytics
                    Analytics.logEvent(this, "BiometricLogin", "custom_event", true)

                    // throw the success to our viewmodel with the URL as the parameter
                    mViewModel.onAuthSuccessful(data?.getStringExtra(EXTRA_URL) ?: "")
                }
            }
        }
    }

    /**
     * Navigate to the appropriate widget bundle using the passed in URL
     *
     * @param url String (url or id)
     */
    private fun navigateToWidget(url: String) {

        // do we start with our base url?
        try {
            // If anything in this check throws, the URL falls back to being opened as a deep link.
            val uri = Uri.parse(url)
            when {


                // The base-URL check comes before the http check, so an http(s) base URL opens as
                // a deep link rather than in the external web view.
                url.startsWith(ConfigHelper.getInstance(applicationContext).baseUrl) ->
                    Navigator.openDeepLink(this, url)
                else -> when {


                    // do we start with http? if we do then we need to just open this as a web view link
                    uri.scheme?.startsWith("http") == true -> Navigator.showExternalWebUrl(this, url)
                    // otherwise assume that this is some kind of featureGuid
                    else -> Navigator.openDeepLink(this, url)
                }
            }
        } catch (e: Exception) {
            Navigator.openDeepLink(this, url)
        }

        // hide this activity from view
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Finish this activity without a transition animation
     */
    private fun finishActivity() {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Normal handling of the lifecycle ending for an actitity
     */
    override fun onDestroy() {
        super.onDestroy()
        // This cancels the loader so a visible dialog is not left attached to the destroyed
        // activity.
        progressHelper?.cancel()
    }

    /**
     * Normal back button handling
     */
    override fun onBackPressed() {
        // The view model is told before super, which finishes the activity.
        mViewModel.onClose()
        super.onBackPressed()
    }

    companion object {
        // our simple constants
        const val EXTRA_PATH = "path"
        const val EXTRA_AREA = "area"
        const val EXTRA_CONTENT_UID = "contentUid"
    }

    // our simple constants
    private val REQUEST_CODE_BIOMETRIC_PROMPT = 1111
    /**
     * This key carries the URL into the prompt and is read back from its result.
     */
    private val EXTRA_URL = "extra_url"

}
