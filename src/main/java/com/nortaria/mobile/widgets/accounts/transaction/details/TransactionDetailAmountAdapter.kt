/*
 * Shows a transaction's amount as a single formatted value row. The amount is formatted as US
 * dollars whatever the device locale is. Its sign chooses the text colour: green for amounts above
 * zero and black otherwise.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class TransactionDetailAmountAdapter(var amount: BigDecimal) : RecyclerView.Adapter<TransactionDetailAmountAdapter.TransactionDetailAmountViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailAmountViewHolder {
        return TransactionDetailAmountViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TransactionDetailAmountViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Always one row, holding the single amount.
     */
    override fun getItemCount(): Int {
        return 1
    }

    inner class TransactionDetailAmountViewHolder(
            parent: ViewGroup,
            itemView: View = LayoutInflater.from(parent.context).inflate(
                R.layout.widget_accounts_transaction_detail_value,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            (itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value)).text = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

            // signum gives 1, 0 or -1, so only a strictly positive amount is green. For example,
            // 12.5 gives green, while 0 and any negative amount give black.
            val color = if (amount.signum() > 0) R.color.cashGreen else R.color.black
            (itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value)).setTextColor(ResourcesCompat.getColor(itemView.resources, color, null))

        }
    }
}
