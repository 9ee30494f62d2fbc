/*
 * Checks that the drawer's Cardless Cash item opens WidgetRouteActivity with that title, and that
 * this screen then opens an external web page that receives a posted form. Robolectric runs the
 * test with the PostingWebView shadow, which records the page's post. Each screen is built by hand
 * from the intent the screen before it started, so each step of the route is checked in turn.
 */
package com.nortaria.android.app.navigation

import androidx.appcompat.widget.Toolbar
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.orb.activity.PostingWebView
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.mobile.orb.activity.tapDrawer
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PostingWebView::class])
class WidgetRouteActivityTest {

    @Test
    fun aRouteWidgetOfTheMenuOpensThroughItsRoute() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            tapDrawer(main, "Cardless Cash")
            // startedClass gives the intent that main launched for WidgetRouteActivity, so the
            // screen receives the extras the drawer sent.
            val screen = Robolectric.buildActivity(WidgetRouteActivity::class.java, startedClass(main, WidgetRouteActivity::class.java)).setup().get()
            assertEquals("Cardless Cash", screen.findViewById<Toolbar>(R.id.toolbar).title)

            // The cardless cash route posts the bank code to the page the menu names.
            val page = Robolectric.buildActivity(ExternalWebViewActivity::class.java, startedClass(screen, ExternalWebViewActivity::class.java)).setup().get()
            val web = Shadow.extract<PostingWebView>(page.findViewById(R.id.external_web_view))
            assertEquals(server.url + "/Mobile/CardlessCash" to "bankCode=LCU", web.posted)
        } finally {
            // Stopping the server in finally means a failed assertion still shuts it down.
            server.stop()
        }
    }
}
