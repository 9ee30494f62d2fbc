/*
 * Shows an optional footer message under the account details, rendered from HTML markup. The
 * adapter has at most one row and no row at all when the message is empty, so the footer takes no
 * space without a message.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

/**
 * Read again on every bind; after changing it, the adapter must be notified so that the row count
 * and text update.
 */
class AccountDetailMessageFooterAdapter(var messageFooter: String) : RecyclerView.Adapter<AccountDetailMessageFooterAdapter.AccountDetailMessageFooterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailMessageFooterViewHolder {
        return AccountDetailMessageFooterViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: AccountDetailMessageFooterViewHolder, position: Int) {
        viewHolder.bind()
    }

    override fun getItemCount(): Int {
        // An empty string gives 0 rows and any other text gives 1. For example, "" hides the
        // footer and "<b>Note</b>" shows one row.
        return if (messageFooter.isNotEmpty()) 1 else 0
    }

    inner class AccountDetailMessageFooterViewHolder(parent: ViewGroup, itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.account_detail_message_footer, parent, false)): RecyclerView.ViewHolder(itemView) {
        /**
         * Legacy mode turns the markup into styled text; this constant and overload need API level
         * 24 or higher.
         */
        fun bind() {
            (itemView.findViewById<TextView>(com.nortaria.mobile.orb.R.id.account_detail_message_footer)).text = Html.fromHtml(messageFooter, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
