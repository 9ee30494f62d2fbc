/*
 * Binds TransactionDetailAmountAdapter for single amounts and reads the formatted text and text
 * color of its value view, checking that only a positive amount is drawn in cashGreen.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.nortaria.testing.app
import com.nymeocu.nymeocu.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDetailAmountAdapterTest {

    private fun shown(amount: String): Pair<String, Int> {
        // Each call builds its own adapter and view, so the cases never share a holder.
        val adapter = TransactionDetailAmountAdapter(BigDecimal(amount))
        val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.AppTheme)), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(R.id.detail_value).let { Pair(it.text.toString(), it.currentTextColor) }
    }

    @Test
    fun onlyMoneyInIsGreen() {
        val green = app.getColor(R.color.cashGreen)
        val black = app.getColor(R.color.black)
        assertEquals(Pair("$0.01", green), shown("0.01"))
        assertEquals(Pair("$0.00", black), shown("0"))
        // Zero and negative amounts stay black, and -125 formats as -$125.00, with the sign before
        // the dollar sign.
        assertEquals(Pair("-$125.00", black), shown("-125"))
    }
}
