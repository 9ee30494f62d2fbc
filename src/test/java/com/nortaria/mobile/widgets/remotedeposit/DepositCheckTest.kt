/*
 * Runs the mobile check deposit widget end to end against the local bank server, with Camera
 * shadowed so each capture returns the app's check picture. The private helpers walk the real UI
 * in order: sign in and close the system alert, then open the widget by replaying the drawer
 * menu's navroute intent. Next they pick an account, type the amount in cents, answer the camera
 * permission request, capture front and back in CameraActivity and tap deposit. The tests change
 * the server's deposits data in place to produce held deposits, refusals, lowered limits, missing
 * access and a core outage. They then read the texts, dialogs and history the screen shows.
 */
package com.nortaria.mobile.widgets.remotedeposit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import bankserver.list
import bankserver.str
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.widgets.remotedeposit.camera.CameraActivity
import com.nortaria.testing.app
import com.nortaria.testing.follow
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.visibleTexts
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

/** Stand-in for the camera sensor under Robolectric: every picture taken is the app's placeholder check picture. */
@Implements(Camera::class)
class PlaceholderSensorCamera : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        // Only the jpeg callback is called, with every byte of the raw check resource and a null
        // camera; shutter and raw callbacks are ignored.
        jpeg?.onPictureTaken(app.resources.openRawResource(R.raw.misnap_check_placeholder).use { it.readBytes() }, null)
    }
}

/**
 * The Config registers the camera shadow, so every Camera in these tests takes pictures through
 * it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceholderSensorCamera::class])
class DepositCheckTest {
    /**
     * Each test instance starts its own server.
     */
    private val server = startServer()

    @After
    fun stop() {
        // runCatching swallows anything stop throws, since the second test has already stopped the
        // server itself.
        runCatching { server.stop() }
    }

    @Test
    fun aCheckDepositedFromTheStartIsConfirmedAndListedInTheHistory() {
        val main = openDeposit(signedIn())
        // The limit text is shown before any account is picked.
        assertTrue("Daily deposit limit: $2,500.00" in visibleTexts(main))
        pickAccount(main, "Everyday Checking")
        val button = page(main).findViewById<TextView>(R.id.deposit_check_button)
        assertTrue(visibleTexts(main).containsAll(listOf("Everyday Checking", "$2,450.75")))
        // Digits are cents: 30000 becomes $300.00.
        val amount = type(main, "30000")
        assertEquals("$300.00", amount.text.toString())
        // Still disabled, because no pictures have been taken yet.
        assertFalse(button.isEnabled)

        // The camera is asked for; a refusal shows why it is needed, and the next tap asks again.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        tapFront(main)
        // With the camera refused, the rationale text below must appear.
        answerCameraRequest(main, PackageManager.PERMISSION_DENIED)
        assertTrue("The camera is needed to take pictures of your check. You can allow camera access in Settings." in visibleTexts(main))
        tap(shownDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        tapFront(main)
        answerCameraRequest(main, PackageManager.PERMISSION_GRANTED)
        // With account, amount and both pictures set, the deposit button enables.
        takeBothPictures(main)
        assertTrue(button.isEnabled)

        // One more digit is over the daily limit: red, the limit error, no deposit; a backspace undoes it.
        type(main, "0")
        // One more 0 makes 300000 cents, $3,000.00, which is above the $2,500.00 limit.
        assertEquals("$3,000.00", amount.text.toString())
        assertEquals(ContextCompat.getColor(app, R.color.errorRed), amount.currentTextColor)
        assertTrue("The amount is over your daily deposit limit of $2,500.00." in visibleTexts(main))
        assertFalse(button.isEnabled)
        // Deletes the character before the cursor, returning to 30000 cents.
        amount.text.delete(amount.selectionEnd - 1, amount.selectionEnd)
        assertEquals("$300.00", amount.text.toString())
        assertFalse(page(main).findViewById<View>(R.id.error_box).isShown)
        assertTrue(button.isEnabled)

        // The memo field may show only later, so the test waits for it before typing.
        waitUntil(what = "the memo") { page(main).findViewById<View>(R.id.rdc_memo_action_edit_text).isShown }
        page(main).findViewById<EditText>(R.id.rdc_memo_action_edit_text).setText("Rent for May")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("12/34" in visibleTexts(main))
        deposit(main)
        // While the request is out, the button shows progress and is disabled.
        assertEquals("Depositing…", button.text.toString())
        assertFalse(button.isEnabled)

        // The member leaves while the deposit is sent: its answer waits for the screen's return.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        // While paused, the test waits until the server's history holds three entries, meaning the
        // deposit arrived.
        waitUntil(what = "the deposit at the bank") { server.part("deposits").list("history").size == 3 }
        // The pause and idle let the answer's main-thread work run while the activity is still
        // paused.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Instrumentation's resume call runs onResume but not onPostResume, hence the reflective
        // call on the next line.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        ReflectionHelpers.callInstanceMethod<Any>(main, "onPostResume") // where the widgets resume
        val success = waitForDialog(main, "fragment_success")
        // The newest history entry is this deposit, and it carries the typed memo.
        val deposit = server.part("deposits").list("history").last()
        assertEquals("Rent for May", deposit.str("memo"))
        // The account in the message is masked after the asterisk, so only the message's start and
        // end are matched.
        assertTrue(visibleTexts(main).any { it.startsWith("Your deposit of $300.00 into *") && it.endsWith("Confirmation number: RDC73003") })
        tap(success, AlertDialog.BUTTON_POSITIVE)

        // Then the history, newest first, and what is left of today's limit.
        waitUntil(what = "the history") { historyRows(main).firstOrNull()?.let { "$300.00" in texts(it) } == true }
        // The first laid-out row is the newest deposit, and it shows the account and the Accepted
        // status.
        assertTrue(texts(historyRows(main).first()).containsAll(listOf("Everyday Checking", "Accepted")))
        // $2,500.00 less the $300.00 deposit leaves $2,200.00.
        waitUntil(what = "today's limit less the deposit") { page(main).findViewById<TextView>(R.id.deposit_limit).text.toString() == "Daily deposit limit: $2,200.00" }
        // Tapping the row's check opens CheckViewActivity, whose front and back images must both
        // hold bitmaps.
        historyRows(main).first().findViewById<View>(R.id.check_layout).performClick()
        val check = follow(main, CheckViewActivity::class.java)
        listOf(R.id.check_view_front, R.id.check_view_back).forEach {
            assertTrue(check.findViewById<ImageView>(it).drawable is BitmapDrawable)
        }
    }

    @Test
    fun aHeldDepositIsSubmittedAnywayAndARefusalShowsTheServersTitleAndMessageBeforeTheDefaults() {
        val main = openDeposit(signedIn())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // The camera permission is granted up front, so no refusal can stop the captures.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // 7500 cents is a $75.00 deposit into savings.
        readyToDeposit(main, "Rainy Day Savings", "7500")
        // The negative button closes the success dialog, leaving the page ready for another
        // deposit.
        tap(waitForDialog(main, "fragment_success"), AlertDialog.BUTTON_NEGATIVE)

        // The same check again today: the bank holds it for confirmation, and "submit anyway" resubmits it.
        readyToDeposit(main, "Rainy Day Savings", "7500")
        waitUntil(what = "the held deposit") { visibleTexts(main).contains("Please confirm") }
        assertTrue(visibleTexts(main).any { "A deposit of $75.00 was already made to this account today." in it })
        // Positive resubmits the held deposit, which the server then accepts as RDC73004.
        tap(shownDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        val again = waitForDialog(main, "fragment_success")
        assertTrue(visibleTexts(main).any { it.endsWith("Confirmation number: RDC73004") })
        tap(again, AlertDialog.BUTTON_NEGATIVE)

        // Another device used most of today's limit meanwhile: the bank refuses, and the amount typed
        // before is checked against the limit that comes after.
        server.part("deposits").addProperty("dailyLimit", 200)
        readyToDeposit(main, "Rainy Day Savings", "6000")
        waitUntil(what = "the refusal") { visibleTexts(main).contains("Over the daily limit") }
        tap(shownDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        // After the refusal the screen shows the lower limit.
        waitUntil(what = "the lower limit") { page(main).findViewById<TextView>(R.id.deposit_limit).text.toString() == "Daily deposit limit: $50.00" }
        // The $60.00 still typed is checked against that lower limit and flagged.
        assertTrue("The amount is over your daily deposit limit of $50.00." in visibleTexts(main))
        // Clears the amount so that the next readyToDeposit types onto an empty field.
        page(main).findViewById<EditText>(R.id.amount).setText("")

        // It used up all of it: the bank refuses with its title and message, and the limit now left
        // (below 1) counts as none.
        server.part("deposits").addProperty("dailyLimit", 150)
        readyToDeposit(main, "Rainy Day Savings", "5000")
        waitUntil(what = "the refusal") { visibleTexts(main).contains("Over the daily limit") }
        assertTrue("Today you can deposit up to $0.00 more." in visibleTexts(main))
        tap(shownDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        waitUntil(what = "the new limit") { page(main).findViewById<TextView>(R.id.deposit_limit).text.toString() == "No deposit limit" }

        // No answer at all: the default title and message.
        server.stop()
        // With no server, deposit is tapped again on the same check and amount.
        deposit(main)
        waitUntil(what = "the failure") { visibleTexts(main).contains("Deposit failed") }
        assertTrue("Your deposit could not be completed. Please try again." in visibleTexts(main))
    }

    @Test
    fun aMemberWithoutAccessOrABankWhoseCoreIsDownGetsAnErrorPageInsteadOfTheScreen() {
        // The member has no deposit permission.
        server.part("deposits").addProperty("permitted", false)
        // limit is false because the error page never shows a limit to wait for.
        val main = openDeposit(signedIn(), limit = false)
        waitUntil(what = "the access error") { visibleTexts(main).contains("Deposit unavailable") }
        assertTrue("You don't have access to mobile check deposit." in visibleTexts(main))

        server.part("deposits").addProperty("permitted", true)
        server.part("deposits").addProperty("coreAvailable", false)
        // Reopened on the same activity, with access back but the core down.
        openDeposit(main, limit = false)
        // The widget's name from DrawerUtils is part of the expected title and message.
        val name = DrawerUtils.getRDCName()
        waitUntil(what = "the core error") { visibleTexts(main).contains("$name is unavailable") }
        assertTrue("$name is temporarily unavailable. Please try again later." in visibleTexts(main))
    }

    /** The start through sign-in; the system alert that then shows is closed. */
    private fun signedIn(): MainActivity {
        val main = startSignedIn(server)
        // Waits for the system alert fragment after sign-in, then dismisses it so it does not sit
        // over the screen for the rest of the test.
        waitUntil(what = "the system alert") { main.supportFragmentManager.findFragmentByTag("SYSTEM_ALERT_DIALOG_TAG") != null }
        (main.supportFragmentManager.findFragmentByTag("SYSTEM_ALERT_DIALOG_TAG") as DialogFragment).dismiss()
        return main
    }

    /** Opens the deposit widget from the menu (and waits for the limit unless [limit] is false). */
    private fun openDeposit(main: MainActivity, limit: Boolean = true): MainActivity {
        val drawer = main.findViewById<ViewGroup>(R.id.drawer_layout)
        // The menu is the first ListView among the drawer's direct children.
        val menu = (0 until drawer.childCount).map(drawer::getChildAt).filterIsInstance<ListView>().first()
        var position = -1
        // Items may load later, so the index is searched inside the wait; -1 means not found yet.
        waitUntil(what = "the menu") { position = (0 until menu.count).indexOfFirst { menu.getItemAtPosition(it) == "Deposit a Check" }; position >= 0 }
        menu.performItemClick(null, position, 0)
        // The menu's choice comes back to MainActivity as a navroute link: the newest started.
        var route: Intent? = null
        // Pops every started intent and keeps the first navroute one, so later nextStartedActivity
        // calls see only new starts.
        while (true) shadowOf(main).nextStartedActivity?.let { if (route == null && it.data?.path == "/navroute") route = it } ?: break
        // Hands that intent to onNewIntent by reflection, as the app would receive it.
        ReflectionHelpers.callInstanceMethod<Any>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, route))
        // With limit false the condition holds at once.
        waitUntil(what = "the deposit screen") { main.findViewById<View>(R.id.deposit_limit)?.isShown == true || !limit }
        return main
    }

    private fun pickAccount(main: MainActivity, name: String) {
        // Opens the account picker.
        page(main).findViewById<View>(R.id.deposit_account_card).performClick()
        var row: View? = null
        waitUntil(what = "the accounts") {
            val list = main.findViewById<RecyclerView>(R.id.select_account_list)
            // Only laid-out children of the picker list are searched, matched by their texts.
            row = list?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { name in texts(it) } }
            row != null
        }
        row!!.performClick()
        // pageOrNull and the safe calls keep the wait going while the page or its account name is
        // not there yet.
        waitUntil(what = "the chosen account") { pageOrNull(main)?.findViewById<TextView>(R.id.account_name)?.takeIf { it.isShown }?.text == name }
    }

    /** Taps the amount (the cursor goes to its end) and types [digits]. */
    private fun type(main: MainActivity, digits: String): EditText {
        val amount = page(main).findViewById<EditText>(R.id.amount)
        amount.performClick()
        // Each digit goes in at the cursor, which the click put at the end.
        digits.forEach { amount.text.insert(amount.selectionEnd, it.toString()) }
        return amount
    }

    /** Taps the front of the check a second after the last tap (the tap guard lets one through per second). */
    private fun tapFront(main: MainActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page(main).findViewById<View>(R.id.check_front_placeholder).performClick()
    }

    /** The system's permission screen answers the camera request that the app started. */
    private fun answerCameraRequest(main: MainActivity, answer: Int) {
        var request: Intent? = null
        // Pops started intents until one is the framework's permission request; any other intent
        // popped meanwhile is dropped.
        waitUntil(what = "the camera request") { request = shadowOf(main).nextStartedActivity; request?.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val asked = request!!.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(listOf(Manifest.permission.CAMERA), asked.toList())
        // Only a grant changes the shadow's permissions; a denial just returns the denied code.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*asked)
        // The result mirrors the framework's permission reply: the names asked for and one result
        // per name.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(answer)))
        // Idling runs the app's permission callback.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** In the app's camera (the permission request started before it is passed over): the front, then the back it goes on to. */
    private fun takeBothPictures(main: MainActivity) {
        var next: Intent? = null
        waitUntil(what = "the camera") { next = shadowOf(main).nextStartedActivity; next?.component?.className == CameraActivity::class.java.name }
        // Robolectric records started activities instead of running them, so CameraActivity is
        // built from the recorded intent.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, next).setup().get()
        // Two captures: the front, then the back.
        repeat(2) { camera.findViewById<View>(R.id.camera_capture_button).performClick() }
        // After the back picture the camera activity finishes itself.
        assertTrue(camera.isFinishing)
    }

    private fun readyToDeposit(main: MainActivity, account: String, cents: String) {
        pickAccount(main, account)
        type(main, cents)
        tapFront(main)
        takeBothPictures(main)
        deposit(main)
    }

    /** Taps the deposit button, which must be enabled, a second after the last tap. */
    private fun deposit(main: MainActivity) {
        val button = page(main).findViewById<View>(R.id.deposit_check_button)
        // Fails at once if the button is still disabled.
        assertTrue(button.isEnabled)
        // Idling one second first gets past the one-per-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    private fun tap(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        // Waits for the dialog to close before going on.
        waitUntil(what = "the dialog to close") { !dialog.isShowing }
    }

    private fun waitForDialog(main: MainActivity, tag: String): AlertDialog {
        // The safe cast and calls tolerate a fragment that is missing or holds no dialog yet.
        waitUntil(what = tag) { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    /** The deposit page's view (the history page beside it has views with the same ids). */
    private fun pageOrNull(main: MainActivity): View? =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DepositCheckFragment>().firstOrNull()?.view

    /**
     * Throws when the deposit fragment or its view is absent.
     */
    private fun page(main: MainActivity) = pageOrNull(main)!!

    /**
     * Empty when the history list is missing or hidden; otherwise only its attached rows are
     * returned.
     */
    private fun historyRows(main: MainActivity): List<View> =
        main.findViewById<RecyclerView>(R.id.rdc_history_list)?.takeIf { it.isShown }?.let { l -> (0 until l.childCount).map(l::getChildAt) }.orEmpty()

    /**
     * Texts of every TextView that views finds under the given view, used to match rows and pages.
     */
    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
