/*
 * Shows the transaction's account as a single row in the transaction detail screen. The row has a
 * colour swatch, the account's nickname and its masked account number. The inner holder reads the
 * adapter's current account each time it binds, so a replaced account appears after the adapter is
 * notified.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.mobile.common.util.getById
import com.nortaria.mobile.common.util.getColor
import com.nymeocu.nymeocu.R

class TransactionDetailAccountItemAdapter(
        var account: Account
) : RecyclerView.Adapter<TransactionDetailAccountItemAdapter.TransactionDetailAccountItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailAccountItemViewHolder {
        return TransactionDetailAccountItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TransactionDetailAccountItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // Always one row, whatever the account holds.
        return 1
    }

    inner class TransactionDetailAccountItemViewHolder(
            parent: ViewGroup,
            itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.widget_accounts_transaction_detail_account, parent, false)
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // Set color for account color background
            (itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.account_color).background as GradientDrawable).let {
                it.setColor(account.getColor(itemView.context.resources))
                itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.account_color).background = it
            }
            itemView.findViewById<TextView>(com.nortaria.mobile.orb.R.id.account_name).text = account.accountNickName

            // The masked number is looked up among the account's custom data entries by the id
            // "MaskedAccountNumber" rather than from a regular account field.
            itemView.findViewById<TextView>(com.nortaria.mobile.orb.R.id.account_number).text =
                    account.customData.getById("MaskedAccountNumber")
        }
    }
}
