/*
 * Shows an account's details as a scrolling list that mixes section headers and label/value
 * fields, using one adapter over a list of AccountDetailDisplayItem. Each item's viewType picks
 * its holder: 0 inflates the section header layout and any other value inflates the field layout.
 * At bind time each holder reads its item from the adapter's current items and casts it to the
 * matching display class. An item whose viewType does not match its class therefore fails with a
 * cast error when it is bound.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

/**
 * Reassigning items does not redraw anything by itself; the RecyclerView reads the new list only
 * after one of the adapter's notify calls.
 */
internal class AccountDetailListItemAdapter(
        var items: List<AccountDetailDisplayItem> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /********************************************
     *                  Adapter Methods           *
     ********************************************/
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a section header, everything else is a field
        return when(viewType) {
            0 -> AccountDetailSectionHeaderViewHolder(parent)
            else -> AccountDetailFieldItemViewHolder(parent)
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type, so each holder re-reads
     * items[position] when it is bound, which can happen again on scrolling.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is AccountDetailSectionHeaderViewHolder -> viewHolder.bind(position)
            is AccountDetailFieldItemViewHolder -> viewHolder.bind(position)
        }
    }

    override fun getItemCount(): Int = items.size

    /********************************************
     *                  View Holders             *
     ********************************************/
    inner class AccountDetailSectionHeaderViewHolder(parent: ViewGroup, itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.section_header, parent, false)): RecyclerView.ViewHolder(itemView) {
        /**
         * Requires the item at this position to be an AccountDetailDisplaySection, which holds
         * whenever viewType 0 is given only to sections.
         */
        fun bind(position: Int) {
            (itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.account_type_header_text)).text = (items[position] as AccountDetailDisplaySection).section.name
        }
    }

    inner class AccountDetailFieldItemViewHolder(parent: ViewGroup, itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.account_detail_item, parent, false)): RecyclerView.ViewHolder(itemView) {
        /**
         * Requires an AccountDetailDisplayField at this position; the item is cast once for the
         * label and again for the value.
         */
        fun bind(position: Int) {
            (itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_label)).text = (items[position] as AccountDetailDisplayField).field.displayName
            (itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value)).text = (items[position] as AccountDetailDisplayField).field.value
        }
    }
}
