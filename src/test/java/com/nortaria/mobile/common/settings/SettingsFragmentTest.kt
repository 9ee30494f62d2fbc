/*
 * Robolectric tests of the settings list in the main activity. They cover which rows it shows, how
 * a row opens its own screen or a web page in place of the list, how a native settings link is
 * used up, and how a failed load shows an error. Each test signs in against a server started for
 * the test instance, and the fingerprint reader is turned off before every test. The tests reach
 * the list through the same-package helpers, which tap the menu's Settings entry and drive the
 * main looper's clock. The conditions test calls the view model directly and edits the server's
 * JSON between calls, so each items() call sees every edit made above it.
 */
package com.nortaria.mobile.common.settings

import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity
import com.nortaria.mobile.common.settings.pin.PinSettingsActivity
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsActivity
import com.nortaria.mobile.common.webview.SettingsWidgetWebViewFragment
import com.nortaria.mobile.orb.R
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A RecyclerView lays out only the rows that fit on screen, and settingsRows reads its child
 * views, so a shorter screen could drop the last rows from the expected list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SettingsFragmentTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * With no reader, the list offers PIN Sign-In; the conditions test turns the reader on part
     * way through.
     */
    @Before
    fun noFingerprintReader() = deviceBiometrics(false)

    @Test
    fun settingsListShowsTheProfileAndItemsAndOpensThem() {
        val main = openSettings(startSignedIn(server))
        // The rows' non-blank texts from top to bottom: the two profile texts first, then one
        // label for each item, then the two texts after the Digital ID row.
        assertEquals(
            listOf("Jordan A. Rivera", "member", "Accounts", "Notifications", "Widgets", "Security", "Contact", "PIN Sign-In", "Snapshot", "Digital ID", "Turn on eStatements", "Learn more"),
            settingsRows(main)
        )
        // The member's picture comes through the artifact handler, in place of the placeholder (Picasso hands it on after a delay).
        waitUntil(what = "the avatar") { settle(100); main.findViewById<ImageView>(R.id.settings_profile_avatar).drawable is BitmapDrawable }

        // openItem already waits for this class to start, so the comparison confirms that the PIN
        // row started exactly that screen.
        assertEquals(PinSettingsActivity::class.java.name, openItem(main, "PIN Sign-In", PinSettingsActivity::class.java).javaClass.name)

        // A web item shows its settings page in the list's place; back shows the list again.
        tapRow(main, "Accounts")
        // The web item does not start an activity; it replaces SettingsFragment in
        // fragment_container.
        waitUntil(what = "the page") { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingsWidgetWebViewFragment }
        val web = views(main.window.decorView).filterIsInstance<WebView>().first()
        // The tapped item reaches the page as the NativeTab query parameter on the server's
        // Mobile/Settings path.
        assertEquals("${server.url}/Mobile/Settings?NativeTab=Accounts", shadowOf(web).lastLoadedUrl)
        main.onBackPressed()
        // settle() runs the pending fragment pop before the wait starts reading rows.
        settle()
        waitUntil(what = "the list again") { settingsRows(main).contains("Accounts") }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is SettingsFragment)
    }

    @Test
    fun nativeTabLinkOpensItsItemOnce() {
        val main = startSignedIn(server)
        // The link carries NativeTab=DigitalID; as with the menu, it comes back as a /navroute
        // intent, which handRoute delivers through onNewIntent.
        Navigator.showWidget(main, "native://Settings?NativeTab=DigitalID", SettingsFragment::class.java.name)
        handRoute(main, started(main) { it.data?.path == "/navroute" })
        started(main) { it.component?.className == DigitalIdSettingsActivity::class.java.name }
        // The list is sent again after the move; the link is used up and opens nothing more.
        waitUntil(what = "the list") { settingsRows(main).isNotEmpty() }
        settle()
        // The link data has been cleared from the activity's intent, so sending the list again
        // cannot reopen Digital ID.
        assertNull(main.intent.data)
        // generateSequence drains the started intents until nextStartedActivity returns null; none
        // of them may be Digital ID.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == DigitalIdSettingsActivity::class.java.name })
    }

    @Test
    fun failedLoadShowsSettingsError() {
        val main = startSignedIn(server)
        // Replacing the widgetSettings object with a string makes the settings load fail before
        // the list is opened.
        server.part("settings").addProperty("widgetSettings", "unavailable")
        openSettings(main)
        assertEquals(app.getString(R.string.settings_error), main.findViewById<TextView>(R.id.settings_error_message).text.toString())
        assertTrue(main.findViewById<ImageView>(R.id.settings_error_icon).isShown)
    }

    @Test
    fun itemsFollowTheirConditions() {
        startSignedIn(server)
        // The view model is built on the application with no fragment; items() runs the suspending
        // getSettingsWidgets synchronously and keeps only the ids, so rows are compared by id
        // rather than by label.
        val viewModel = SettingsFragmentViewModel(app)
        fun items() = runBlocking { viewModel.getSettingsWidgets("", "") }.map { it.id }
        // This is a live object inside the server's JSON, so properties added to it change what
        // the next items() call receives.
        val widgetSettings = server.part("settings").getAsJsonObject("widgetSettings")

        // By default the device has no reader and the member has not granted biometrics, so PIN
        // Settings is listed and Fingerprint is not.
        assertEquals(listOf("Profile", "Accounts", "NotificationSettings", "Widgets", "Security", "Contact", "PIN Settings", "Snapshot", "Digital ID"), items())

        // Notifications off; the contacts route pointing at the settings' own Contact page keeps Contact;
        // biometrics allowed by the member replace the PIN.
        widgetSettings.addProperty("display_notifications_tab", false)
        widgetSettings.addProperty("override_contacts_route_area", "Settings")
        widgetSettings.addProperty("override_contacts_route_controller", "Contact")
        // Rebuilds the stored user status with only the biometric permission changed; this alone
        // swaps PIN Settings for Fingerprint while the device has no reader.
        UserRepository.getInstance(app).updateUserStatus(UserRepository.getInstance(app).userStatus().toBuilder().biometricPermission(BiometricPermission.GRANTED).build())
        assertEquals(listOf("Profile", "Accounts", "Widgets", "Security", "Contact", "Fingerprint", "Snapshot", "Digital ID"), items())

        // Any other contacts route, or contact v2, hides Contact; a device with biometrics shows them even when the member declined.
        widgetSettings.addProperty("override_contacts_route_action", "Index")
        UserRepository.getInstance(app).updateUserStatus(UserRepository.getInstance(app).userStatus().toBuilder().biometricPermission(BiometricPermission.DENIED).build())
        deviceBiometrics(true)
        // Only Contact leaves between the last two lists; Fingerprint keeps the place of PIN
        // Settings.
        assertEquals(listOf("Profile", "Accounts", "Widgets", "Security", "Fingerprint", "Snapshot", "Digital ID"), items())

        // Digital ID follows the bank's app setting.
        server.part("settings").getAsJsonArray("apps")[0].asJsonObject.getAsJsonObject("parameters").addProperty("digitalIDEnabled", "false")
        // Loads the app settings again with the client key, so the edited digitalIDEnabled value
        // reaches the next items() call.
        runBlocking { viewModel.appSettingsRepository.getAppSettings(app.getString(com.nymeocu.nymeocu.R.string.client_key)) }
        assertEquals(listOf("Profile", "Accounts", "Widgets", "Security", "Fingerprint", "Snapshot"), items())
    }
}
