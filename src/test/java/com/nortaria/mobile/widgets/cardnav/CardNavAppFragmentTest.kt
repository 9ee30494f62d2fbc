/*
 * Drives the card-controls screens from the menu against the local bank server. The plain
 * CardNavAppFragment offers the store listing until the card app is installed and then launches
 * it, and a removed fragment must not launch it later. Its view also reports a content show to the
 * server each time it is made. The sign-on variant waits for a session from the server and passes
 * it to the card app as intent extras. When the bank has no sign-on for card controls, it shows an
 * error and disables its button instead.
 */
package com.nortaria.mobile.widgets.cardnav

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import bankserver.list
import com.google.gson.JsonParser
import bankserver.str
import com.nortaria.mobile.widgets.accounts.installApp
import com.nortaria.mobile.widgets.accounts.nextStarted
import com.nortaria.mobile.widgets.accounts.openMenu
import com.nortaria.mobile.widgets.accounts.settle
import com.nortaria.mobile.widgets.accounts.waitShown
import com.nortaria.testing.app
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardNavAppFragmentTest {

    /**
     * The package name comes from a string resource, so the expected store link and the launched
     * package both follow it.
     */
    private val cardApp get() = app.getString(R.string.widget_cardnav_package_name)

    @Test
    fun cardControlsOfferThePlayListingThenLaunchTheInstalledApp() {
        val server = startServer()
        try {
            val screen = openMenu(startSignedIn(server), "Card Controls")
            waitShown(screen, app.getString(R.string.widget_cardnav_title))
            waitShown(screen, app.getString(R.string.widget_cardnav_dialog_text))
            (shownDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // With the app absent, the dialog's positive button starts a market link to that
            // package's store listing.
            assertEquals("market://details?id=$cardApp", nextStarted(screen).dataString)

            // Once the package is installed, the screen's button launches it directly.
            installApp(cardApp)
            screen.findViewById<View>(R.id.cardnav_button).performClick()
            assertEquals(cardApp, nextStarted(screen).component!!.packageName)

            // Left within the second before the app opens: nothing opens, and nothing fails.
            val again = openMenu(screen, "Card Controls") as FragmentActivity
            val widget = again.supportFragmentManager.fragments.filterIsInstance<CardNavAppFragment>().first()
            // The fragment is removed at once, before its delayed launch can run.
            again.supportFragmentManager.beginTransaction().remove(widget).commitNow()
            // Two seconds of main-looper time outlast the one-second wait, so any launch still
            // pending would have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Pops every started intent and requires that none targets the card app.
            assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component?.packageName == cardApp })
        } finally {
            server.stop()
        }
    }

    @Test
    fun theBanksRibbonCountsOneShowEachTimeTheScreenIsMadeAgain() {
        val server = startServer()
        try {
            // Adds a dismissible TOP_RIBBON content item for the CardNav path to the billpay data,
            // so the screen shows its text.
            server.part("billpay").getAsJsonArray("content").add(JsonParser.parseString("""{"contentUid":"content-cards-ribbon","path":"/mobile/CardNav",
                "area":"TOP_RIBBON","title":"","description":{"format":"text","text":"Lock a lost card here."},"dismissible":true,"dismissed":false}"""))
            // Counts the show interactions the server recorded for that item.
            fun shows() = server.part("billpay").getAsJsonArray("contentInteractions").map { it.asJsonObject }
                .count { it["contentUid"].asString == "content-cards-ribbon" && it["action"].asString == "show" }
            val screen = openMenu(startSignedIn(server), "Card Controls")
            waitShown(screen, "Lock a lost card here.")
            settle("the show") { shows() == 1 }
            // Its view is made again, as on a return from the back stack.
            val fragments = (screen as FragmentActivity).supportFragmentManager
            val widget = fragments.fragments.filterIsInstance<CardNavAppFragment>().first()
            // Detaching and then attaching destroys and rebuilds the fragment's view while the
            // fragment itself stays.
            fragments.beginTransaction().detach(widget).commitNow()
            fragments.beginTransaction().attach(widget).commitNow()
            settle("the second show") { shows() >= 2 }
            // A short pause, then a settle whose condition always holds, give a late extra show
            // time to arrive, so the exact count of 2 would catch a duplicate.
            Thread.sleep(300)
            settle("the last interaction") { true }
            assertEquals(2, shows())
        } finally {
            server.stop()
        }
    }

    @Test
    fun cardControlsSignOnHandTheSessionToTheApp() {
        val server = startServer()
        try {
            installApp(cardApp)
            val screen = openMenu(startSignedIn(server), "Card Controls Sign-On")
            val button = screen.findViewById<View>(R.id.cardnav_button)
            // The button stays disabled until the sign-on answer arrives.
            settle("the sign-on") { button.isEnabled }
            button.performClick()
            val launch = nextStarted(screen)
            // The last sso session the server recorded is the one this tap created.
            val session = server.part("settings").list("ssoSessions").last()
            assertEquals(cardApp, launch.component!!.packageName)
            assertEquals(session.str("sessionId"), launch.getStringExtra("sessionId"))
            assertEquals(session.str("instanceId"), launch.getStringExtra("instanceId"))
            // memberId carries the member's fiUserId from the server.
            assertEquals(server.part("member").str("fiUserId"), launch.getStringExtra("memberId"))
            assertEquals("nymeocu://cardcontrols", launch.getStringExtra("pageReferenceId"))

            // The bank offers no sign-on for card controls: the screen says so.
            server.part("settings").getAsJsonObject("sso").remove("CardControls")
            // The screen is opened again so it asks for a new sign-on, which now fails.
            val failed = openMenu(screen, "Card Controls Sign-On")
            waitShown(failed, app.getString(R.string.widget_cardnav_sso_error))
            assertFalse(failed.findViewById<View>(R.id.cardnav_button).isEnabled)
        } finally {
            server.stop()
        }
    }
}
