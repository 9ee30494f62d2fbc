package com.nortaria.android.integration.p2p.fis

import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.nortaria.mobile.common.sec.WebkitCookieManagerProxy
import com.fis.digitalpayments.sdk.FisDigitalPayments
import com.nymeocu.nymeocu.R
import java.net.CookieHandler

/**
 * Basic WebView that loads the FIS application URL, sending its query parameters as a POST body.
 */
class FisDigitalPaymentsActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra holds the full URL with its query string; the query is split off below and
         * sent as the POST body.
         */
        const val EXTRA_APPLICATION_URL = "application_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_zelle_webview)

        // Basic WebView settings to get content
        val webView = findViewById<WebView>(R.id.webview)
        // Without a WebViewClient, WebView hands navigations to an external app instead of loading
        // them here.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        // Allow third party cookies for the webview
        val cookieHandler = CookieHandler.getDefault() as WebkitCookieManagerProxy
        cookieHandler.acceptThirdPartyCookies(webView)

        val applicationUrl = intent.getStringExtra(EXTRA_APPLICATION_URL)
        val uri = Uri.parse(applicationUrl)

        // The extra is required: a missing extra throws here. The POST goes to the URL without its
        // query string.
        val appUrl = applicationUrl!!.substringBefore("?")

        // Rebuild the query parameters as POST data: spaces become plus signs
        // and percent signs of the encoded value are encoded again
        var params = ""
        // queryParameterNames is a set, and getQueryParameter returns the first decoded value, so
        // repeated keys send only their first value. Keys are sent unencoded. With no query the
        // body is empty.
        for (key in uri.queryParameterNames) {
            if (params.isNotEmpty()) {
                params += "&"
            }
            val value = uri.getQueryParameter(key)
            val encodedParam = Uri.encode(value?.replace(" ", "+"))
            // Example: "a b%" becomes "a+b%", then "a%2Bb%25", then "a%252Bb%2525".
            params += key + "=" + encodedParam.replace("%", "%25")
        }

        // The SDK is attached to the WebView before the POST starts the page load.
        FisDigitalPayments.init(this, webView)

        // encodeToByteArray produces UTF-8 bytes.
        val byteParams = params.encodeToByteArray()
        webView.postUrl(appUrl, byteParams)
    }
}
