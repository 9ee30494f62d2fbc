/*
 * Shows at most one check-image button in a RecyclerView, based on the mutable label and ssoUrl
 * fields. getItemCount uses ssoUrl to decide whether the row exists. The holder sets the button
 * text and sends that URL to the constructor callback on click. Nothing here notifies the
 * RecyclerView when the fields change.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

class TransactionDetailViewSsoCheckImageAdapter(
    private val resources: Resources,
    private val onViewSsoCheckImageClick: (ssoUrl: String?) -> Unit = {}
) : RecyclerView.Adapter<TransactionDetailViewSsoCheckImageAdapter.TransactionDetailSsoCheckImageViewHolder>() {

    var label: String? = null
    var ssoUrl: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionDetailSsoCheckImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_accounts_transaction_detail_check_image_sso, parent, false)

        return TransactionDetailSsoCheckImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TransactionDetailSsoCheckImageViewHolder, position: Int) {
        holder.bind(label, ssoUrl)
    }

    override fun getItemCount(): Int {
        // A null or empty URL yields 0 rows, so no holder is created or bound.
        return if (ssoUrl.isNullOrEmpty()) 0 else 1
    }

    inner class TransactionDetailSsoCheckImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(label: String?, ssoUrl: String?) {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_sso_button).text =
                label ?: resources.getString(R.string.widget_accounts_sso_check_image_label_default)

            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_sso_button)
                .setOnClickListener { onViewSsoCheckImageClick(ssoUrl) }
        }

    }

}
