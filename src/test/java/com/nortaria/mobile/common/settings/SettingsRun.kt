// Test helpers: the settings list reached as the member reaches it, through the menu's Settings route.
package com.nortaria.mobile.common.settings

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.testing.app
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Runs the main looper's clock on by [ms], so that delays and animations end. */
fun settle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits for the next activity [from] starts that [matches], skipping the others (e.g. the offers after sign-in). */
fun started(from: Activity, matches: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    waitUntil(what = "an activity to start") {
        found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(matches)
        found != null
    }
    return found!!
}

/** Waits for [from] to start [type], then builds it (set up and resumed). */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T =
    Robolectric.buildActivity(type, started(from) { it.component?.className == type.name }).setup().get()

/** Hands [main] a route as the system hands it a link it opened. */
fun handRoute(main: MainActivity, route: Intent) {
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, route)
    settle()
}

/** Taps Settings in the menu of [main] and waits until the list (or its error) shows. */
fun openSettings(main: MainActivity): MainActivity {
    waitUntil(what = "the menu") { DrawerUtils.getNavigation() != null }
    val menu = views(main.window.decorView).filterIsInstance<ListView>().first()
    menu.performItemClick(null, (0 until menu.count).first { menu.getItemAtPosition(it) == "Settings" }, 0)
    handRoute(main, started(main) { it.data?.path == "/navroute" })
    waitUntil(what = "the settings list") {
        "Accounts" in settingsRows(main) || main.findViewById<View>(R.id.settings_error_message)?.isShown == true
    }
    return main
}

/** Gives the device a usable fingerprint reader or none (Robolectric's default device has one). */
fun deviceBiometrics(on: Boolean) = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(on)

/** The texts of the settings list's rows, top to bottom. */
fun settingsRows(main: MainActivity): List<String> =
    main.findViewById<RecyclerView>(R.id.settings_item_list_container)?.takeIf { it.isShown }
        ?.let { views(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

/** Taps the row of the settings list that shows [label]. */
fun tapRow(main: MainActivity, label: String) {
    val list = main.findViewById<RecyclerView>(R.id.settings_item_list_container)
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { row -> views(row).any { it is TextView && it.text.toString() == label } }.performClick()
    settle()
}

/** Taps [label] in the settings list and builds the screen it opens. */
fun <T : Activity> openItem(main: MainActivity, label: String, type: Class<T>): T {
    tapRow(main, label)
    return startedActivity(main, type)
}

