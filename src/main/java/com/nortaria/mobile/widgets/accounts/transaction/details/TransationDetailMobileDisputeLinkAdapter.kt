/*
 * Shows an optional dispute button row and forwards taps on it to the view model. Visibility
 * depends only on showDisputeButton: the fragment sets it from LiveData and then notifies the
 * adapter. What a tap does is left entirely to
 * TransactionDetailFragmentViewModel.onMobileDisputeLinkClicked.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

class TransationDetailMobileDisputeLinkAdapter(val viewModel: TransactionDetailFragmentViewModel, var showDisputeButton: Boolean = false) :
    RecyclerView.Adapter<TransationDetailMobileDisputeLinkAdapter.TransactionDetailMobileDisputeLinkViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionDetailMobileDisputeLinkViewHolder {
        return TransactionDetailMobileDisputeLinkViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TransactionDetailMobileDisputeLinkViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // The count is 1 or 0, so turning the flag off removes the button's row entirely.
        return if (showDisputeButton) 1 else 0
    }

    inner class TransactionDetailMobileDisputeLinkViewHolder(
        parent: ViewGroup,
        itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_accounts_transaction_detail_dispute, parent, false)
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // The listener is set again on every bind, replacing the earlier one, so each row
            // keeps exactly one handler.
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.mobile_dispute_button).setOnClickListener {
                viewModel.onMobileDisputeLinkClicked()
            }
        }
    }
}
