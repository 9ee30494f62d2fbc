/*
 * Robolectric tests of the Snapshot screen shown before sign-in, and of the onboarding that turns
 * it on. Most tests sign in, decline the biometric offer so SnapshotOnboardingActivity follows,
 * turn Snapshot on there, and then relaunch with nobody signed in so the starter leads to
 * SnapshotActivity. The checks cover the account cards and their colours, expanding transactions,
 * the header content card and its interstitial, and the prompt each sign-in path starts (web
 * login, PIN or biometrics) along with its destination. The Maybe later path, an account load
 * error and an expired sign-in are covered as well. Server data is edited through server.part
 * before the screen loads it.
 */
package com.nortaria.mobile.common.snapshot.view

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.nortaria.android.auth.AuthenticationState
import com.nortaria.android.biometrics.BiometricPromptActivity
import com.nortaria.android.user.data.UserRepository
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.android.user.data.model.UserStatus
import com.nortaria.mobile.common.actionablealerts.view.ActionableAlertCard
import com.nortaria.mobile.common.content.view.ContentCard
import com.nortaria.mobile.common.content.view.InterstitialActivity
import com.nortaria.mobile.common.onboarding.snapshot.view.SnapshotOnboardingActivity
import com.nortaria.mobile.common.pin.view.PinPromptActivity
import com.nortaria.mobile.common.settings.snapshot.SnapshotEnabledState
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity
import com.nortaria.testing.*
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SnapshotActivityTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    /** Sign-in; the biometric offer that follows is declined, so Snapshot is offered. */
    private fun signInToOnboarding(): Pair<MainActivity, SnapshotOnboardingActivity> {
        val main = startSignedIn(server)
        var offer: Intent? = null // passes over the landing widget's route, started once the menu loads
        // Drains started-for-result entries until one names a component class; entries without a
        // component are dropped along the way.
        waitUntil(what = "the biometric offer") { offer = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.component != null }; offer != null }
        shadowOf(main).receiveResult(offer, RESULT_CANCELED, null)
        return main to follow(main, SnapshotOnboardingActivity::class.java)
    }

    /** The app launched again in a new process: nobody is signed in, the stored tokens remain. */
    private fun relaunch(main: MainActivity): StarterActivity {
        main.finish()
        // Earlier start requests are cleared, so the starter's own starts are the ones the tests
        // read next.
        shadowOf(app).clearNextStartedActivities()
        // Only the signed-in state is reset; the stored tokens stay, which the expired sign-in
        // test relies on.
        app.authenticationState = AuthenticationState.NONE
        return launchStarter(server)
    }

    /** Snapshot turned on in the offer that follows sign-in. */
    private fun enableSnapshot(): MainActivity {
        val (main, onboarding) = signInToOnboarding()
        // texts() lists shown, non-blank TextViews in view-tree order, so this order is the layout
        // order.
        assertEquals(listOf("See your balances before you sign in", "Snapshot shows your balances and recent transactions without signing in.",
            "You can change this any time in Settings.", "Turn on Snapshot", "Maybe later"), texts(onboarding.window.decorView))
        onboarding.findViewById<View>(R.id.snapshot_onboarding_enable_button).performClick()
        // One second of looper time lets the onboarding finish changing to its confirmation texts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Maybe later is subtracted because it is still laid out, only faded to alpha 0, which
        // isShown does not detect.
        assertEquals(listOf("Snapshot is on", "Your balances will show on the sign-in screen.", "Choose which accounts appear in Settings.", "OK"),
            texts(onboarding.window.decorView) - "Maybe later")
        assertEquals(0f, onboarding.findViewById<View>(R.id.snapshot_onboarding_later_button).alpha)
        // Turning Snapshot on only marks it enabled; no accounts are chosen until Snapshot first
        // loads.
        assertEquals(SnapshotEnabledState.EnabledNotConfigured, SnapshotSettingsRepo().getSnapshotSettings(app).snapshotEnabledState)
        // The same button now reads OK, and tapping it closes the onboarding.
        onboarding.findViewById<View>(R.id.snapshot_onboarding_enable_button).performClick()
        assertTrue(onboarding.isFinishing)
        return main
    }

    private fun openSnapshot(main: MainActivity): SnapshotActivity = follow(relaunch(main), SnapshotActivity::class.java)

    private fun list(snapshot: SnapshotActivity) = snapshot.findViewById<RecyclerView>(R.id.snapshot_account_recycler_view)

    /** The account card showing [name]. */
    private fun card(snapshot: SnapshotActivity, name: String): View = (0 until list(snapshot).childCount).map { list(snapshot).getChildAt(it) }
        .first { it.findViewById<TextView?>(R.id.snapshot_account_name)?.text == name }

    /**
     * Collects the text of every shown TextView under the given root whose text is not blank, in
     * view-tree order.
     */
    private fun texts(root: View) = views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /**
     * Takes the very next activity the screen starts, with no filter, so any other start in
     * between changes what the following assertion sees.
     */
    private fun started(snapshot: SnapshotActivity): Intent {
        var next: Intent? = null
        waitUntil(what = "a next screen") { next = shadowOf(snapshot).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun snapshotShowsChosenAccountsAndTheirTransactionsBeforeSignIn() {
        // Two more pending transactions on the checking account: 3 pending and 5 posted.
        server.part("accounts").getAsJsonArray("list")[0].asJsonObject.getAsJsonArray("transactions").apply {
            // Both added transactions are pending, with daysAgo 0 and 1.
            add(JsonParser.parseString("""{"id":5011,"daysAgo":0,"pending":true,"description":"Coffee Cart","amount":-4.5}"""))
            add(JsonParser.parseString("""{"id":5012,"daysAgo":1,"pending":true,"description":"Pharmacy","amount":-12.0}"""))
        }
        val snapshot = openSnapshot(enableSnapshot())
        // Waits for the last account name, so the whole list has been bound before it is read.
        waitUntil(what = "the accounts") { list(snapshot).isShown && texts(list(snapshot)).contains("Rewards Visa") }
        val shown = texts(list(snapshot))
        // The pending-alerts card on top, then the header content card, then the accounts in order.
        assertEquals("You have 3 pending alerts", shown[shown.indexOf("Branches close early on Friday.") + 1])
        // dropWhile starts the list at the first account; the two accounts with pending
        // transactions carry an extra line, while the loan and the card do not.
        assertEquals(listOf("Everyday Checking", "\$2,390.75", "*3481", "Includes pending transactions",
            "Rainy Day Savings", "\$8,120.40", "*3499", "Includes pending transactions",
            "Auto Loan", "\$12,450.00", "*1234", "Rewards Visa", "\$640.18", "*4455"), shown.dropWhile { it != "Everyday Checking" })
        // Each account in its own colour of account_colors (by ThemeColorIndex).
        val colors = app.resources.getIntArray(com.nymeocu.nymeocu.R.array.account_colors)
        // Only the first two cards are checked; they use the account_colors entries at index 0 and
        // 1.
        listOf("Everyday Checking", "Rainy Day Savings").forEachIndexed { i, name ->
            val bar = card(snapshot, name).findViewById<View>(R.id.snapshot_account_bar).background as GradientDrawable
            // The bar's GradientDrawable colour is a ColorStateList, and its default colour is the
            // fill.
            assertEquals(colors[i], bar.color!!.defaultColor)
        }
        // The first load selects every shown account.
        SnapshotSettingsRepo().getSnapshotSettings(app).let {
            assertEquals(SnapshotEnabledState.EnabledConfigured, it.snapshotEnabledState)
            // All four ids are saved in list order, since no balance is hidden in this test.
            assertEquals(listOf("CHK-1001", "SAV-1002", "LN-2001", "CC-3001"), it.enabledAccountIds)
        }

        // A tap expands the last five transactions, pending first; another tap collapses them.
        card(snapshot, "Everyday Checking").performClick()
        waitUntil(what = "the transactions") { card(snapshot, "Everyday Checking").findViewById<View>(R.id.transaction_list).isShown }
        val transactions = card(snapshot, "Everyday Checking").findViewById<RecyclerView>(R.id.transaction_list)
        // The checking account holds eight transactions, but only five rows show, and both added
        // ones are among them.
        assertEquals(listOf("Coffee Cart", "-\$4.50", "Corner Market", "-\$60.00", "Pharmacy", "-\$12.00",
            "Payroll deposit", "\$1,850.00", "City Water Utility", "-\$48.20"), texts(transactions))
        // Pending rows in the pending style, posted ones in the posted style.
        val shownIds = views(transactions).filter { it is TextView && it.isShown }.associate { (it as TextView).text.toString() to it.id }
        assertEquals(R.id.snapshot_pending_transaction_description, shownIds["Pharmacy"])
        assertEquals(R.id.snapshot_confirmed_transaction_description, shownIds["Payroll deposit"])
        // Real time, not looper time, passes before the second tap on the same card.
        Thread.sleep(300)
        card(snapshot, "Everyday Checking").performClick()
        waitUntil(what = "the collapse") { !card(snapshot, "Everyday Checking").findViewById<View>(R.id.transaction_list).isShown }

        // The header content card opens its interstitial: the markdown rendered, the image; closing it
        // dismisses the content, and the card leaves the list on return.
        views(list(snapshot)).filterIsInstance<ContentCard>().single().performClick()
        val interstitial = follow(snapshot, InterstitialActivity::class.java)
        // The interstitial is ready once its image has a drawable and three texts show: the title
        // and body from the markdown, and the button label.
        waitUntil(what = "the content") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); interstitial.findViewById<ImageView>(R.id.interstitial_image).drawable != null && visibleTexts(interstitial).size == 3 }
        assertEquals(listOf("Save on your next car", "Rates from 4.9% APR. Apply in minutes.", "Learn more"), visibleTexts(interstitial))
        interstitial.onBackPressed()
        // Going back must record a close interaction, which shows up in the contentInteractions
        // list of the server's billpay part.
        waitUntil(what = "the close") { server.part("billpay").getAsJsonArray("contentInteractions").any { it.asJsonObject["action"].asString == "close" } }
        // Pausing and then resuming the screen, as on return from the interstitial, must make it
        // drop the dismissed card.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(snapshot); callActivityOnResume(snapshot) }
        waitUntil(what = "the card to leave") { views(list(snapshot)).none { it is ContentCard } }

        // Sign-in as the code orders: web login with neither PIN nor biometrics...
        val login = snapshot.findViewById<TextView>(R.id.snapshot_login_button)
        login.performClick()
        started(snapshot).let {
            // With no PIN saved and biometrics not granted, login goes straight to the web login
            // with the landing route.
            assertEquals(InterimAuthenticationActivity::class.java.name, it.component!!.className)
            assertEquals("landing", it.getStringExtra("EXTRA_ROUTE"))
        }
        // ...the PIN when one is set; the account's "see all" leads to that account...
        snapshot.activityViewModel.pinRepo.savePin("2468")
        // Another real-time pause before the card is tapped again, as between the two taps above.
        Thread.sleep(300)
        card(snapshot, "Everyday Checking").performClick()
        waitUntil(what = "the transactions") { card(snapshot, "Everyday Checking").findViewById<View>(R.id.see_all_transactions_button).isShown }
        card(snapshot, "Everyday Checking").findViewById<View>(R.id.see_all_transactions_button).performClick()
        val prompt = shadowOf(snapshot).nextStartedActivityForResult
        assertEquals(PinPromptActivity::class.java.name, prompt.intent.component!!.className)
        // The test answers the PIN prompt with RESULT_OK on the screen's behalf.
        shadowOf(snapshot).receiveResult(prompt.intent, RESULT_OK, prompt.intent)
        // After the PIN, "see all" opens the account's page with the account id at the end of the
        // path, and the loading overlay covers the screen meanwhile.
        assertTrue(started(snapshot).dataString!!.endsWith("/Mobile/MyAccountsV2/Show/CHK-1001"))
        assertTrue(snapshot.findViewById<View>(R.id.snapshot_loading_overlay).isShown)
        // ...the pending-alerts card to the accounts list...
        views(list(snapshot)).filterIsInstance<ActionableAlertCard>().single().performClick()
        // The alert card also asks for sign-in first; approving it opens the accounts page with no
        // account id.
        shadowOf(snapshot).nextStartedActivityForResult.let { shadowOf(snapshot).receiveResult(it.intent, RESULT_OK, it.intent) }
        assertTrue(started(snapshot).dataString!!.endsWith("/Mobile/MyAccountsV2/Show/"))
        // ...and biometrics first when granted; the login button leads to the landing route.
        UserRepository.getInstance(app).updateUserStatus(UserStatus.builder().biometricPermission(BiometricPermission.GRANTED).build())
        Thread.sleep(510)
        login.performClick()
        val bio = shadowOf(snapshot).nextStartedActivityForResult
        assertEquals(BiometricPromptActivity::class.java.name, bio.intent.component!!.className)
        // With biometrics granted, the biometric prompt comes in place of the PIN, and its success
        // opens the landing page by pageReferenceId.
        shadowOf(snapshot).receiveResult(bio.intent, RESULT_OK, bio.intent)
        assertTrue(started(snapshot).dataString!!.endsWith("://?pageReferenceId=landing"))
    }

    @Test
    fun maybeLaterLeavesSnapshotOffAndTheNextStartAtTheLogin() {
        val (main, onboarding) = signInToOnboarding()
        onboarding.findViewById<View>(R.id.snapshot_onboarding_later_button).performClick()
        // idleMainLooper() runs the work that is already due, which is enough for the tap to
        // finish the onboarding.
        ShadowLooper.idleMainLooper()
        assertTrue(onboarding.isFinishing)
        assertEquals(SnapshotEnabledState.Disabled, SnapshotSettingsRepo().getSnapshotSettings(app).snapshotEnabledState)
        // With Snapshot off, the relaunch leads to the web login instead of SnapshotActivity.
        follow(relaunch(main), InterimAuthenticationActivity::class.java)
    }

    @Test
    fun interstitialButtonIntoTheBankAsksForThePinFirstBeforeSignIn() {
        // The content's link is pointed at a bank page, so its button leads into the signed-in
        // app.
        server.part("billpay").getAsJsonArray("content")[0].asJsonObject.addProperty("linkUrl", "/Mobile/AutoLoans")
        val snapshot = openSnapshot(enableSnapshot())
        // With a PIN saved, the button asks for it before leaving the interstitial.
        snapshot.activityViewModel.pinRepo.savePin("2468")
        waitUntil(what = "the content card") { views(list(snapshot)).any { it is ContentCard } }
        views(list(snapshot)).filterIsInstance<ContentCard>().single().performClick()
        val interstitial = follow(snapshot, InterstitialActivity::class.java)
        val button = interstitial.findViewById<View>(R.id.interstitial_cta_button)
        waitUntil(what = "the button") { button.isShown }
        button.performClick()
        val prompt = shadowOf(interstitial).nextStartedActivityForResult
        assertEquals(PinPromptActivity::class.java.name, prompt.intent.component!!.className)
        shadowOf(interstitial).receiveResult(prompt.intent, RESULT_OK, prompt.intent)
        // The bank page reaches the app as the pageReferenceId query of the started link, made
        // absolute with the server's URL.
        val link = shadowOf(interstitial).nextStartedActivity.data!!.getQueryParameter("pageReferenceId")!!
        assertEquals("${server.url}/Mobile/AutoLoans", link)
        // Once the link has started, the interstitial finishes.
        assertTrue(interstitial.isFinishing)
    }

    @Test
    fun snapshotTakesTheLoadFailureAndThe401Paths() {
        val main = enableSnapshot()
        // The bank fails to answer for the accounts: an error in place of the list.
        val accounts = server.part("accounts")
        // The list is kept to restore later; replacing it with a string makes the account load
        // fail.
        val list = accounts.remove("list")
        accounts.addProperty("list", "unavailable")
        var snapshot = openSnapshot(main)
        val error = snapshot.findViewById<TextView>(R.id.snapshot_error_message)
        waitUntil(what = "the error") { error.isShown }
        assertEquals("We couldn't load your accounts.", error.text)

        // The saved sign-in has expired (401, refresh refused): a toast and the web login.
        accounts.add("list", list)
        // With both the access and refresh token sets removed from the server, the tokens the app
        // kept across the relaunch no longer work.
        server.part("auth").remove("accessTokens")
        server.part("auth").remove("refreshTokens")
        snapshot = openSnapshot(main)
        assertEquals(InterimAuthenticationActivity::class.java.name, started(snapshot).component!!.className)
        // The toast comes on the main looper, which may show it after the login has started.
        waitUntil(what = "the toast") { ShadowToast.showedToast(app.getString(com.nymeocu.nymeocu.R.string.oauth_refresh_failure_message)) }
    }
}
