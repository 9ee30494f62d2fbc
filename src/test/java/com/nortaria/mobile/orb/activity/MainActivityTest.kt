/*
 * Robolectric tests of the signed-in main screen, each run against a local bank server that is
 * stopped in finally so a failed assertion doesn't leave it running. The first test follows the
 * menu's landing route, follows the logout link and checks everything that sign-out clears. The
 * second checks that a push bundle on the launch intent leads to a digital ID verification screen.
 * Intents are read through startedClass and openNavRoute, which keep passed-over starts for later,
 * so the order in which the activity starts screens doesn't matter.
 */
package com.nortaria.mobile.orb.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.biometrics.BiometricOptInActivity
import com.nortaria.android.digitalid.verification.DigitalIdVerificationActivity
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.message.getPayloadFromIntent
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.webview.WebViewFragment
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun landsOnTheMenusLandingWidgetOffersQuickSignInAndSignsOut() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            // The first sign-in also starts the quick sign-in offer. Taking it here keeps it out
            // of the later waits.
            startedClass(main, BiometricOptInActivity::class.java)
            // The member's default widget, once the menu has loaded (not the fallback settings).
            val landing = openNavRoute(main)
            assertEquals(server.url + "/Mobile/MyAccountsV2", landing)
            // single() fails if the fragment's view holds no web view or more than one.
            val widget = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
            val web = views(widget.requireView()).filterIsInstance<WebView>().single()
            assertEquals(landing, shadowOf(web).lastLoadedUrl)

            // A web session cookie is put in place first, so the null cookie asserted below shows
            // sign-out clearing it, not a cookie that was never set.
            openWebSession(server)
            // tapLink returns what the client's shouldOverrideUrlLoading returns. True means the
            // app handled the logout URL itself.
            assertTrue(tapLink(web, ConfigHelper.getInstance(app).logoutInterceptUrl))
            assertEquals(AuthenticationState.NONE, app.authenticationState)
            assertNull(main.oauthStore.accessToken)
            assertNull(CookieManager.getInstance().getCookie(server.url))
            assertNull(DrawerUtils.getNavigation())
            val splash = startedClass(main, StarterActivity::class.java)
            // The bitwise and is nonzero only when CLEAR_TASK is set, so the restart leaves none
            // of the old task's screens behind.
            assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPushThatStartedTheAppOpensItsDigitalIdRequestAfterSignIn() {
        val server = startServer()
        try {
            val push = Intent(app, StarterActivity::class.java)
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", Bundle().apply { putString("requestId", "DV-1005") })
            val main = startSignedIn(server, push)
            val verification = startedClass(main, DigitalIdVerificationActivity::class.java)
            assertEquals("DV-1005", verification.getPayloadFromIntent()?.requestId)
        } finally {
            server.stop()
        }
    }
}
