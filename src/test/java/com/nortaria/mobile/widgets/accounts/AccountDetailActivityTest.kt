/*
 * Robolectric test of the account page, run at a tall screen so that every list row is laid out
 * and counts as shown. It opens the checking account from the account list and checks its
 * transactions. It then adds a transaction to the server's data and triggers a refresh, as a
 * pull-down would, and waits for the new row. Next it reads the details tab in screen order and
 * taps the account number, which switches between full and masked. Finally it stops the server and
 * moves to another account to see the page report that no details can be had.
 */
package com.nortaria.mobile.widgets.accounts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import bankserver.list
import com.google.gson.JsonParser
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.views
import com.nortaria.testing.visibleTexts
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * RecyclerView binds only rows that fit, so the tall screen keeps every row, and its text, on
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AccountDetailActivityTest {

    @Test
    fun accountPageShowsTransactionsAndDetails() {
        val server = startServer()
        try {
            val page = openCheckingAccount(server)
            waitShown(page, "Payroll deposit", "Corner Market", "Check 1042")
            // The top pager holds 4 pages.
            assertEquals(4, page.findViewById<ViewPager>(R.id.account_pager).adapter!!.count)

            // Pulling the list down shows what the bank posted since.
            server.part("accounts").list("list")[0].getAsJsonArray("transactions")
                .add(JsonParser.parseString("""{"id": 5011, "daysAgo": 0, "description": "Harbor Bakery", "amount": -6.25}"""))
            val refresh = page.findViewById<SwipeRefreshLayout>(R.id.accountdetailswiperefresh)
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
                as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitShown(page, "Harbor Bakery")

            // The details page: the number (masked until shown), the sections, the routing number, the bank's note.
            page.findViewById<ViewPager>(R.id.bottom_pager).currentItem = 1
            val details = page.findViewById<RecyclerView>(R.id.detail_list)
            waitShown(page, "Routing number")
            // Only shown text views count, in view order, so the list below reads the screen from
            // top to bottom.
            val shown = views(details).filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }
            assertEquals(listOf("Account number", "*3481", "Balances", "Current balance", "$2,450.75", "Available balance", "$2,390.75",
                "Account", "Opened", "03/14/2016", "Dividend rate", "0.05%", "Overdraft protection", "Savings",
                "Routing number", "211070175", "Deposits made after 5 pm post the next business day."), shown)
            val number = rowOf(details, "*3481")
            // One tap shows the full number. The second tap masks it again.
            number.performClick()
            assertEquals("4410023481", number.findViewById<android.widget.TextView>(R.id.detail_value).text.toString())
            number.performClick()
            assertEquals("*3481", number.findViewById<android.widget.TextView>(R.id.detail_value).text.toString())

            // Another account's details can't be had: the page says so.
            server.stop()
            // With the server down, moving to the second account can't load its details. The page
            // shows the message instead of keeping the previous rows.
            page.findViewById<ViewPager>(R.id.account_pager).currentItem = 1
            waitShown(page, app.getString(R.string.widget_accounts_no_account_details))
            assertTrue("Routing number" !in visibleTexts(page))
        } finally {
            server.stop()
        }
    }
}
