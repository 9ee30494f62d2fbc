// The start harness for tests: the stand-in bank, the app's start under Robolectric, the sign-in
// through the stand-in page, and waits that idle the main looper.
package com.nortaria.testing

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import bankserver.BankServer
import com.nortaria.android.app.scopes.ComponentHolder
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nymeocu.nymeocu.R
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import java.net.URL
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new stand-in server with a fresh bank from bank.json; call stop() on it when done. */
fun startServer(): BankServer = BankServer().start()

val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

/** Idles the main looper until [condition] holds; IO work runs meanwhile on its own threads. */
fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/**
 * Launches StarterActivity with [intent] (default: the launcher's) up to its environment dialog.
 * The location permission is granted first unless [grantLocation] is false.
 */
fun launchSplash(intent: Intent? = null, grantLocation: Boolean = true): StarterActivity {
    // Statics outlive a test's application: the component list holds this app's alone, the
    // base URL goes back to the resource's, so that the environment step shows again, and the menu is unloaded.
    ComponentHolder.components.removeAll { it !== app.component }
    ConfigHelper.getInstance(app).setBaseUrl(app.getString(R.string.base_url))
    DrawerUtils.clearNavData()
    // lifecycle's AndroidViewModelFactory keeps the first Application it was given, so that view
    // models would join an earlier test's component: it takes this test's again.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // So does Picasso's singleton, with the artifact handler of that test's app: the starter installs this one's.
    Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    // So does the default event bus, with earlier tests' screens still registered and their sticky events.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    if (grantLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val starter = Robolectric.buildActivity(StarterActivity::class.java, intent ?: Intent(app, StarterActivity::class.java)).setup().get()
    waitUntil(what = "the environment dialog") { starter.supportFragmentManager.findFragmentByTag("fragment_environment") != null }
    return starter
}

/** [launchSplash], then the environment step with [server]'s URL. */
fun launchStarter(server: BankServer, intent: Intent? = null, grantLocation: Boolean = true): StarterActivity {
    val starter = launchSplash(intent, grantLocation)
    (starter.supportFragmentManager.findFragmentByTag("fragment_environment") as DialogFragment).dismiss()
    starter.onCustomEnvironmentSelected(URL(server.url))
    shadowOf(Looper.getMainLooper()).idle()
    return starter
}

/** The dialog in front (an AlertDialog of the app's dialog fragments), or null. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The dialogs [screen] has shown (an earlier test's screens may have shown others). */
fun dialogsOf(screen: Activity): List<Dialog> =
    ShadowDialog.getShownDialogs().filter { dialog -> generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }

/** Waits for the data disclosure of [starter] and accepts it (none shows once accepted: the next screen starts). */
fun acceptDisclosure(starter: FragmentActivity) {
    waitUntil(what = "the data disclosure") { starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG") != null || shadowOf(starter).peekNextStartedActivity() != null }
    if (starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG") == null) return
    val dialog = (starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG") as DialogFragment).dialog as AlertDialog
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits until [from] starts an activity of [type], then builds and returns it (set up and resumed). */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    var next: Intent? = null
    // Others started meanwhile (the landing widget's route once the menu loads) are passed over.
    waitUntil(what = "${type.simpleName} to start") {
        next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; next != null
    }
    return Robolectric.buildActivity(type, next).setup().get()
}

/** Starts the app up to the web login: environment, version check, disclosure accepted. */
fun startToLogin(server: BankServer, intent: Intent? = null): InterimAuthenticationActivity {
    val starter = launchStarter(server, intent)
    acceptDisclosure(starter)
    val login = follow(starter, InterimAuthenticationActivity::class.java)
    waitUntil(what = "the login page") { login.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null }
    return login
}

/**
 * Signs in on [login] as the page would: the member's credentials are posted to the stand-in
 * login form, and the URL the page finishes on (the redirect with the code) goes to the app's
 * AuthWebViewClient. Returns the MainActivity that the app then starts.
 */
fun signIn(server: BankServer, login: InterimAuthenticationActivity, user: String = "member", password: String = "Passw0rd!"): MainActivity {
    finishLoginPage(login, postLogin(server, user, password))
    return follow(login, MainActivity::class.java)
}

/** The launcher's start through sign-in: the signed-in MainActivity. */
fun startSignedIn(server: BankServer, intent: Intent? = null): MainActivity = signIn(server, startToLogin(server, intent))

/** What the login form's post answers: the URL it redirects to (with the code when signed in). */
fun postLogin(server: BankServer, user: String, password: String): String {
    val http = OkHttpClient.Builder().followRedirects(false).build()
    val authorize = ConfigHelper.getInstance(app).oauthUrl
    val form = http.newCall(Request.Builder().url(authorize).build()).execute().use { it.header("Location")!! }
    val body = FormBody.Builder().add("client_id", app.getString(R.string.client_key))
        .add("username", user).add("password", password).build()
    return http.newCall(Request.Builder().url(form.substringBefore('?')).post(body).build()).execute()
        .use { it.header("Location") ?: form }
}

/** Hands the app's web view client of [login] the page finished on [url]. */
fun finishLoginPage(login: InterimAuthenticationActivity, url: String) {
    val web = views(login.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")!!.requireView()).filterIsInstance<WebView>().first()
    shadowOf(web).webViewClient.onPageFinished(web, url)
}

/** Signs out of [main] as its menu does and starts the app again: the login screen of that start. */
fun signOutAndRestart(main: MainActivity): InterimAuthenticationActivity {
    while (shadowOf(main).nextStartedActivity != null) Unit // what main started before (offers, routes)
    main.onLogout()
    return follow(follow(main, StarterActivity::class.java), InterimAuthenticationActivity::class.java)
}

private fun dialogOf(activity: FragmentActivity, tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog as AlertDialog?

/** Waits for the dialog fragment [tag] of [activity] to show; the texts on screen then. */
fun dialogTexts(activity: FragmentActivity, tag: String): List<String> {
    waitUntil(what = "dialog $tag") { dialogOf(activity, tag)?.isShowing == true }
    return visibleTexts(activity)
}

/** Taps the positive button of the dialog fragment [tag] of [activity]. */
fun tapDialog(activity: FragmentActivity, tag: String) {
    dialogOf(activity, tag)!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** [root] and every view under it. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts shown on [activity] and, if one is showing, in its dialog. */
fun visibleTexts(activity: Activity): List<String> =
    (listOf(activity.window.decorView) + listOfNotNull(shownDialog()?.window?.decorView)).flatMap(::views)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
