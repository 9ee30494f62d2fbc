/*
 * Shows a single progress row when showLoading is true and no row when it is false. The fragment
 * creates two instances, one for the detail fields and one for the check images. It flips the flag
 * from LiveData and then notifies, so the row appears or disappears within the ConcatAdapter.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class TransactionDetailLoadingAdapter(var showLoading: Boolean): RecyclerView.Adapter<TransactionDetailLoadingAdapter.TransactionDetailLoadingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailLoadingViewHolder {
        return TransactionDetailLoadingViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TransactionDetailLoadingViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // Either 0 or 1, so position is always 0 when bound.
        return if (showLoading) 1 else 0
    }

    inner class TransactionDetailLoadingViewHolder(parent: ViewGroup,
                                                   itemView: View = LayoutInflater.from(parent.context)
                                                       .inflate(R.layout.item_loading, parent, false)) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            // show is called on every bind, so a recycled row starts its progress bar again.
            itemView.findViewById<ContentLoadingProgressBar>(R.id.loader).show()
        }
    }
}
