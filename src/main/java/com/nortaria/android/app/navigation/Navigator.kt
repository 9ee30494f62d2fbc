/*
 * Builds and starts Android intents for the app's screen changes, from its own activities and
 * widget routes to outside apps and system settings. Every method is a stateless companion
 * function, so callers pass a Context, Activity or Fragment and the method starts the target at
 * once. Many methods copy the calling Activity's payload into the new intent under PAYLOAD_MODEL,
 * which carries it from screen to screen. Deep-link methods build
 * "<deep_link_scheme>://?pageReferenceId=..." URIs, and the showWidget overloads build
 * "<applicationId>_ROUTE" URIs. Methods that take a requestCode start for result, so the outcome
 * returns to the caller's onActivityResult.
 */
package com.nortaria.android.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.nortaria.android.biometrics.BiometricOptInActivity
import com.nortaria.android.biometrics.BiometricPromptActivity
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingActivity
import com.nortaria.android.digitalid.verification.DigitalIdVerificationActivity
import com.nortaria.android.integration.p2p.fis.FisDigitalPaymentsActivity
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.OrbTransaction
import com.nortaria.mobile.common.activity.DownloadManagerActivity
import com.nortaria.mobile.common.activity.FailureRetryActivity
import com.nortaria.mobile.common.activity.RegistrationDisclosureActivity
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.view.InterstitialActivity
import com.nortaria.mobile.common.customtabs.ExternalCustomTabIntent
import com.nortaria.mobile.common.message.getPayloadFromIntent
import com.nortaria.mobile.common.message.getPayloadFromPushMessage
import com.nortaria.mobile.common.message.getPayloadWithRequestId
import com.nortaria.mobile.common.onboarding.snapshot.view.SnapshotOnboardingActivity
import com.nortaria.mobile.common.pin.view.PinOptInActivity
import com.nortaria.mobile.common.pin.view.PinPromptActivity
import com.nortaria.mobile.common.quickbillpay.view.QuickBillPayActivity
import com.nortaria.mobile.common.quickbillpay.view.QuickBillPayDisclosureActivity
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity
import com.nortaria.mobile.common.util.WidgetRouteHelper
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.widgets.accounts.AccountDetailActivity
import com.nortaria.mobile.widgets.accounts.transaction.details.TransactionDetailActivity
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nortaria.mobile.widgets.remotedeposit.CheckViewActivity
import com.nortaria.mobile.widgets.remotedeposit.camera.CameraActivity
import com.miteksystems.misnap.misnapworkflow.MiSnapWorkflowActivity
import com.nymeocu.nymeocu.R
import java.util.Locale
import timber.log.Timber

/**
 * Centralizes methods for navigation for use within the app.
 */
@SuppressWarnings("FunctionNaming")
class Navigator {
    companion object {
        /**
         * Intent extra key for the payload passed from screen to screen; any screen that reads it
         * must use this same key.
         */
        const val PAYLOAD_MODEL = "payloadModel"
        /**
         * Intent extra key set to true on the deep-link and landing intents built here.
         */
        const val SKIP_VERSION_CHECK = "SKIP_VERSION_CHECK"

        /**
         * Sends the user to the device launcher while the app stays in the background;
         * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
         */
        @JvmStatic
        fun goHome(context: Context) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(startMain)
        }

        /**
         * Opens InterimAuthenticationActivity with the PIN or biometric flag and the optional
         * route, and carries over the caller's payload when one exists.
         */
        @JvmStatic
        fun showWebAuthentication(context: Context, showPinOrBioPrompt: Boolean, route: String?) {
            val authenticationIntent = Intent(context, InterimAuthenticationActivity::class.java)
            authenticationIntent.putExtra(
                "SHOW_PIN_OR_BIO_PROMPT",
                showPinOrBioPrompt
            )
            authenticationIntent.putExtra("EXTRA_ROUTE", route)

            if (context is Activity) {
                // A payload from a push message takes priority, and the intent's own payload is
                // used only when there is no push payload.
                var payloadModel = context.intent.getPayloadFromPushMessage()
                if (payloadModel == null) {
                    payloadModel = context.intent.getPayloadFromIntent()
                }
                if (payloadModel != null) {
                    // The extra is only added when a payload was found.
                    authenticationIntent.putExtra(PAYLOAD_MODEL, payloadModel)
                }
            }

            // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and removes the
            // screens above it, and NO_ANIMATION suppresses the transition.
            authenticationIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(authenticationIntent)
        }

        /**
         * Starts MainActivity with the route and the caller's payload, using the same
         * reuse-and-clear flags as showWebAuthentication.
         */
        @JvmStatic
        fun showMain(context: Context, route: String?) {
            val signInIntent = Intent(context, MainActivity::class.java)
            signInIntent.putExtra("EXTRA_ROUTE", route)

            if (context is Activity) {
                // The elvis operator picks the push-message payload first and the intent payload
                // second; the extra is written even when both are null.
                val payloadModel =
                    context.intent.getPayloadFromPushMessage() ?: context.intent.getPayloadFromIntent()
                signInIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }

            signInIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            context.startActivity(signInIntent)
        }

        /**
         * Starts PIN opt-in for result; the outcome comes back to the activity's onActivityResult
         * with requestCode.
         */
        @JvmStatic
        fun showPinOptIn(activity: Activity, requestCode: Int) {
            val pinOptInIntent = Intent(activity, PinOptInActivity::class.java)
            pinOptInIntent.putExtra(
                PAYLOAD_MODEL,
                activity.intent.getPayloadFromIntent()
            )
            activity.startActivityForResult(pinOptInIntent, requestCode)
        }

        /**
         * The intent comes from PinPromptActivity's opt-in factory, and no payload is attached.
         */
        @JvmStatic
        fun showPinEnroll(activity: Activity, requestCode: Int) {
            val pinPromptIntent = PinPromptActivity.newIntentOptIn(activity)
            activity.startActivityForResult(pinPromptIntent, requestCode)
        }

        /**
         * Starts the PIN prompt in authenticate mode for result, forwarding the payload and any
         * extra string pairs.
         */
        @JvmStatic
        fun showPinPrompt(activity: Activity, requestCode: Int, vararg extraParams: Pair<String, String>) {
            val pinPromptIntent = PinPromptActivity.newIntentAuthenticate(activity)
            pinPromptIntent.putExtra(
                PAYLOAD_MODEL,
                activity.intent.getPayloadFromIntent()
            )
            // The pairs are added after PAYLOAD_MODEL, so a pair with the key "payloadModel"
            // replaces the payload, and a later pair replaces an earlier pair with the same key.
            extraParams.forEach {
                pinPromptIntent.putExtra(it.first, it.second)
            }

            activity.startActivityForResult(pinPromptIntent, requestCode)
        }

        @JvmStatic
        fun showBiometricOptIn(activity: Activity, requestCode: Int) {
            val biometricOptInIntent = Intent(activity, BiometricOptInActivity::class.java)
            biometricOptInIntent.putExtra(
                PAYLOAD_MODEL,
                activity.intent.getPayloadFromIntent()
            )
            activity.startActivityForResult(biometricOptInIntent, requestCode)
        }

        /**
         * Same steps as showPinPrompt, but the target is BiometricPromptActivity.
         */
        @JvmStatic
        fun showBiometricPrompt(
            activity: Activity,
            requestCode: Int,
            vararg extraParams: Pair<String, String>
        ) {
            val biometricPromptIntent = Intent(activity, BiometricPromptActivity::class.java)
            biometricPromptIntent.putExtra(
                PAYLOAD_MODEL,
                activity.intent.getPayloadFromIntent()
            )
            // Extras given later overwrite earlier ones with the same key, including
            // PAYLOAD_MODEL.
            extraParams.forEach {
                biometricPromptIntent.putExtra(it.first, it.second)
            }
            activity.startActivityForResult(biometricPromptIntent, requestCode)
        }

        /**
         * Starts snapshot onboarding for result, carrying the payload from the current intent
         * only.
         */
        @JvmStatic
        fun showSnapshotOnboarding(activity: Activity, requestCode: Int) {
            val onboardingIntent = Intent(activity, SnapshotOnboardingActivity::class.java)
            onboardingIntent.putExtra(
                PAYLOAD_MODEL,
                activity.intent.getPayloadFromIntent()
            )
            activity.startActivityForResult(onboardingIntent, requestCode)
        }

        /**
         * Opens SnapshotActivity as the root of a new task.
         */
        @JvmStatic
        fun showSnapshot(context: Context) {
            val signInIntent = Intent(context, SnapshotActivity::class.java)

            if (context is Activity) {
                val payloadModel =
                    context.intent.getPayloadFromPushMessage() ?: context.intent.getPayloadFromIntent()
                signInIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }

            // NEW_TASK with CLEAR_TASK removes every activity from the task first, so Back from
            // the snapshot screen cannot return to earlier screens.
            signInIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(signInIntent)
        }

        /**
         * A null requestCode starts the screen with no result expected; any other value starts it
         * for result under that code.
         */
        @JvmStatic
        fun showDigitalIdOnboarding(activity: Activity, requestCode: Int? = null) {
            val intent = Intent(activity, DigitalIdOnboardingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Opens the landing page through the app's own deep-link scheme, giving the URI
         * "<scheme>://?pageReferenceId=landing".
         */
        @JvmStatic
        fun showLandingWidget(context: Context) {
            val url = context.getString(R.string.deep_link_scheme) + "://?pageReferenceId=" +
                "landing"
            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = url.toUri()
            if (context is Activity) {
                // Only the intent payload is forwarded here, not a push-message payload.
                val payloadModel = context.intent.getPayloadFromIntent()
                widgetIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }

            widgetIntent.putExtra(SKIP_VERSION_CHECK, true)
            context.startActivity(widgetIntent)
        }

        /**
         * Builds the account detail intent through AccountDetailActivity.newIntent and adds the
         * payload only when called from an Activity.
         */
        @JvmStatic
        fun showAccountDetailsV1(context: Context, id: String, route: String) {
            val intent = AccountDetailActivity.newIntent(context, id, route)
            if (context is Activity) {
                val payloadModel = context.intent.getPayloadFromIntent()
                intent.putExtra(PAYLOAD_MODEL, payloadModel)
            }
            context.startActivity(intent)
        }

        /**
         * @param url: relative path or root-relative link to open. Deep Link scheme will be prefixed onto url.
         */
        @JvmStatic
        fun openDeepLink(context: Context, url: String) {
            // Turns the url into a full page reference, then wraps it in a deep link. For example,
            // "<scheme>://Mobile/Pay" first loses "<scheme>:/" and becomes "/Mobile/Pay". That
            // value already starts with "/mobile" ignoring case, so it only gets the base URL
            // prepended.
            var routeUrl = url
            if (routeUrl.startsWith(context.getString(R.string.deep_link_scheme))) {
                routeUrl = routeUrl.replace(context.getString(R.string.deep_link_scheme) + ":/", "")
            }
            // Only root-relative paths are rewritten, and a path such as "/Accounts" becomes
            // baseUrl + "/Mobile/Accounts". Values without a leading slash, such as a full https
            // URL, pass through unchanged.
            if (routeUrl.startsWith("/")) {
                if (!routeUrl.lowercase(Locale.getDefault()).startsWith("/mobile")) {
                    routeUrl = "/Mobile$routeUrl"
                }
                routeUrl = ConfigHelper.getInstance(context).baseUrl + routeUrl
            }
            // Uri.encode escapes the whole page reference, including ":" and "/", so it travels as
            // a single query value.
            val url = context.getString(R.string.deep_link_scheme) + "://?pageReferenceId=" +
                Uri.encode(routeUrl)
            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = url.toUri()
            widgetIntent.putExtra(SKIP_VERSION_CHECK, true)
            context.startActivity(widgetIntent)
        }

        /**
         * Opens the MyAccountsV2 details page for the account [id] through a deep link.
         */
        @JvmStatic
        fun showAccountDetailsV2(context: Context, id: String) {
            val configHelper = ConfigHelper.getInstance(context)
            val url = context.getString(R.string.deep_link_scheme) + "://?pageReferenceId=" +
                configHelper.baseUrl + "/Mobile/MyAccountsV2/Show/" + id
            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = url.toUri()
            if (context is Activity) {
                val payloadModel =
                    context.intent.getPayloadFromPushMessage() ?: context.intent.getPayloadFromIntent()
                widgetIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }
            widgetIntent.putExtra(SKIP_VERSION_CHECK, true)
            context.startActivity(widgetIntent)
        }
        /**
         * Opens the MyAccountsV2 page through a deep link.
         */
        @JvmStatic
        fun showAccountMyAccountsV2(context: Context) {
            val configHelper = ConfigHelper.getInstance(context)
            val url = context.getString(R.string.deep_link_scheme) + "://?pageReferenceId=" +
                configHelper.baseUrl + "/Mobile/MyAccountsV2/Show/"
            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = url.toUri()
            widgetIntent.putExtra(SKIP_VERSION_CHECK, true)
            context.startActivity(widgetIntent)
        }

        /**
         * Starts TransactionDetailActivity with the intent built by its newIntent factory from the
         * account and transaction.
         */
        @JvmStatic
        fun showTransactionDetails(context: Context, account: Account, transaction: OrbTransaction) {
            context.startActivity(TransactionDetailActivity.newIntent(context, account, transaction))
        }

        /**
         * Routes the user to the widget registered for [widgetPath] through the `widgets` host.
         */
        @JvmStatic
        fun showWidget(
            context: Context,
            widgetPath: String,
            route: String,
            widgetName: String?
        ) {
            showWidget(context, widgetPath, route, widgetName, emptyList())
        }

        /**
         * Routes the user to the widget registered for [widgetPath] through the `widgets` host.
         * The additional parameters are passed as intent extras.
         */
        @JvmStatic
        fun showWidget(
            context: Context,
            widgetPath: String,
            route: String,
            widgetName: String?,
            additionalQueryParameters: List<Pair<String, String>>
        ) {
            val configHelper = ConfigHelper.getInstance(context)
            val builder = Uri.Builder()
            builder.scheme(configHelper.applicationId + "_ROUTE")
            builder.authority("widgets")
            builder.path("/$widgetPath")

            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = builder.build()
            // Additional pairs go in as intent extras rather than query parameters. Because
            // "route" and "displayname" are written after them, those two values win over any pair
            // with the same key.
            additionalQueryParameters.forEach {
                widgetIntent.putExtra(it.first, it.second)
            }

            widgetIntent.putExtra("route", route)
            widgetIntent.putExtra("displayname", widgetName)

            // As in showMain, the push-message payload is preferred over the intent payload.
            if (context is Activity) {
                val payloadModel =
                    context.intent.getPayloadFromPushMessage() ?: context.intent.getPayloadFromIntent()
                widgetIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }
            context.startActivity(widgetIntent)
        }

        /**
         * Opens the `navroute` for the given route and fragment path.
         */
        @JvmStatic
        fun showWidget(context: Context, route: String, fragmentPath: String) {
            showWidget(context, route, fragmentPath, emptyList())
        }

        /**
         * Opens the `navroute` for the given route and fragment path, with the additional
         * parameters appended as query parameters.
         */
        @JvmStatic
        fun showWidget(
            context: Context,
            route: String,
            fragmentPath: String,
            additionalQueryParameters: List<Pair<String, String>>
        ) {
            val configHelper = ConfigHelper.getInstance(context)
            val prefix = configHelper.applicationId + "_ROUTE"
            val builder = Uri.Builder()
            builder.scheme(prefix)
            builder.authority(if (configHelper.isTablet) "tablet" else "phone")
            builder.path("/navroute")
            // Additional pairs are appended before route and fragmentPath, so a pair with the same
            // key produces a repeated query parameter rather than replacing the value.
            additionalQueryParameters.forEach {
                builder.appendQueryParameter(it.first, it.second)
            }
            builder.appendQueryParameter("route", route)
            builder.appendQueryParameter("fragmentPath", fragmentPath)

            val widgetIntent = Intent(Intent.ACTION_VIEW)
            widgetIntent.data = builder.build()
            // NEW_TASK lets a non-Activity context start this intent, and CLEAR_TOP with
            // SINGLE_TOP reuses a handler already in the task.
            widgetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
            if (context is Activity) {
                val payloadModel = context.intent.getPayloadFromIntent()
                widgetIntent.putExtra(PAYLOAD_MODEL, payloadModel)
            }
            context.startActivity(widgetIntent)
        }

        @JvmStatic
        @JvmOverloads
        fun showExternalWebUrl(context: Context, url: String, postData: String? = null) {
            val parsedUrl = url.toUri()
            // Q-cash URLs open in a custom tab instead of the in-app web view
            if (parsedUrl.host?.contains("q-cash") == true) {
                ExternalCustomTabIntent(url).launch(context)
            } else {
                val webIntent = Intent(context, ExternalWebViewActivity::class.java)
                webIntent.putExtra("url", url)
                webIntent.putExtra("postData", postData)
                context.startActivity(webIntent)
            }
        }

        /**
         * A null pdfUrl returns without starting anything, while a null fileName is still passed
         * as the extra.
         */
        @JvmStatic
        fun showPdfDownload(context: Context, pdfUrl: String?, fileName: String?) {
            if (pdfUrl == null) {
                return
            }
            val intent = Intent(context, DownloadManagerActivity::class.java)
            intent.putExtra("url", pdfUrl)
            intent.putExtra("filename", fileName)
            // NO_HISTORY keeps the download screen out of the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Starts the registration disclosure with FLAG_ACTIVITY_NEW_TASK added to the intent's
         * flags.
         */
        @JvmStatic
        fun showRegistrationDisclosure(context: Context) {
            val intent = Intent(context, RegistrationDisclosureActivity::class.java)
            intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Starts the given Activity class from the fragment, using the fragment's current context
         * to build the intent.
         */
        @JvmStatic
        fun showDestination(fragment: Fragment, destination: Class<out Activity>) {
            fragment.startActivity(Intent(fragment.context, destination))
        }

        @JvmStatic
        fun showFailure(context: Context) {
            context.startActivity(Intent(context, FailureRetryActivity::class.java))
        }

        /**
         * Starts the MiSnap capture workflow for result on the fragment, passing the job settings
         * string under the workflow's settings key.
         */
        @JvmStatic
        fun showMiSnapCamera(
            fragment: Fragment,
            jobSettings: String,
            requestCode: Int
        ) {
            val intent = Intent(fragment.activity, MiSnapWorkflowActivity::class.java)
            intent.putExtra("misnap.miteksystems.com.JobSettings", jobSettings)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Uses CameraActivity's factory for the front or back capture; the result returns to the
         * fragment under requestCode.
         */
        @JvmStatic
        fun showDefaultCamera(
            fragment: Fragment,
            isFront: Boolean,
            hasBackImage: Boolean,
            requestCode: Int
        ) {
            val cameraIntent = CameraActivity.createIntent(fragment.activity, isFront, hasBackImage)
            fragment.startActivityForResult(cameraIntent, requestCode)
        }

        /**
         * Opens CheckViewActivity with both check images, through the intent built by its
         * newIntent factory.
         */
        @JvmStatic
        fun showCheck(context: Context, checkFront: Bitmap, checkBack: Bitmap) {
            context.startActivity(CheckViewActivity.newIntent(context, checkFront, checkBack))
        }

        /**
         * Opens the platform's "/Contact" page in an outside app such as a browser.
         */
        @JvmStatic
        fun launchSupportPage(context: Context) {
            val config = ConfigHelper.getInstance(context)
            val url = config.platformBaseUrl + "/Contact"
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            // resolveActivityInfo returns null when no installed activity handles the URL, and
            // starting the intent then would throw ActivityNotFoundException. An activity that is
            // not exported cannot be started from this app either.
            val activityInfo = intent.resolveActivityInfo(context.packageManager, 0)
            if (activityInfo != null && activityInfo.exported == true) {
                context.startActivity(intent)
            } else { // for non-exported activity, but we still need to prevent crash
                // In that case the user sees the no-browser message and a warning is logged.
                Toast.makeText(context, R.string.no_browser_found, Toast.LENGTH_LONG).show()
                Timber.w("There are no exported activities to handle $intent")
            }
        }

        /**
         * Opens the given store listing URL with ACTION_VIEW, without first checking that a
         * handler exists.
         */
        @JvmStatic
        fun launchGooglePlayListing(context: Context, appListingUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = appListingUrl.toUri()
            context.startActivity(intent)
        }

        /**
         * Opens the Google Play web address with ACTION_VIEW, letting the system choose the
         * handler.
         */
        @JvmStatic
        fun launchGooglePlay(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = "https://play.google.com/".toUri()
            }
            context.startActivity(intent)
        }

        /**
         * Asks another app to show the PDF. FLAG_GRANT_READ_URI_PERMISSION lets that app read a
         * content URI owned by this app, and assigning flags replaces any earlier flags.
         */
        @JvmStatic
        fun launchPdfViewer(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            context.startActivity(intent)
        }

        /**
         * ACTION_SENDTO with a mailto-style uri opens a draft, and it is started only when an
         * exported handler resolves. Unlike launchSupportPage, the user gets no toast when none
         * does.
         */
        @JvmStatic
        fun launchEmailDraft(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = uri
            val activityInfo = intent.resolveActivityInfo(context.packageManager, 0)
            if (activityInfo != null && activityInfo.exported == true) {
                context.startActivity(intent)
            } else {
                Timber.w("There are no exported activities to handle $intent")
            }
        }

        /**
         * ACTION_DIAL fills in the number without placing the call, so no call permission is
         * needed; it follows the same resolve-then-start check.
         */
        @JvmStatic
        fun launchDialer(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = uri
            val activityInfo = intent.resolveActivityInfo(context.packageManager, 0)
            if (activityInfo != null && activityInfo.exported == true) {
                context.startActivity(intent)
            } else {
                Timber.w("There are no exported activities to handle $intent")
            }
        }

        /**
         * Starts the map handler for the geo or map uri, following the same resolve-then-start
         * check as the dialer.
         */
        @JvmStatic
        fun launchMap(context: Context, uri: Uri) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            val activityInfo = intent.resolveActivityInfo(context.packageManager, 0)
            if (activityInfo != null && activityInfo.exported == true) {
                context.startActivity(intent)
            } else {
                Timber.w("There are no exported activities to handle $intent")
            }
        }

        /**
         * The phone_v2 directory type makes the picker list phone number entries, and the picked
         * entry's URI returns to the fragment under requestCode.
         */
        @JvmStatic
        fun launchContacts(fragment: Fragment, requestCode: Int) {
            val contactPickIntent = Intent(Intent.ACTION_PICK)
            contactPickIntent.type = "vnd.android.cursor.dir/phone_v2"
            fragment.startActivityForResult(contactPickIntent, requestCode)
        }

        /**
         * Opens the system security settings screen.
         */
        @JvmStatic
        fun launchSecuritySettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }

        /**
         * Opens the system fingerprint enrollment screen through
         * Settings.ACTION_FINGERPRINT_ENROLL.
         */
        @JvmStatic
        fun launchFingerprintEnrollSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
        }

        /**
         * The "package:" URI points the system's application details screen at this app's own
         * package.
         */
        @JvmStatic
        fun launchApplicationDetailsSettings(context: Context) {
            val uri = Uri.parse("package:${context.packageName}")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        // Navigate to application
        @JvmStatic
        fun launchApp(context: Context, packageName: String) {
            val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchIntent?.let {
                context.startActivity(it)
            }
        }

        // Navigate to card nav sso application
        @JvmStatic
        fun launchCardNavSsoApp(context: Context?, packageName: String, params: Map<String, String>) {
            val launchIntent: Intent? = context?.packageManager?.getLaunchIntentForPackage(packageName)

            params.forEach {
                launchIntent?.putExtra(it.key, it.value)
            }
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            launchIntent?.let {
                context?.startActivity(it)
            }
        }

        /**
         * Passes the content id, path and area to InterstitialActivity as extras, any of which may
         * be null.
         */
        @JvmStatic
        fun showInterstitial(context: Context, contentUid: String?, path: String?, area: String?) {
            val intent = Intent(context, InterstitialActivity::class.java)
            intent.putExtra("contentUid", contentUid)
            intent.putExtra("path", path)
            intent.putExtra("area", area)
            context.startActivity(intent)
        }

        /**
         * Starts the FIS digital payments screen, handing over the application URL under the key
         * that activity defines.
         */
        @JvmStatic
        fun showFisDigitalPayments(context: Context, applicationUrl: String) {
            val intent = Intent(context, FisDigitalPaymentsActivity::class.java)
            intent.putExtra(FisDigitalPaymentsActivity.EXTRA_APPLICATION_URL, applicationUrl)
            context.startActivity(intent)
        }

        /**
         * Passes the account id under "EXTRA_ACCOUNT_ID", and showQuickBillPayDisclosure uses the
         * same key for its screen.
         */
        @JvmStatic
        fun showQuickBillPay(context: Context, accountId: String) {
            val intent = Intent(context, QuickBillPayActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT_ID", accountId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun showQuickBillPayDisclosure(context: Context, accountId: String) {
            val intent = Intent(context, QuickBillPayDisclosureActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT_ID", accountId)
            context.startActivity(intent)
        }

        /**
         * Starts verification for result and forwards the payload already on the current intent.
         */
        @JvmStatic
        fun showDigitalIdVerification(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DigitalIdVerificationActivity::class.java)
            val payloadModel = activity.intent.getPayloadFromIntent()
            intent.putExtra(PAYLOAD_MODEL, payloadModel)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Builds a fresh payload from the request id through getPayloadWithRequestId instead of
         * forwarding one, and starts without a result.
         */
        @JvmStatic
        fun showDigitalIdVerification(context: Context, requestId: String) {
            val intent = Intent(context, DigitalIdVerificationActivity::class.java)
            val payload = getPayloadWithRequestId(requestId)
            intent.putExtra(PAYLOAD_MODEL, payload)
            context.startActivity(intent)
        }

        /**
         * Starts DigitalIdSettingsActivity with no extras.
         */
        @JvmStatic
        fun showDigitalIdSettings(context: Context) {
            val intent = Intent(context, DigitalIdSettingsActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens the message center only when both the configured URL and its fragment path from
         * WidgetRouteHelper are non-empty; otherwise the call does nothing.
         */
        @JvmStatic
        fun showMessageCenter(context: Context) {
            val configHelper = ConfigHelper.getInstance(context)
            val route = configHelper.messageCenterUrl
            val routeHelper = WidgetRouteHelper.getInstance(context)
            val fragmentPath = routeHelper.getFragmentPath(route)
            if (!route.isNullOrEmpty() && !fragmentPath.isNullOrEmpty()) {
                Navigator.showWidget(context, route, fragmentPath)
            }
        }

        /**
         * Builds a "tel:" URI from the raw number and opens the dialer with it, without checking
         * for a handler first.
         */
        @JvmStatic
        fun openDialer(context: Context, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = "tel:$phoneNumber".toUri()
            context.startActivity(intent)
        }
    }
}
