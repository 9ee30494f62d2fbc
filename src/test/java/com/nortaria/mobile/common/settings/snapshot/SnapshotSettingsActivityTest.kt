/*
 * Robolectric tests of the Snapshot settings screen, which lists the member's accounts with
 * checkboxes and keeps the chosen ids and the on/off state in SnapshotSettingsRepo. The open
 * helper builds the screen from a controller, either one it is given or a fresh one, and waits
 * until account rows or one of two messages show. Choices are checked by polling the repository
 * after pause(). The first test follows a saved choice to the Snapshot screen on the next start,
 * with nobody signed in. The second test edits the server's account list between opens to drive
 * first setup, the last checked account, accounts whose balance is hidden, and a failed account
 * load.
 */
package com.nortaria.mobile.common.settings.snapshot

import android.view.View
import bankserver.list
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.mobile.common.settings.openSettings
import com.nortaria.mobile.common.settings.settle
import com.nortaria.mobile.common.settings.started
import com.nortaria.mobile.common.settings.startedActivity
import com.nortaria.mobile.common.settings.tapRow
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity
import com.nortaria.mobile.orb.R
import com.nortaria.testing.app
import com.nortaria.testing.launchStarter
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SnapshotSettingsActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /**
     * Built on the same application context the screen uses, so the test can seed a state and read
     * back what the screen saved.
     */
    private val repo = SnapshotSettingsRepo()

    /** Opens the screen and waits until its accounts (or its message) show. */
    private fun open(controller: ActivityController<SnapshotSettingsActivity> = Robolectric.buildActivity(SnapshotSettingsActivity::class.java)) =
        controller.setup().also { c ->
            val errors = listOf(R.string.snapshot_settings_hidden_accounts, R.string.snapshot_account_loading_error).map(app::getString)
            waitUntil(what = "the accounts") {
                settle(100)
                // The wait ends when the adapter has any item or the tooltip shows the
                // hidden-accounts or loading-error text.
                c.get().findViewById<RecyclerView>(R.id.snapshot_settings_account_toggle_container).adapter!!.itemCount > 0 || tooltip(c.get()).text.toString() in errors
            }
        }

    /** Each account row's name and whether it is checked. */
    private fun rows(screen: SnapshotSettingsActivity): Map<String, Boolean> {
        val list = screen.findViewById<RecyclerView>(R.id.snapshot_settings_account_toggle_container)
        // Only rows the RecyclerView has laid out are read, keyed by account name.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.account_toggle_name).text.toString() to it.findViewById<CheckBox>(R.id.account_toggle_checkbox).isChecked
        }
    }

    /**
     * Taps the laid-out row whose view tree has a TextView reading the given name, then settles.
     */
    private fun tap(screen: SnapshotSettingsActivity, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.snapshot_settings_account_toggle_container)
        (0 until list.childCount).map { list.getChildAt(it) }.first { views(it).any { v -> v is TextView && v.text.toString() == name } }.performClick()
        settle()
    }

    private fun tooltip(screen: SnapshotSettingsActivity) = screen.findViewById<TextView>(R.id.snapshot_settings_tooltip)

    @Test
    fun chosenAccountsAreSavedAndShownBySnapshotBeforeSignIn() {
        val main = openSettings(startSignedIn(server))
        tapRow(main, "Snapshot")
        // The screen is built from the intent the settings row started, so it opens as it would
        // from the list.
        val controller = open(Robolectric.buildActivity(SnapshotSettingsActivity::class.java, started(main) { it.component?.className == SnapshotSettingsActivity::class.java.name }))
        val screen = controller.get()
        val switch = screen.findViewById<Switch>(R.id.snapshot_settings_snapshot_switch)
        assertFalse(switch.isChecked)
        assertTrue(tooltip(screen).isShown)

        // Turned on, the first account is chosen; the member adds the savings account and leaves.
        switch.performClick()
        waitUntil(what = "the account rows") { settle(100); rows(screen).isNotEmpty() }
        // All four of the server's accounts are listed, the loan included, since this test hides
        // no balance.
        assertEquals(mapOf("Everyday Checking" to true, "Rainy Day Savings" to false, "Auto Loan" to false, "Rewards Visa" to false), rows(screen))
        tap(screen, "Rainy Day Savings")
        // The saved choice is checked only after pause(), by polling until the repository holds
        // it.
        controller.pause()
        // Expected: the checking and savings ids in list order, EnabledConfigured, and a last
        // value equal to the number of listed accounts, as in both tests (4 here, 3 in the first
        // setup below).
        val chosen = SnapshotSettings(listOf("CHK-1001", "SAV-1002"), SnapshotEnabledState.EnabledConfigured, 4)
        waitUntil(what = "the choice saved") { repo.getSnapshotSettings(app) == chosen }
        controller.stop().destroy()

        // The next start, with nobody signed in, shows those accounts on the Snapshot screen.
        app.authenticationState = AuthenticationState.NONE
        // With nobody signed in, the start that launchStarter makes must lead to SnapshotActivity.
        val snapshot = startedActivity(launchStarter(server), SnapshotActivity::class.java)
        waitUntil(what = "the Snapshot accounts") { settle(100); "Rainy Day Savings" in visibleTexts(snapshot) }
        assertTrue("Everyday Checking" in visibleTexts(snapshot))
        // The loan was not chosen, so it must not appear on the Snapshot screen.
        assertFalse("Auto Loan" in visibleTexts(snapshot))
    }

    @Test
    fun accountRules() {
        startSignedIn(server)
        // A live list of the server's account objects; hide() sets DisplayAccountBalance to false
        // in the customData of the accounts it names.
        val accounts = server.part("accounts").list("list")
        fun hide(vararg ids: String) = accounts.filter { it.get("accountId").asString in ids }
            .forEach { it.getAsJsonObject("customData").addProperty("DisplayAccountBalance", "false") }

        // First setup (Snapshot turned on, no accounts chosen yet): every shown account is chosen and saved.
        repo.setSnapshotSettings(app, SnapshotSettings(emptyList(), SnapshotEnabledState.EnabledNotConfigured, 0))
        // The loan is hidden before the first open, so only three rows show, and all of them are
        // checked by the first setup.
        hide("LN-2001")
        var controller = open()
        assertEquals(mapOf("Everyday Checking" to true, "Rainy Day Savings" to true, "Rewards Visa" to true), rows(controller.get()))
        // Ids in list order, with 3 for the three shown accounts; the hidden loan is left out.
        val firstSetup = SnapshotSettings(listOf("CHK-1001", "SAV-1002", "CC-3001"), SnapshotEnabledState.EnabledConfigured, 3)
        waitUntil(what = "the first setup saved") { repo.getSnapshotSettings(app) == firstSetup }

        // While Snapshot is on, unchecking the last account checks the first again.
        listOf("Everyday Checking", "Rainy Day Savings", "Rewards Visa").forEach { tap(controller.get(), it) }
        // Tapping each of the three rows in turn leaves only the first account checked at the end.
        assertEquals(mapOf("Everyday Checking" to true, "Rainy Day Savings" to false, "Rewards Visa" to false), rows(controller.get()))
        controller.pause()
        waitUntil(what = "the choice saved") { repo.getSnapshotSettings(app).enabledAccountIds == listOf("CHK-1001") }
        controller.stop().destroy()

        // No account may show its balance: the message, the switch off and locked, Snapshot saved off.
        hide("CHK-1001", "SAV-1002", "CC-3001")
        // A fresh controller is built after the previous one was destroyed, so the screen loads
        // the now fully hidden list.
        controller = open()
        assertEquals(app.getString(R.string.snapshot_settings_hidden_accounts), tooltip(controller.get()).text.toString())
        assertFalse(controller.get().findViewById<Switch>(R.id.snapshot_settings_snapshot_switch).isEnabled)
        // Nothing is tapped here, so the screen saves Disabled by itself on open.
        waitUntil(what = "Snapshot saved off") { repo.getSnapshotSettings(app).snapshotEnabledState == SnapshotEnabledState.Disabled }
        // No choice is checked on pause here; the controller is only taken through the rest of its
        // lifecycle.
        controller.pause().stop().destroy()

        // The accounts can't be loaded.
        server.part("accounts").addProperty("list", "unavailable")
        // The list is now a string, so the load fails and the tooltip shows the loading-error
        // text, one of the two messages open() waits for.
        controller = open()
        assertEquals(app.getString(R.string.snapshot_account_loading_error), tooltip(controller.get()).text.toString())
    }
}
