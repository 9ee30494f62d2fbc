/*
 * Tests where links tapped in the web widget lead: statement PDF downloads, phone links, outside
 * sites, and the failure screen's retry. page() opens a drawer item and returns its single
 * WebView. download() taps a link and builds the DownloadManagerActivity that the main activity
 * started. Robolectric records started intents instead of launching them, so each follow-on screen
 * is built by hand from the recorded intent.
 */
package com.nortaria.mobile.common.webview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.activity.DownloadManagerActivity
import com.nortaria.mobile.common.activity.FailureRetryActivity
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.orb.activity.openNavRoute
import com.nortaria.mobile.orb.activity.openWebSession
import com.nortaria.mobile.orb.activity.started
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.mobile.orb.activity.tapDrawer
import com.nortaria.mobile.orb.activity.tapLink
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private fun page(main: MainActivity, label: String): WebView {
        // The first route opened after the drawer tap is the landing widget, and the second is the
        // page itself. After these the container must hold a WebViewFragment, or the cast fails.
        tapDrawer(main, label)
        openNavRoute(main) // the landing widget
        openNavRoute(main)
        val widget = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        // single() fails when the widget holds no WebView or more than one.
        return views(widget.requireView()).filterIsInstance<WebView>().single()
    }

    private fun download(main: MainActivity, web: WebView, url: String): DownloadManagerActivity {
        // tapLink must report that the app took over the link, or no download screen would be
        // started.
        assertTrue(tapLink(web, url))
        return Robolectric.buildActivity(DownloadManagerActivity::class.java, startedClass(main, DownloadManagerActivity::class.java)).setup().get()
    }

    @Test
    fun aStatementDownloadsWithTheWebSessionForThePdfViewer() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            val web = page(main, "eStatements")
            val statement = server.url + "/Mobile/eDocs/CHK-1001.pdf"
            // With no web session yet, the download is refused: the screen finishes and the
            // download_failed toast is shown.
            val refused = download(main, web, statement)
            waitUntil(what = "the failed download") { refused.isFinishing }
            assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())

            // Once the server has a web session, the same link downloads.
            openWebSession(server)
            val downloader = download(main, web, statement)
            // The downloader hands the saved file to a PDF viewer through an ACTION_VIEW intent.
            val viewer = started(downloader, "the PDF viewer") { it.action == Intent.ACTION_VIEW }
            assertEquals("application/pdf", viewer.type)
            // The file sits in the cache's downloads folder under the viewer URI's last path
            // segment. Its text must start with the PDF header and name the account.
            val pdf = java.io.File(app.cacheDir, "downloads/" + viewer.data!!.lastPathSegment).readText()
            assertTrue(pdf.startsWith("%PDF") && "Everyday Checking *3481" in pdf)
        } finally {
            server.stop()
        }
    }

    @Test
    fun linksToOtherSitesAndAppsLeaveTheWidget() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            val web = page(main, "Contact Us")
            // A fake exported dialer with a DIAL filter for the tel scheme is registered, so the
            // package manager can resolve the dial intent.
            val dialer = ActivityInfo().apply {
                packageName = "com.example.dialer"; name = "Dialer"; exported = true
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.dialer" }
            }
            shadowOf(app.packageManager).addOrUpdateActivity(dialer)
            shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(dialer.packageName, dialer.name),
                IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })

            // A tel link becomes an ACTION_DIAL intent carrying the same URI.
            tapLink(web, "tel:18005550142")
            assertEquals("tel:18005550142", started(main, "the dialer") { it.action == Intent.ACTION_DIAL }.dataString)
            // This site opens in the outside browser as a VIEW intent with no explicit component.
            tapLink(web, "https://www.q-cash.example/atm")
            assertEquals("https://www.q-cash.example/atm", started(main, "the browser") { it.action == Intent.ACTION_VIEW && it.component == null }.dataString)
            // This site instead opens in the app's ExternalWebViewActivity, which is titled with
            // the host and loads the full URL.
            tapLink(web, "https://rates.example.org/today")
            val external = Robolectric.buildActivity(ExternalWebViewActivity::class.java, startedClass(main, ExternalWebViewActivity::class.java)).setup().get()
            assertEquals("rates.example.org", external.title)
            assertEquals("https://rates.example.org/today", shadowOf(external.findViewById<WebView>(R.id.external_web_view)).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theFailureScreenStartsTheAppOver() {
        // This activity only serves as the launcher, from which showFailure starts the real
        // failure screen.
        val launcher = Robolectric.buildActivity(FailureRetryActivity::class.java).setup().get()
        Navigator.showFailure(launcher)
        val failure = Robolectric.buildActivity(FailureRetryActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        failure.findViewById<android.view.View>(R.id.failure_retry_button).performClick()
        // Retry starts StarterActivity over and finishes the failure screen.
        assertEquals(StarterActivity::class.java.name, shadowOf(failure).nextStartedActivity.component?.className)
        assertTrue(failure.isFinishing)
    }
}
