// Test helpers for Quick Bill Pay: open it signed in, find cards and views by their texts, tap.
package com.nortaria.mobile.common.quickbillpay.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import bankserver.BankServer
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.testing.app
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The next started activity of [type], skipping others that the app started meanwhile. */
fun <T : Activity> started(type: Class<T>): T {
    var next: Intent? = null
    waitUntil(what = "${type.simpleName} to start") {
        next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        next != null
    }
    return Robolectric.buildActivity(type, next).setup().get()
}

/** Signs in and opens Quick Bill Pay for the checking account, as Navigator.showQuickBillPay does. */
fun openQuickBillPay(server: BankServer): QuickBillPayActivity {
    val main = startSignedIn(server)
    shownDialog()?.dismiss()
    Navigator.showQuickBillPay(main, "CHK-1001")
    return started(QuickBillPayActivity::class.java).also { shownDialog()?.dismiss() }
}

val QuickBillPayActivity.payeeList: RecyclerView get() = findViewById(R.id.quick_bill_pay_payees_list)

/** Waits for the payee list, lays it out tall enough for every card and returns the cards' names. */
fun QuickBillPayActivity.payeeNames(): List<String> {
    waitUntil(what = "the payees") { findViewById<View>(R.id.quick_bill_pay_payees_list_loading_shimmer_view_container).visibility == View.GONE }
    layOut(payeeList)
    return (0 until payeeList.childCount).map { payeeList.getChildAt(it).findViewById<TextView>(R.id.payee_card_name).text.toString() }
}

fun layOut(view: View, height: Int = 6000) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

/** The card of the payee shown as [name]. */
fun QuickBillPayActivity.card(name: String): View {
    payeeNames()
    return (0 until payeeList.childCount).map { payeeList.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.payee_card_name).text == name }
}

fun shownTexts(root: View): List<String> = views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

/** Taps the shown view under [root] whose text is [text]. */
fun tap(root: View, text: String) {
    views(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

fun tapId(root: View, id: Int) {
    root.findViewById<View>(id).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

/** The bottom sheet shown under [tag], once its view is there. */
fun QuickBillPayActivity.sheet(tag: String): View {
    waitUntil(what = tag) { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.isShown == true }
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
}

/** A pull on [refresh] as the user's swipe ends: the spinner shows and its listener runs. */
fun pull(refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    refresh.isRefreshing = true
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The day [n] days from today (UTC) as the cards print it, e.g. "07 MAR 2024". */
fun day(n: Long): String = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(n)
    .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US)).uppercase(java.util.Locale.US)
