/*
 * Tests a content card from display to click tracking, using the test server under Robolectric.
 * The test opens Settings from the drawer, waits for the body card and its image, then taps it.
 * The tap must open the interstitial with the card's path, area and id. The interstitial's button
 * must start a view intent for the named page and finish the screen. The server must record a show
 * followed by a click for the card.
 */
package com.nortaria.mobile.common.content.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.R
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContentCardTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /** The next intent [from] starts that [matches], passing over the others (the offers after sign-in). */
    private fun started(from: Activity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil(what = "a started screen") { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull(matches); found != null }
        return found!!
    }

    /**
     * Collects the non-blank text of shown TextViews, in view order.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    @Test
    fun settingsContentCardOpensItsInterstitialWhoseButtonIsPostedAndFollowed() {
        val main = startSignedIn(server)
        waitUntil(what = "the menu") { DrawerUtils.getNavigation() != null }
        val menu = views(main.window.decorView).filterIsInstance<ListView>().first()
        menu.performItemClick(null, (0 until menu.count).first { menu.getItemAtPosition(it) == "Settings" }, 0)
        // The /navroute intent is handed back to the main screen as a new intent, which leads it
        // to show the Settings page.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, started(main) { it.data?.path == "/navroute" })

        // The body card of the Settings page: its image (artifact) and title; the blank category is hidden.
        waitUntil(what = "the card") { views(main.window.decorView).any { it is ContentCard && it.isShown } }
        val card = views(main.window.decorView).filterIsInstance<ContentCard>().single()
        // Each poll settles for 100 ms, giving the image load time to put a BitmapDrawable in
        // place.
        waitUntil(what = "the image") { settle(100); card.findViewById<ImageView>(R.id.content_card_img).drawable is BitmapDrawable }
        assertEquals(listOf("Turn on eStatements", "Learn more"), texts(card))

        // The tap opens the interstitial: plain text, image and the call to action.
        card.performClick()
        val opened = started(main) { it.component?.className == InterstitialActivity::class.java.name }
        assertEquals(listOf("/mobile/Settings", "BODY_CARD", "content-settings-body"), listOf("path", "area", "contentUid").map { opened.getStringExtra(it) })
        val interstitial = Robolectric.buildActivity(InterstitialActivity::class.java, opened).setup().get()
        // Waits for the image and for all three texts: title, body and button.
        waitUntil(what = "the content") { settle(100); interstitial.findViewById<ImageView>(R.id.interstitial_image).drawable != null && texts(interstitial.window.decorView).size == 3 }
        assertEquals(listOf("Turn on eStatements", "Get your statements online, sooner.", "Go paperless"), texts(interstitial.window.decorView))

        // Its button is posted as a click and leads to the page it names, inside the app.
        interstitial.findViewById<View>(R.id.interstitial_cta_button).performClick()
        val link = started(interstitial) { it.action == Intent.ACTION_VIEW }
        // pageReferenceId is itself a URL; only its path is checked.
        assertTrue(Uri.parse(link.data!!.getQueryParameter("pageReferenceId")).path == "/Mobile/Accounts")
        assertTrue(interstitial.isFinishing)
        // Reads the interactions the server recorded, keeping only this card's.
        fun actions() = server.part("billpay").getAsJsonArray("contentInteractions").map { it.asJsonObject }
            .filter { it["contentUid"].asString == "content-settings-body" }.map { it["action"].asString }
        // Both the show and the click must arrive before their order is checked.
        waitUntil(what = "the interactions") { actions().size == 2 }
        assertEquals(listOf("show", "click"), actions())
    }
}
