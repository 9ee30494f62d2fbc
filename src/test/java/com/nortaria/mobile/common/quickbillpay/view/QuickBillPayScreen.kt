// Test helpers for Quick Bill Pay: open it signed in, find cards and views by their texts, tap.
package com.nortaria.mobile.common.quickbillpay.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bankserver.BankServer
import com.nortaria.testing.app
import com.nortaria.testing.shownDialog
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nortaria.mobile.widgets.accounts.openMenu
import com.google.gson.JsonObject
import com.nymeocu.nymeocu.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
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

/** A new stand-in bank whose member has accepted the bill pay terms. */
fun startServerWithTermsAccepted(): BankServer =
    startServer().apply { bank.getAsJsonArray("disclosures")[0].asJsonObject.addProperty("accepted", true) }

/** Signs in and opens Quick Bill Pay from the member's menu entry, which names the checking account. */
fun openQuickBillPay(server: BankServer): QuickBillPayActivity {
    val main = startSignedIn(server)
    shownDialog()?.dismiss()
    return (openMenu(main, "Quick Bill Pay") as QuickBillPayActivity).also { shownDialog()?.dismiss() }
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

/** Taps the shown text [text] under [root]: the click goes to it or the first clickable view holding it. */
fun tap(root: View, text: String) {
    var view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun tapId(root: View, id: Int) {
    root.findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The bottom sheet shown under [tag], once its view is there. */
fun QuickBillPayActivity.sheet(tag: String): View {
    waitUntil(what = tag) { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.isShown == true }
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
}

/** A pull on [refresh] as the user's swipe ends: the spinner shows and its listener runs. */
fun pull(refresh: SwipeRefreshLayout) {
    refresh.isRefreshing = true
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The day [n] days from today (UTC) as the cards print it, e.g. "07 MAR 2024". */
fun day(n: Long): String = shown(LocalDate.now(ZoneOffset.UTC).plusDays(n))

fun shown(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)).uppercase(Locale.US)


/** Taps the header of the card shown as [name] and waits until its loading view is gone. */
fun QuickBillPayActivity.expand(name: String): View {
    tapId(card(name), R.id.payee_card_header)
    waitUntil(what = "the card of $name") { !card(name).findViewById<View>(R.id.payee_card_loading_view).isShown }
    return card(name)
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The days the stand-in bank sends payments on: the next weekdays after today (UTC). */
fun sendOnDays(): List<LocalDate> = generateSequence(LocalDate.now(ZoneOffset.UTC).plusDays(1)) { it.plusDays(1) }
    .filter { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }.take(30).toList()

/** The payments the stand-in bank holds for [payeeId]. */
fun payments(server: BankServer, payeeId: String): List<JsonObject> = server.bank.getAsJsonObject("billpay").getAsJsonArray("payees")
    .map { it.asJsonObject }.first { it.get("billPayeeId").asString == payeeId }.getAsJsonArray("scheduledPayments").map { it.asJsonObject }

/** Waits until the sheet shown under [tag] is gone. */
fun QuickBillPayActivity.sheetClosed(tag: String) = waitUntil(what = "$tag to close") { supportFragmentManager.findFragmentByTag(tag) == null }
