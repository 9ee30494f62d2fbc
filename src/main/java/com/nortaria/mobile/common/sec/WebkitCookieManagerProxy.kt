package com.nortaria.mobile.common.sec

import android.content.Context
import android.webkit.WebView
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI
import android.webkit.CookieManager as WebkitCookieManager
import java.net.CookieManager as JavaCookieManager

/**
 * The app's java.net cookie manager, kept in step with the web views' cookie manager: cookies the
 * bank sets on API answers reach the web pages, and cookies the pages set go out with API calls.
 */
class WebkitCookieManagerProxy(
    context: Context,
    store: CookieStore?,
    policy: CookiePolicy
) : JavaCookieManager(store, policy) {

    private val webkitCookieManager: WebkitCookieManager = WebkitCookieManager.getInstance()

    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        super.put(uri, responseHeaders)
        val url = uri.toString()
        responseHeaders.forEach { (name, values) ->
            if (name.equals("Set-Cookie", ignoreCase = true) || name.equals("Set-Cookie2", ignoreCase = true)) {
                values.forEach { webkitCookieManager.setCookie(url, it) }
            }
        }
        webkitCookieManager.flush()
    }

    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        val webCookies = webkitCookieManager.getCookie(uri.toString())
        if (webCookies.isNullOrEmpty()) return super.get(uri, requestHeaders)
        return mapOf("Cookie" to listOf(webCookies))
    }

    /** Lets [webView] keep the cookies of other sites it loads (the payment partner's pages). */
    fun acceptThirdPartyCookies(webView: WebView) {
        webkitCookieManager.setAcceptThirdPartyCookies(webView, true)
    }
}
