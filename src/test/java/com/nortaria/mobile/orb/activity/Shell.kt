// Test helpers for the signed-in shell: the intents it starts, the links its pages follow and
// the web session that the sign-in page leaves in the web views' cookie store.
package com.nortaria.mobile.orb.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import bankserver.BankServer
import com.nortaria.testing.app
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

private val passedOver = mutableListOf<Intent>()
private var passedOverApp: Any? = null

/** Waits until [from] starts an intent that [match]es, in any order with the others, and returns it. */
fun started(from: Activity, what: String, match: (Intent) -> Boolean): Intent {
    if (passedOverApp !== app) passedOver.clear().also { passedOverApp = app }
    var found: Intent? = passedOver.firstOrNull(match)?.also { passedOver.remove(it) }
    waitUntil(what = what) {
        while (found == null) {
            val next = shadowOf(from).nextStartedActivity ?: break
            if (match(next)) found = next else passedOver += next
        }
        found != null
    }
    return found!!
}

fun startedClass(from: Activity, type: Class<*>): Intent = started(from, type.simpleName) { it.component?.className == type.name }

/** Hands [main] the navroute link it started, as the system would, and returns its route. */
fun openNavRoute(main: MainActivity): String {
    val intent = started(main, "a navroute") { it.data?.path == "/navroute" }
    main.onNewIntent(intent)
    shadowOf(Looper.getMainLooper()).idle()
    return intent.data!!.getQueryParameter("route")!!
}

/** Taps the drawer entry labelled [label] once the menu has loaded. */
fun tapDrawer(activity: Activity, label: String) {
    lateinit var list: ListView
    waitUntil(what = "the drawer entry $label") {
        list = views(activity.window.decorView).filterIsInstance<ListView>().single()
        (0 until list.count).any { list.getItemAtPosition(it) == label }
    }
    val position = (0 until list.count).first { list.getItemAtPosition(it) == label }
    list.performItemClick(list, position, position.toLong())
    shadowOf(Looper.getMainLooper()).idle()
}

/** Follows a link of a page in [web], as a tap on it would. */
fun tapLink(web: WebView, url: String): Boolean = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})

/** The web session cookie the sign-in page sets, put where the page's web view keeps it. */
fun openWebSession(server: BankServer) {
    val form = FormBody.Builder().add("client_id", app.getString(R.string.client_key))
        .add("username", "member").add("password", "Passw0rd!").build()
    OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(server.url + "/Mobile/Login").post(form).build()).execute()
        .use { CookieManager.getInstance().setCookie(server.url, it.header("Set-Cookie")) }
}

/** A web view that remembers the form it was asked to post (the stand-in web view loads nothing). */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    var posted: Pair<String, String>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to String(postData)
    }
}
