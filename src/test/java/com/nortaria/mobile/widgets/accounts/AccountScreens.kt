// Test steps shared by the account and card-control screens' tests: the navigation menu, the
// screens a route starts, waits that let the main looper's clock run, and rows on screen.
package com.nortaria.mobile.widgets.accounts

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bankserver.BankServer
import com.nortaria.testing.app
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.visibleTexts
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Idles the main looper, its clock running (animations, delayed posts), until [condition] holds. */
fun settle(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what; shown: ${lastShown?.let { visibleTexts(it) }}" }
        Thread.sleep(20)
    }
}

private var lastShown: Activity? = null

/** Waits until [texts] all show on [activity]. */
fun waitShown(activity: Activity, vararg texts: String) {
    lastShown = activity
    settle(texts.joinToString()) { visibleTexts(activity).containsAll(texts.toList()) }
}

/** The newest intent the app starts that is [which] (those passed over are dropped), once it has started one. */
fun nextStarted(from: Activity, which: (Intent) -> Boolean = { true }): Intent {
    var next: Intent? = null
    settle("a started screen") { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(which); next != null }
    return next!!
}

/** The screen the next started intent [which] names, by its component or (as the system would) its filter, set up. */
fun followRoute(from: Activity, which: (Intent) -> Boolean = { true }): Activity {
    val intent = nextStarted(from, which)
    val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
}

/** Taps the navigation menu's entry [label] on [activity] and returns the screen its route opens. */
fun openMenu(activity: Activity, label: String): Activity {
    lateinit var menu: ListView
    settle("the menu") {
        views(activity.window.decorView).filterIsInstance<ListView>()
            .firstOrNull { list -> (0 until (list.adapter?.count ?: 0)).any { list.adapter.getItem(it) == label } }?.also { menu = it } != null
    }
    menu.performItemClick(null, (0 until menu.adapter.count).first { menu.adapter.getItem(it) == label }, 0)
    return followRoute(activity)
}

/** Signs in and opens the checking account's page from the account list. */
fun openCheckingAccount(server: BankServer): AccountDetailActivity {
    val list = openMenu(startSignedIn(server), "Account List")
    waitShown(list, "Everyday Checking")
    rowOf(list.window.decorView, "Everyday Checking").performClick()
    return followRoute(list) as AccountDetailActivity
}

/** The shown text view that reads [text]. */
fun shownText(root: View, text: String): TextView =
    views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

/** The list row that shows [text]. */
fun rowOf(root: View, text: String): View {
    var view: View = shownText(root, text)
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Installs an app with a launcher screen under [packageName]. */
fun installApp(packageName: String) {
    val main = ComponentName(packageName, "$packageName.Main")
    shadowOf(app.packageManager).apply {
        addActivityIfNotPresent(main)
        addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
