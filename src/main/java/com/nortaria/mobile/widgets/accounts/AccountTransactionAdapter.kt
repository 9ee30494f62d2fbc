/*
 * Builds a flat list of header string resource ids and transactions from the last two lists given
 * and the current search text, and rebuilds it whenever either changes. Rows are typed Any: an Int
 * is a header and picks the section header layout, and an OrbTransaction picks the item layout.
 * Binding fills in the date, description and US-dollar amount, and sends taps to the callback
 * given to the constructor.
 */
package com.nortaria.mobile.widgets.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.data.OrbTransaction
import com.nymeocu.nymeocu.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Pending transactions under their header, then posted ones, each with its day, description and
 * amount (green when money came in). Only transactions whose description holds the search text
 * are listed.
 */
class AccountTransactionAdapter(
    private val onTransactionClick: (OrbTransaction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pending: List<OrbTransaction> = emptyList()
    private var posted: List<OrbTransaction> = emptyList()
    /**
     * Empty text matches every transaction.
     */
    private var query = ""
    private var rows: List<Any> = emptyList()

    fun setTransactions(pending: List<OrbTransaction>, posted: List<OrbTransaction>) {
        this.pending = pending
        this.posted = posted
        rebuild()
    }

    fun setQuery(query: String) {
        this.query = query
        rebuild()
    }

    private fun rebuild() {
        val list = mutableListOf<Any>()
        // A section with no transaction matching the search is left out, header and all. Searching
        // "cafe" among three pending and five posted transactions, with one pending match, gives
        // two rows: the pending header and that transaction.
        pending.filter { it.matches() }.takeIf { it.isNotEmpty() }?.let {
            list.add(R.string.widget_accounts_pending_transactions)
            list.addAll(it)
        }
        posted.filter { it.matches() }.takeIf { it.isNotEmpty() }?.let {
            list.add(R.string.widget_accounts_posted_transactions)
            list.addAll(it)
        }
        rows = list
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match; a transaction with no description matches only the empty
     * query.
     */
    private fun OrbTransaction.matches() = query.isEmpty() || description.orEmpty().contains(query, ignoreCase = true)

    override fun getItemCount() = rows.size

    /**
     * Anything that is not a transaction is a header id.
     */
    override fun getItemViewType(position: Int) = if (rows[position] is OrbTransaction) TYPE_TRANSACTION else TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_TRANSACTION) R.layout.widget_accounts_transaction_list_item else R.layout.section_header
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView
        if (row !is OrbTransaction) {
            // Header rows hold a string resource id, so the text is set by id.
            view.findViewById<TextView>(R.id.account_type_header_text).setText(row as Int)
            return
        }
        view.findViewById<TextView>(R.id.transaction_item_date).text = row.displayDate
        view.findViewById<TextView>(R.id.transaction_item_description).text = row.getDescription(view.context)
        view.findViewById<TextView>(R.id.transaction_item_amount).apply {
            text = row.amount?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            // Only a positive amount is green. Zero, negative and missing amounts are black, and a
            // missing amount leaves the text empty.
            setTextColor(ResourcesCompat.getColor(resources, if ((row.amount?.signum() ?: 0) > 0) R.color.cashGreen else R.color.black, null))
        }
        // Set on each bind, as holders are reused for other transactions.
        view.setOnClickListener { onTransactionClick(row) }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TRANSACTION = 1
    }
}
