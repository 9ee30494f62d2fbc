/*
 * Robolectric tests of StarterActivity, the launcher and deep-link screen, each against its own
 * local bank server that the @After hook stops. They drive its chain of steps: the environment
 * dialog on a splash launch, the version check answered from the server's settings, the update
 * dialog, the data disclosure, the location permission request, and finally a start of the login,
 * the main screen, the snapshot screen or the store. Because settings reads the live JSON the
 * server serves, a test edits it with addProperty before launching the starter that should see the
 * change. Dialogs are found by fragment tag and waited for, and started intents are taken off the
 * shadow activity's queue.
 */
package com.nortaria.mobile.orb.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettings
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity
import com.nortaria.mobile.common.util.SharedPreferencesHelper
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nortaria.testing.acceptDisclosure
import com.nortaria.testing.app
import com.nortaria.testing.launchSplash
import com.nortaria.testing.launchStarter
import com.nortaria.testing.signIn
import com.nortaria.testing.startServer
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StarterActivityTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server and settings
     * edits don't carry over.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /** The app settings the stand-in bank answers the version check with. */
    private val settings: JsonObject
        get() = server.part("settings").getAsJsonArray("apps")[0].asJsonObject.getAsJsonObject("parameters")

    private fun shown(activity: FragmentActivity, tag: String): AlertDialog {
        // A DialogFragment counts only once its dialog is showing. Finding the fragment alone
        // could return one whose dialog hasn't been created yet.
        waitUntil(what = tag) { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        // The cast fails if the fragment builds a dialog other than an AlertDialog.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    private fun tap(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling runs what the click posted, such as the next dialog or a start, before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent with which [from] starts [type] (waited for; other starts are passed over). */
    private fun next(from: Activity, type: Class<*> = InterimAuthenticationActivity::class.java): Intent {
        var intent: Intent? = null
        waitUntil(what = type.simpleName) {
            // Intents for other screens are dropped for good, unlike in started(). When the queue
            // is empty, break ends this pass and waitUntil polls again.
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** Checks that [starter] asks for the location permission (code 101) and waits for the answer. */
    private fun asksForLocation(starter: StarterActivity) {
        val request = shadowOf(starter).lastRequestedPermission
        assertEquals(101, request.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // In the shadow, the permission request also shows up as a started activity with this
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(starter).nextStartedActivity.action)
        // An empty queue after it shows the starter starts nothing more while it waits for the
        // answer.
        assertNull(shadowOf(starter).nextStartedActivity)
    }

    /**
     * setup() takes the activity through create, start and resume, with the VIEW intent flagged as
     * brought to front.
     */
    private fun broughtToFront(uri: String): StarterActivity = Robolectric.buildActivity(StarterActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).setup().get()

    @Test
    fun theLauncherTakesTheTypedEnvironmentShowsTheBanksDisclosureAndOpensTheLogin() {
        val starter = launchSplash()
        assertTrue(starter.findViewById<View>(R.id.splash).isShown)
        val environment = shown(starter, "fragment_environment")
        val url = environment.findViewById<EditText>(R.id.environment_custom_url)!!
        // An unparseable address is refused with an error on the field, and the dialog stays open.
        url.setText("not a url")
        tap(environment, AlertDialog.BUTTON_POSITIVE)
        assertEquals(starter.getString(R.string.environment_invalid_url), url.error)

        url.setText(server.url + "/")
        tap(environment, AlertDialog.BUTTON_POSITIVE)
        // The toast shows the server URL without the typed trailing slash.
        assertEquals(server.url, ShadowToast.getTextOfLatestToast())
        shown(starter, "DATA_DISCLOSURE_DIALOG")
        // The disclosure shows the bank's own text from settings.
        assertTrue(settings["androidDataDisclosure"].asString in visibleTexts(starter).joinToString())
        acceptDisclosure(starter)

        next(starter)
        // Once the login has started, the starter finishes itself.
        assertTrue(starter.isFinishing)
    }

    @Test
    fun theManifestsEntriesTheCrashExtraAndAForeignLinkBroughtToFront() {
        // The manifest makes StarterActivity the launcher and the deep links' screen.
        val pm = app.packageManager
        assertEquals(StarterActivity::class.java.name, pm.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        assertEquals(StarterActivity::class.java.name, pm.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nymeocu://Transfers")), 0)!!.activityInfo.name)

        val crash = assertThrows(RuntimeException::class.java) {
            // The "crash" extra makes the start throw on purpose.
            Robolectric.buildActivity(StarterActivity::class.java, Intent().putExtra("crash", "true")).setup()
        }
        // The message may be wrapped by the framework, so the whole cause chain is searched.
        assertTrue(generateSequence<Throwable>(crash) { it.cause }.any { it.message == "Crash! Bang! Pow! This is only a test..." })

        // Brought to the front with no deep link of the app and no payload: it just finishes.
        val other = broughtToFront("https://bank.example/Transfers")
        assertTrue(other.isFinishing)
        assertNull(shadowOf(other).nextStartedActivity)
        assertNull(other.supportFragmentManager.findFragmentByTag("fragment_environment"))
    }

    @Test
    fun deepLinkParametersBecomeTheLoginsRoute() {
        // Each link is opened as brought to front. The starter finishes and hands the route on in
        // the login intent's EXTRA_ROUTE.
        fun route(uri: String) = broughtToFront(uri).let { s -> assertTrue(s.isFinishing); next(s).getStringExtra("EXTRA_ROUTE") }
        // A bare path gains the /Mobile prefix, a link under mobile keeps its own lower case, and
        // a pageReferenceId query replaces the path as the route.
        assertEquals("/Mobile/Transfers", route("nymeocu://Transfers"))
        assertEquals("/mobile/Transfers", route("nymeocu://mobile/Transfers"))
        assertEquals("PR-7", route("nymeocu://Transfers?pageReferenceId=PR-7"))
    }

    @Test
    fun aDeepLinkIsCarriedThroughTheSignInAndGoesStraightToMainOnceSignedIn() {
        // With grantLocation = false the permission is left ungranted, so the request is actually
        // made.
        val starter = launchStarter(server, Intent(Intent.ACTION_VIEW, Uri.parse("nymeocu://Transfers")), grantLocation = false)
        acceptDisclosure(starter)
        asksForLocation(starter)
        // The grant is recorded in the shadow app before the result is delivered, the same order
        // in which the system would do it. The result must carry the same code, 101.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        starter.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val login = Robolectric.buildActivity(InterimAuthenticationActivity::class.java, next(starter)).setup().get()
        waitUntil(what = "the login page") { login.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null }

        // signIn returns the main screen it started, and that screen's intent still carries the
        // deep link's route.
        assertEquals("/Mobile/Transfers", signIn(server, login).intent.getStringExtra("EXTRA_ROUTE"))

        // Once signed in, a new deep link goes straight to MainActivity with its route instead of
        // to the login.
        assertEquals("/Mobile/Settings", next(broughtToFront("nymeocu://Settings"), MainActivity::class.java).getStringExtra("EXTRA_ROUTE"))
    }

    @Test
    fun theLocationPermissionIsAskedWithCode101AndTheStartGoesOnWhenDenied() {
        val starter = launchStarter(server, grantLocation = false)
        acceptDisclosure(starter)
        asksForLocation(starter)

        // A denial doesn't stop the start: the login follows anyway.
        starter.onRequestPermissionsResult(101, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        next(starter)
    }

    @Test
    fun theDisclosureShowsUntilAccepted_andAgainWhenTheBankChangesIt() {
        val first = launchStarter(server)
        val text = shown(first, "DATA_DISCLOSURE_DIALOG").findViewById<TextView>(R.id.data_disclosure_text)!!
        val link = app.getString(R.string.data_disclosure_additional_link_text)
        // The text is the bank's disclosure, then a blank line, then the link text.
        assertEquals("${settings["androidDataDisclosure"].asString}\n\n$link", text.text.toString())
        // Its last words open the bank's privacy policy.
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        // The single clickable span opens the server's privacy page in ExternalWebViewActivity.
        assertEquals(server.url + "/Mobile/Privacy", next(first, ExternalWebViewActivity::class.java).getStringExtra("url"))
        acceptDisclosure(first)
        next(first)

        val accepted = launchStarter(server)
        next(accepted)
        // After acceptance, the next start skips the dialog.
        assertNull(accepted.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG"))

        // A changed bank text shows the disclosure again, even though the earlier text was
        // accepted.
        settings.addProperty("androidDataDisclosure", "We also keep your location.")
        val changed = launchStarter(server)
        shown(changed, "DATA_DISCLOSURE_DIALOG")
        assertTrue("We also keep your location.\n\n$link" in visibleTexts(changed))
    }

    @Test
    fun aRestrictedVersionOnlyOffersTheUpdate() {
        // The restricted dialog shows only if the running version is among these comma-separated
        // entries.
        settings.addProperty("androidUpgradeRestrictedVersions", "3020.0.0.7000, 3020.0.0.7313")
        val starter = launchStarter(server)
        val dialog = shown(starter, "AppUpgrade")
        val texts = visibleTexts(starter)
        assertTrue(texts.containsAll(listOf(app.getString(R.string.update_available_title), settings["androidUpgradeRestrictedMessage"].asString)))
        // With no "Not now" button, a restricted version can't be skipped.
        assertFalse(app.getString(R.string.not_now) in texts)

        tap(dialog, AlertDialog.BUTTON_POSITIVE)
        var store: Intent? = null
        // Tapping update starts a VIEW intent for the bank's store URL.
        waitUntil(what = "the store") { store = shadowOf(starter).nextStartedActivity; store != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        assertEquals(settings["androidStoreUrl"].asString, store!!.dataString)
        assertTrue(starter.isFinishing)
        // The starter finishes without ever showing the disclosure.
        assertNull(starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG"))
    }

    @Test
    fun theUpdateWarningShowsUpToTheBanksCountPerVersion() {
        settings.addProperty("androidUpgradeWarningVersions", "3020.0.0.7313")
        settings.addProperty("androidUpgradeWarningMaxDisplayCount", "3")
        // The stored display count, or -1 when none is stored.
        fun count() = SharedPreferencesHelper.getIntPreference(app, "CURRENT_APP_UPGRADE_DISPLAY_COUNT", -1)

        // An answer that comes once the screen's state is saved (the member has left): no warning,
        // and the disclosure waits for the screen's return.
        val away = launchSplash()
        (away.supportFragmentManager.findFragmentByTag("fragment_environment") as DialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // The answer is delivered only after the state has been saved.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(away, Bundle())
        away.onCustomEnvironmentSelected(URL(server.url))
        // A stored latest version shows the check did finish, so the missing dialog below isn't a
        // check still in flight.
        waitUntil(what = "the version check") { SharedPreferencesHelper.getStringPreference(app, "ANDROID_LATEST_VERSION", null) != null }
        assertNull(away.supportFragmentManager.findFragmentByTag("AppUpgrade"))
        // Once the screen resumes, the disclosure shows after all.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(away)
        shown(away, "DATA_DISCLOSURE_DIALOG")

        // "Not now" goes on to the disclosure.
        val first = launchStarter(server)
        val warning = shown(first, "AppUpgrade")
        assertTrue(visibleTexts(first).containsAll(listOf(settings["androidUpgradeWarningMessage"].asString, app.getString(R.string.dont_ask_again))))
        // The first showing counts 1.
        assertEquals(1, count())
        // The negative button is "Not now".
        tap(warning, AlertDialog.BUTTON_NEGATIVE)
        acceptDisclosure(first)
        next(first)

        // "Don't ask again" pins the count at the bank's maximum: the next start goes straight on.
        val second = launchStarter(server)
        // The neutral button is "Don't ask again". It sets the count to the bank's maximum of 3.
        tap(shown(second, "AppUpgrade"), AlertDialog.BUTTON_NEUTRAL)
        assertEquals(3, count())
        next(second)
        val third = launchStarter(server)
        // At the maximum, the start goes on with no warning.
        next(third)
        assertNull(third.supportFragmentManager.findFragmentByTag("AppUpgrade"))

        // A newer version counts again from 0.
        settings.addProperty("androidLatestVersion", "3020.0.0.7400")
        shown(launchStarter(server), "AppUpgrade")
        assertEquals(1, count())
    }

    @Test
    fun snapshotOpensOnceTheSiteAnswers_aRetryChecksAgain() {
        // Snapshot is enabled and configured for one account.
        SnapshotSettingsRepo().setSnapshotSettings(app, SnapshotSettings(listOf("CHK-1001"), SnapshotEnabledState.EnabledConfigured, 1))
        val url = URL(server.url)
        // With the server stopped before the launch, the version check fails.
        server.stop()
        // No server: the version check fails, so the disclosure is the app's own text.
        val starter = launchSplash()
        (starter.supportFragmentManager.findFragmentByTag("fragment_environment") as DialogFragment).dismiss()
        starter.onCustomEnvironmentSelected(url)
        shown(starter, "DATA_DISCLOSURE_DIALOG")
        assertTrue(app.getString(R.string.data_disclosure_default_text) in visibleTexts(starter))
        acceptDisclosure(starter)

        // With the site down, accepting the disclosure shows the network error dialog instead of
        // starting a screen.
        val retry = shown(starter, "NETWORK_ERROR_DIALOG_TAG")
        assertTrue(app.getString(R.string.reachability_network_error_dialog_msg) in visibleTexts(starter))
        assertNull(shadowOf(starter).nextStartedActivity)

        // The site answers again.
        val site = HttpServer.create(InetSocketAddress("127.0.0.1", url.port), 0)
        site.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        site.start()
        try {
            // Retrying checks again, finds the site reachable, and opens the snapshot screen.
            tap(retry, AlertDialog.BUTTON_POSITIVE)
            next(starter, SnapshotActivity::class.java)
            assertTrue(starter.isFinishing)
        } finally {
            site.stop(0)
        }
    }
}
