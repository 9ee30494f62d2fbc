/*
 * Robolectric tests of the account list, run at a tall screen so every row is shown. The first
 * test signs in, opens the list from the navigation menu and checks the accounts and cards. It
 * then taps each button and reads what it started from the next intent, and finally stops the
 * server to see the error message. The second test starts signed in with a deep link whose
 * pageReferenceId names a native route to one savings account, and follows the list and detail
 * screens that route leads to.
 */
package com.nortaria.mobile.widgets.accounts

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.visibleTexts
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class AccountListActivityTest {

    @Test
    fun accountListShowsTheAccountsAndCardsAndLeadsOn() {
        val server = startServer()
        try {
            // A launcher entry under the wallet app's package gives the wallet button an app to
            // start.
            installApp(AndroidPayCard.GOOGLE_PAY_APP_PACKAGE_NAME)
            val list = openMenu(startSignedIn(server), "Account List") as AccountListActivity
            waitShown(list, "Everyday Checking", "*3481", "$2,390.75", "Rewards Visa", "$640.18", "Payment of $312.45 is due soon",
                "Mobile deposits now post the same day.")
            val root = list.window.decorView
            val checking = rowOf(root, "Everyday Checking")
            // The checking row's colour bar takes the first entry of account_colors.
            assertEquals(app.resources.getIntArray(R.array.account_colors)[0],
                (checking.findViewById<View>(R.id.account_color).background as ColorDrawable).color)

            // The cards' buttons reach the screen: pay now opens the loan's payment page, the wallet card its app.
            shownText(root, "Pay now").performClick()
            // "Pay now" starts a route to transfers with the loan as the target account.
            assertTrue(nextStarted(list).data!!.getQueryParameter("route")!!.endsWith("/Transfers?toAccountId=LN-2001"))
            root.findViewById<View>(R.id.google_pay_button).performClick()
            assertEquals(AndroidPayCard.GOOGLE_PAY_APP_PACKAGE_NAME, nextStarted(list).component!!.packageName)

            shownText(root, "Link an outside account").performClick()
            // The outside-account link routes to the configured aggregation URL.
            assertEquals(ConfigHelper.getInstance(app).aggregationUrl, nextStarted(list).data!!.getQueryParameter("route"))

            checking.performClick()
            val detail = nextStarted(list)
            assertEquals(AccountDetailActivity::class.java.name, detail.component!!.className)
            // A tapped row opens the detail screen for that account's id.
            assertEquals("CHK-1001", detail.getStringExtra("accountId"))

            // The bank can't be reached: the list says so instead of showing accounts.
            server.stop()
            // With the server stopped, a fresh list shows the error text and no accounts.
            val failed = openMenu(list, "Account List")
            waitShown(failed, app.getString(R.string.widget_accounts_list_error))
            assertFalse("Everyday Checking" in visibleTexts(failed))
        } finally {
            server.stop()
        }
    }

    @Test
    fun showRouteOpensThatAccountsDetail() {
        val server = startServer()
        try {
            // Encoding keeps the native route's colon and slashes inside the query value.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("nymeocu://?pageReferenceId=" + Uri.encode("native://MyAccounts/show/SAV-1002")))
            // The route's screen, past the quick sign-in offer that the first sign-in also starts.
            val list = followRoute(startSignedIn(server, link)) { it.data?.host == "widgets" }
            assertEquals(AccountListActivity::class.java, list.javaClass)
            // The list, given the route, then starts the detail screen for SAV-1002 on its own.
            val detail = followRoute(list)
            assertEquals("SAV-1002", detail.intent.getStringExtra("accountId"))
            waitShown(detail, "Rainy Day Savings", "Dividend")
        } finally {
            server.stop()
        }
    }
}
