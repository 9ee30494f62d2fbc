/*
 * Checks that the drawer's Zelle item opens FisDigitalPaymentsActivity, which posts a single
 * sign-on form to the server's send-money page. Robolectric runs the test with the PostingWebView
 * shadow. The first try is made without a web session and must show the try-again error. After
 * openWebSession, the same tap leads to the payments screen. That screen is built by hand from the
 * intent main started.
 */
package com.nortaria.android.integration.p2p.fis

import com.nortaria.mobile.common.sec.WebkitCookieManagerProxy
import com.nortaria.mobile.orb.activity.PostingWebView
import com.nortaria.mobile.orb.activity.openNavRoute
import com.nortaria.mobile.orb.activity.openWebSession
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.mobile.orb.activity.tapDrawer
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import java.net.CookieHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class FisDigitalPaymentsActivityTest {

    @Test
    fun zelleOpensThePartnersPageWithTheBanksSingleSignOn() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            openNavRoute(main) // the landing widget
            // Without the web session the bank refuses the single sign-on.
            tapDrawer(main, "Send Money with Zelle")
            // openNavRoute opens the route the drawer tap selected, where the single sign-on call
            // is made.
            openNavRoute(main)
            waitUntil(what = "the error") { main.getString(R.string.global_try_again_message) in visibleTexts(main) }

            openWebSession(server)
            tapDrawer(main, "Send Money with Zelle")
            openNavRoute(main)
            val zelle = Robolectric.buildActivity(FisDigitalPaymentsActivity::class.java, startedClass(main, FisDigitalPaymentsActivity::class.java)).setup().get()
            // Opening the payments screen must install the WebkitCookieManagerProxy as the JVM's
            // default CookieHandler.
            assertTrue(CookieHandler.getDefault() is WebkitCookieManagerProxy)
            // posted holds the URL and form body the page sent. The !! fails the test if nothing
            // was posted.
            val (url, form) = Shadow.extract<PostingWebView>(zelle.findViewById(R.id.webview)).posted!!
            assertEquals(server.url + "/Mobile/SendMoney", url)
            assertTrue("memberId=M-100482" in form)
        } finally {
            server.stop()
        }
    }
}
