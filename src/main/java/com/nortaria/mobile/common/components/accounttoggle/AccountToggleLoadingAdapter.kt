/*
 * Fills a list with a fixed number of placeholder rows that carry no data. The count is size, each
 * row inflates the placeholder layout from the parent's context, and binding does nothing, so
 * every row looks the same.
 */
package com.nortaria.mobile.common.components.accounttoggle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class AccountToggleLoadingAdapter(
    val context: Context?,
    val size: Int
) : RecyclerView.Adapter<AccountToggleLoadingAdapter.AccountToggleLoadingViewHolder>() {

    override fun getItemCount(): Int {
        // A size of zero shows an empty list.
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountToggleLoadingViewHolder {
        return AccountToggleLoadingViewHolder(
            context,
            LayoutInflater.from(parent.context).inflate(
                R.layout.account_toggle_placeholder,
                parent,
                false
            ),
            parent
        )
    }

    override fun onBindViewHolder(holder: AccountToggleLoadingViewHolder, position: Int) {
        holder.bind()
    }

    inner class AccountToggleLoadingViewHolder : RecyclerView.ViewHolder {
        val context: Context?
        val parent: ViewGroup

        constructor(context: Context?, itemView: View, parent: ViewGroup) : super(itemView) {
            this.context = context
            this.parent = parent
        }

        /**
         * Placeholder rows have no per-position content, so there is nothing to bind.
         */
        fun bind() {
        }
    }
}
