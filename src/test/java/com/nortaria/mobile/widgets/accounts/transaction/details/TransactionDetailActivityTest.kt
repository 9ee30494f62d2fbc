/*
 * Runs the transaction-detail screen end to end against the local bank server. It opens the
 * checking account, taps a transaction row and follows the route to TransactionDetailActivity. It
 * then checks the shown fields and check images, and the intents the two web links start. It also
 * checks that a memo edit reaches the server and survives both reopening and a state restore, and
 * which failure texts appear once the server is stopped. The nested open helper serves every
 * visit, and try/finally stops the server whichever assertion fails.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.test.platform.app.InstrumentationRegistry
import bankserver.list
import bankserver.num
import bankserver.str
import com.nortaria.mobile.common.webview.ExternalWebViewActivity
import com.nortaria.mobile.widgets.accounts.followRoute
import com.nortaria.mobile.widgets.accounts.nextStarted
import com.nortaria.mobile.widgets.accounts.openCheckingAccount
import com.nortaria.mobile.widgets.accounts.rowOf
import com.nortaria.mobile.widgets.accounts.settle
import com.nortaria.mobile.widgets.accounts.shownText
import com.nortaria.mobile.widgets.accounts.waitShown
import com.nortaria.testing.app
import com.nortaria.testing.startServer
import com.nortaria.testing.views
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tall screen qualifier gives the details list room to lay out rows far down, such as the
 * dispute link, so they can be found and clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TransactionDetailActivityTest {

    @Test
    fun transactionDetailShowsTheCheckAndKeepsTheEditedMemo() {
        val server = startServer()
        try {
            val page = openCheckingAccount(server)
            // Waits for the row text on the account page, clicks that row and returns the activity
            // the route led to, failing if it is not the detail screen.
            fun open(description: String): Activity {
                waitShown(page, description)
                rowOf(page.window.decorView, description).performClick()
                return followRoute(page).also { assertEquals(TransactionDetailActivity::class.java, it.javaClass) }
            }

            val check = open("Check 1042")
            waitShown(check, "-$125.00", "Everyday Checking", "*3481", "Description", "Check 1042", "Check number", "1042",
                "Category", "Checks", "View the check online", "Dispute this transaction")
            val root = check.window.decorView
            settle("the check images") {
                // Counts ImageViews with the check-image id whose drawable is a bitmap; two are
                // expected once both images have loaded.
                views(root).count { it.id == R.id.transaction_details_check_image && (it as ImageView).drawable is BitmapDrawable } == 2
            }
            shownText(root, "View the check online").performClick()
            // The check viewer link is the server's base URL plus a path carrying transaction 5007
            // and account CHK-1001 as query parameters.
            assertEquals(server.url + "/Mobile/CheckImageViewer?transactionId=5007&accountId=CHK-1001", nextStarted(check).getStringExtra("url"))
            shownText(root, "Dispute this transaction").performClick()
            nextStarted(check).let {
                // The dispute link opens in ExternalWebViewActivity, with the same two parameters
                // on a different path.
                assertEquals(ExternalWebViewActivity::class.java.name, it.component!!.className)
                assertEquals(server.url + "/Mobile/Dispute?transactionId=5007&accountId=CHK-1001", it.getStringExtra("url"))
            }

            // The member edits the memo; leaving the field saves it, and it shows again next time.
            val memo = root.findViewById<EditText>(R.id.transaction_details_memo_edit_text)
            assertEquals("Piano lessons", memo.text.toString())
            // Focus is given, the text replaced and focus cleared, because losing focus is what
            // makes the screen save the memo.
            memo.requestFocus()
            memo.setText("Piano and voice lessons")
            memo.clearFocus()
            // Reads the memo the server now holds for transaction 5007 among the first account's
            // transactions.
            val saved = { server.part("accounts").list("list")[0].list("transactions").first { it.num("id")?.toInt() == 5007 }.str("memo") }
            settle("the memo saved") { saved() == "Piano and voice lessons" }
            check.onBackPressed()
            val again = open("Check 1042")
            // The reopened screen is a new activity, so the edited memo must come from saved data
            // rather than the old view.
            settle("the memo") { again.findViewById<EditText>(R.id.transaction_details_memo_edit_text)?.text?.toString() == "Piano and voice lessons" }

            // Made anew from its saved state (after the system ended the process), the screen shows the same transaction.
            val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(again, it) }
            // Builds a fresh activity from the same intent and the bundle saved from the reopened
            // one, as after the process was ended, and it must show the same check.
            waitShown(Robolectric.buildActivity(TransactionDetailActivity::class.java, again.intent).setup(state).get(), "Check 1042", "Check number", "1042")

            // The bank can't be reached: the details say so, in the list and in a dialog.
            server.stop()
            again.onBackPressed()
            // With the server stopped, opening another transaction must show both the no-details
            // text and the failure message.
            waitShown(open("Payroll deposit"), "$1,850.00", app.getString(R.string.widget_accounts_no_transaction_details),
                app.getString(R.string.widget_accounts_transaction_details_failed))
        } finally {
            // stop runs here as well, so the server ends even when an assertion above fails first.
            server.stop()
        }
    }
}
