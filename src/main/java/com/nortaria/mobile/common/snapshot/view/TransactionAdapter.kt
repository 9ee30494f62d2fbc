/*
 * Renders a list of transaction view models as rows, one layout per row. Data enters through
 * ListAdapter.submitList, which diffs the new list against the old one with
 * TransactionDiffCallback. For each visible position, onBindViewHolder fetches that item and hands
 * it to ViewHolder.bind. The bind method uses the pending flag to choose between two view groups
 * in the same layout. It shows one group, hides the other, and fills the shown group's description
 * and amount text.
 */
package com.nortaria.mobile.common.snapshot.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotTransactionViewModel
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

/**
 * ListAdapter keeps the current list itself and runs the DiffUtil comparison off the main thread.
 * This adapter therefore holds no list field of its own.
 */
class TransactionAdapter : ListAdapter<SnapshotTransactionViewModel, TransactionAdapter.ViewHolder>(TransactionDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.snapshot_transaction_item, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // This reads from whichever list the last submitList call made current, so the position must
    // be within that list's size.
    val transaction = getItem(position)
    holder.bind(transaction)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(transaction: SnapshotTransactionViewModel) {
      val description: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_description)
      description.text = transaction.description
      val amount: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_amount)
      amount.text = transaction.amount

      // Holders are recycled between rows, so each branch sets the visibility of both groups. If
      // only one group were set, a row reused from a pending item could keep the pending views
      // showing for a confirmed one.
      if (transaction.pending) {
        val pendingGroup: Group = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_group)
        pendingGroup.visibility = View.VISIBLE
        val transactionGroup: Group = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_confirmed_transaction_group)
        transactionGroup.visibility = View.GONE
        val snapshotPendingTransactionDescription: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_description)
        snapshotPendingTransactionDescription.text = transaction.description
        val snapshotPendingTransactionAmount: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_amount)
        snapshotPendingTransactionAmount.text = transaction.amount

      } else {
        // Example: a confirmed item with amount "12.50" hides the pending group, shows the
        // confirmed group, and writes "12.50" into the confirmed amount view.
        val pendingGroup: Group = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_pending_transaction_group)
        pendingGroup.visibility = View.GONE
        val transactionGroup: Group = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_confirmed_transaction_group)
        transactionGroup.visibility = View.VISIBLE
        val snapshotConfirmedDescription: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_confirmed_transaction_description)
        snapshotConfirmedDescription.text = transaction.description
        val snapshotConfirmedAmount: CustomFontTextView = itemView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_confirmed_transaction_amount)
        snapshotConfirmedAmount.text = transaction.amount
      }
    }
  }
}
