/*
 * Shows at most one error row, an ErrorView built in code rather than inflated from a layout,
 * while showError is true. Each bind sets its title to the no-transaction-details string.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.ErrorView
import com.nymeocu.nymeocu.R

class TransactionDetailErrorAdapter(
    var showError: Boolean
) :
    RecyclerView.Adapter<TransactionDetailErrorAdapter.TransactionDetailErrorViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionDetailErrorViewHolder =
        TransactionDetailErrorViewHolder(parent)


    override fun onBindViewHolder(holder: TransactionDetailErrorViewHolder, position: Int) =
        holder.bind()


    /**
     * When showError is false the adapter contributes zero rows.
     */
    override fun getItemCount(): Int = if (showError) 1 else 0

    inner class TransactionDetailErrorViewHolder(
        parent: ViewGroup,
        itemView: ErrorView = ErrorView(parent.context)
    ) :
        RecyclerView.ViewHolder(itemView) {

        fun bind() {
            (itemView as ErrorView).apply {
                setTitle(resources.getString(R.string.widget_accounts_no_transaction_details))
            }
        }
    }
}
