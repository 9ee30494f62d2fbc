/*
 * Tests the toolbar and the navigation drawer built from the member's menu settings, using the
 * test server under Robolectric. The toolbar's shortcut items appear once the menu loads. Choosing
 * the bill pay shortcut must start a screen routed to /Mobile/BillPayV2. A shortcut stays hidden
 * when the server's menu lacks its widget.
 */
package com.nortaria.mobile.common.activity

import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonArray
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.started
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseWidgetActivityTest {

    private fun toolbar(main: MainActivity) = main.findViewById<Toolbar>(R.id.toolbar)

    /**
     * The accounts shortcut becoming visible is taken as the sign that the menu has loaded.
     */
    private fun shortcutsOnceTheMenuHasLoaded(main: MainActivity) = toolbar(main).menu.also { menu ->
        waitUntil(what = "the shortcuts") { menu.findItem(R.id.menu_shortcut_accounts)?.isVisible == true }
    }

    @Test
    fun theToolbarAndDrawerShowTheMembersMenu() {
        val server = startServer()
        try {
            val main = startSignedIn(server)
            assertEquals(main.getString(R.string.app_name), toolbar(main).title)
            val menu = shortcutsOnceTheMenuHasLoaded(main)
            // The drawer is the only ListView on the screen, and its items are the menu labels.
            val drawer = views(main.window.decorView).filterIsInstance<ListView>().single()
            val labels = (0 until drawer.count).map { drawer.getItemAtPosition(it) }
            assertTrue(labels.containsAll(listOf("Accounts", "Deposit a Check", "Settings", "Messages")))

            // onOptionsItemSelected returns true when it handled the item.
            assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.menu_shortcut_bill_pay)))
            started(main, "the bill pay route") { it.data?.getQueryParameter("route") == server.url + "/Mobile/BillPayV2" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aShortcutShowsOnlyWhenTheMenuHasItsWidget() {
        val server = startServer()
        try {
            val widgets: JsonArray = server.part("settings").getAsJsonObject("navigation").getAsJsonArray("otherWidgets")
            // The eDocs widget is removed before sign-in, so the menu the app fetches never
            // contains it.
            widgets.remove(widgets.first { it.asJsonObject["name"].asString == "eDocs" })
            val menu = shortcutsOnceTheMenuHasLoaded(startSignedIn(server))
            assertTrue(menu.findItem(R.id.menu_shortcut_bill_pay).isVisible)
            assertFalse(menu.findItem(R.id.menu_shortcut_edocs).isVisible)
        } finally {
            server.stop()
        }
    }
}
