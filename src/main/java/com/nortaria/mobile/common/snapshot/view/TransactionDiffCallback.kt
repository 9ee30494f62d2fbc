package com.nortaria.mobile.common.snapshot.view

import androidx.recyclerview.widget.DiffUtil
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotTransactionViewModel

/**
 * Transaction rows carry no id, so a row is the same one when its description and amount match.
 */
class TransactionDiffCallback : DiffUtil.ItemCallback<SnapshotTransactionViewModel>() {

    override fun areItemsTheSame(oldItem: SnapshotTransactionViewModel, newItem: SnapshotTransactionViewModel): Boolean =
        oldItem.description == newItem.description && oldItem.amount == newItem.amount

    override fun areContentsTheSame(oldItem: SnapshotTransactionViewModel, newItem: SnapshotTransactionViewModel): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.pending == newItem.pending
}
