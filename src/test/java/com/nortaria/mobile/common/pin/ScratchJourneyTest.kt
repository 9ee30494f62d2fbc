package com.nortaria.mobile.common.pin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import bankserver.BankServer
import com.nortaria.mobile.orb.MainApplication
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.widgets.authentication.AuthWebViewClient
import java.net.HttpURLConnection
import java.net.URL
import com.nymeocu.nymeocu.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScratchJourneyTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    private fun waitFor(what: String, timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun next(): Intent? = shadowOf(app).peekNextStartedActivity()

    @Test
    fun journey() {
        val server = BankServer().start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        println("before=" + com.nortaria.mobile.common.config.Config.currentBaseUrl + " " + server.url)
        starter.onCustomEnvironmentSelected(URL(server.url))
        println("after=" + com.nortaria.mobile.common.config.Config.currentBaseUrl + " " + com.nortaria.mobile.common.config.ConfigHelper.getInstance(app).baseUrl)
        waitFor("disclosure or next") {
            next() != null || starter.supportFragmentManager.fragments.any { it.javaClass.simpleName == "DataDisclosureDialog" }
        }
        println("fragments: " + starter.supportFragmentManager.fragments)
        starter.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.tag == "DATA_DISCLOSURE_DIALOG" }.forEach {
            (it.dialog as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick()
        }
        waitFor("next activity") { next() != null }
        val interimIntent = shadowOf(app).nextStartedActivity
        println("started: $interimIntent ${interimIntent.extras?.keySet()}")
        val interim = Robolectric.buildActivity(Class.forName(interimIntent.component!!.className) as Class<Activity>, interimIntent).setup().get() as FragmentActivity
        try { waitFor("web fragment", 5000) { interim.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null } } catch (e: AssertionError) { println("frags " + interim.supportFragmentManager.fragments + " next=" + next()); org.robolectric.shadows.ShadowLog.getLogs().takeLast(30).forEach { println(it.tag + ": " + it.msg + " " + it.throwable) } }
        println("base=" + com.nortaria.mobile.common.config.Config.currentBaseUrl)
        try { (interim as com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity).okHttpClient.newCall(okhttp3.Request.Builder().url(com.nortaria.mobile.common.config.Config.currentBaseUrl).head().build()).execute().use { println("code " + it.code()) } } catch (e: Exception) { e.printStackTrace(System.out) }
        waitFor("web fragment") { interim.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null }
        val frag = interim.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")!!
        val webView = findWebView(frag.requireView())!!
        val client = shadowOf(webView).webViewClient as AuthWebViewClient
        // play the page
        val callback = signInUrl(server)
        println("callback $callback")
        client.onPageFinished(webView, callback)
        waitFor("main") { next()?.component?.className?.endsWith("MainActivity") == true }
        val mainIntent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(mainIntent.component!!.className) as Class<Activity>, mainIntent).setup().get()
        waitFor("offer", 5000) { next() != null }
        val optIntent = shadowOf(app).nextStartedActivity
        val optIn = Robolectric.buildActivity(com.nortaria.android.biometrics.BiometricOptInActivity::class.java, optIntent).setup().get()
        waitFor("enable btn") { optIn.findViewById<android.view.View>(com.nymeocu.nymeocu.R.id.biometric_opt_in_enable_button).isEnabled }
        optIn.findViewById<android.view.View>(com.nymeocu.nymeocu.R.id.biometric_opt_in_enable_button).performClick()
        waitFor("optin finish") { optIn.isFinishing }
        println("optin result " + shadowOf(optIn).resultCode + " perm=" + com.nortaria.android.user.data.UserRepository.getInstance(app).userStatus().biometricPermission())
        shadowOf(main).receiveResult(optIntent, shadowOf(optIn).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        while (next() != null) println("then: " + shadowOf(app).nextStartedActivity)
        (main as com.nortaria.mobile.orb.activity.MainActivity).onLogout()
        val splashIntent = shadowOf(app).nextStartedActivity
        println("splash " + splashIntent)
        val starter2 = Robolectric.buildActivity(StarterActivity::class.java, splashIntent).setup().get()
        waitFor("interim2") { next() != null }
        val i2 = shadowOf(app).nextStartedActivity
        println("i2 $i2 ${i2.getBooleanExtra("SHOW_PIN_OR_BIO_PROMPT", false)}")
        val interim2 = Robolectric.buildActivity(Class.forName(i2.component!!.className) as Class<Activity>, i2).setup().get()
        waitFor("bio prompt") { next() != null }
        val bioIntent = shadowOf(app).nextStartedActivity
        println("bio $bioIntent")
        val bio = Robolectric.buildActivity(Class.forName(bioIntent.component!!.className) as Class<Activity>, bioIntent).setup().get()
        waitFor("prompt shown") { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("bio finish") { bio.isFinishing }
        println("bio result " + shadowOf(bio).resultCode + " state=" + app.authenticationState)
        shadowOf(interim2).receiveResult(bioIntent, shadowOf(bio).resultCode, shadowOf(bio).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        println("after bio: " + next())
        server.stop()
    }

    private fun <T : Activity> launch(i: Intent): T = Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()
    private fun tap(a: Activity, id: Int) { a.findViewById<android.view.View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private fun type(a: Activity, pin: String) {
        val ids = listOf(R.id.keypad_0, R.id.keypad_1, R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_5, R.id.keypad_6, R.id.keypad_7, R.id.keypad_8, R.id.keypad_9)
        pin.forEach { tap(a, ids[it - '0']) }
    }
    private fun text(a: Activity, id: Int) = a.findViewById<android.widget.TextView>(id).text.toString()
    private fun dialog(a: FragmentActivity): com.nortaria.mobile.common.fragment.dialogs.NortariaDialog? =
        a.supportFragmentManager.fragments.filterIsInstance<com.nortaria.mobile.common.fragment.dialogs.NortariaDialog>().lastOrNull()
    private fun later(ms: Long) { ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS) }

    @Test
    fun pin() {
        val server = BankServer().start()
        shadowOf(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        starter.onCustomEnvironmentSelected(URL(server.url))
        waitFor("disclosure or next") { next() != null || starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG") != null }
        (starter.supportFragmentManager.findFragmentByTag("DATA_DISCLOSURE_DIALOG") as? DialogFragment)?.let {
            (it.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor("next activity") { next() != null }
        val interim = launch<FragmentActivity>(shadowOf(app).nextStartedActivity)
        waitFor("web fragment") { interim.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")?.view != null }
        val webView = findWebView(interim.supportFragmentManager.findFragmentByTag("WEB_AUTH_FRAGMENT")!!.requireView())!!
        (shadowOf(webView).webViewClient as AuthWebViewClient).onPageFinished(webView, signInUrl(server))
        waitFor("main") { next()?.component?.className?.endsWith("MainActivity") == true }
        val main = launch<Activity>(shadowOf(app).nextStartedActivity)
        waitFor("offer", 5000) { next() != null }
        val optIntent = shadowOf(app).nextStartedActivity
        println("offer: $optIntent")
        val optIn = launch<FragmentActivity>(optIntent)
        println("optin title: " + text(optIn, R.id.pin_opt_in_title))
        tap(optIn, R.id.pin_opt_in_enroll_button)
        println("enroll enabled after tap: " + optIn.findViewById<android.view.View>(R.id.pin_opt_in_enroll_button).isEnabled)
        val enrollIntent = shadowOf(optIn).nextStartedActivityForResult.intent
        val enroll = launch<FragmentActivity>(enrollIntent)
        println("enroll title: " + text(enroll, R.id.pin_prompt_title) + " help visible=" + enroll.findViewById<android.view.View>(R.id.pin_prompt_help_button).visibility)
        tap(enroll, R.id.pin_prompt_help_button)
        println("help dialog: " + dialog(enroll)?.arguments)
        dialog(enroll)?.let { d -> (d.dialog as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick() ; println("dlg class " + d.dialog) }
        shadowOf(Looper.getMainLooper()).idle()
        type(enroll, "1112")
        later(400)
        println("rule dialog: " + dialog(enroll)?.arguments + " title=" + text(enroll, R.id.pin_prompt_title))
        server.stop()
    }

    private fun findWebView(v: android.view.View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWebView(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun signInUrl(server: BankServer): String {
        fun open(u: String) = (URL(u).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        val c = open(server.url + "/Mobile/Login").apply { requestMethod = "POST"; doOutput = true }
        c.outputStream.use { it.write("client_id=nymeocu-mobile&username=member&password=Passw0rd!".toByteArray()) }
        println("login ${c.responseCode}")
        return c.getHeaderField("Location")
    }
}
