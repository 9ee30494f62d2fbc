/*
 * Shows label and value rows, one for each pair in items. The fragment uses it twice: once with a
 * fixed description pair, and once for detail fields that it replaces wholesale from the view
 * model. Because items is a plain var, whoever assigns it must call notifyDataSetChanged
 * afterwards.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

class TransactionDetailListItemAdapter(var items: List<Pair<String, String?>> = emptyList()): RecyclerView.Adapter<TransactionDetailListItemAdapter.TransactionDetailListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailListItemViewHolder {
        return TransactionDetailListItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TransactionDetailListItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * An inner class, so bind reads the adapter's current items list directly.
     */
    inner class TransactionDetailListItemViewHolder(parent: ViewGroup,
                                                    itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.account_detail_item, parent, false)) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_label).text = items[position].first
            // A null value leaves the value text empty while the label still shows.
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value).text = items[position].second
        }
    }
}
