/*
 * Shows the account number as a single list row that can switch between a masked and a full value,
 * both read from the view model's LiveData. The row exists only while showAccountNumber is true,
 * because getItemCount returns 1 or 0. bind sets the label, adds the eye icon and click listener
 * only when both values are present, and starts on the masked value. showAccountNumber and
 * showMaskedAccountNumber swap the text and icon and write the icon tag that the click listener
 * reads to pick the next action. Values are read through .value at bind time, so later LiveData
 * changes appear only after the row is bound again.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nymeocu.nymeocu.R

/**
 * Changing showAccountNumber does not notify the adapter, so the caller must signal the row count
 * change.
 */
class AccountDetailAccountNumberAdapter(
    var showAccountNumber: Boolean = false,
    var viewModel: AccountDetailFragmentViewModel
) :
    RecyclerView.Adapter<AccountDetailAccountNumberAdapter.AccountDetailAccountNumberViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountDetailAccountNumberViewHolder {
        return AccountDetailAccountNumberViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: AccountDetailAccountNumberViewHolder, position: Int) {
        viewHolder.bind()
    }

    override fun getItemCount(): Int {
        // Returning 0 removes the row entirely instead of showing an empty one.
        return if (showAccountNumber) 1 else 0
    }

    /**
     * Declared inner so bind and the toggle methods can read the adapter's viewModel.
     */
    inner class AccountDetailAccountNumberViewHolder(
        parent: ViewGroup,
        itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.account_detail_account_number,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            val titleTextView =
                itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_label)
            titleTextView.text =
                itemView.resources.getString(R.string.widget_account_details_account_number_label)
            // The toggle only makes sense with both forms; for example, a masked value with an
            // empty full number gets no icon and just shows the masked text.
            if (
                viewModel.maskedAccountNumberLiveData.value.isNullOrEmpty()
                || viewModel.accountNumberLiveData.value.isNullOrEmpty()
            ) {
                itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).visibility = View.GONE
                // Clears any listener left from an earlier bind of this recycled holder, so a row
                // without a toggle cannot react to taps.
                itemView.setOnClickListener(null)
            } else {
                itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).visibility = View.VISIBLE
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val icon = itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon)
                        // The icon's tag holds the action the next click performs
                        if ("show" == icon.tag) {
                            showAccountNumber()
                        } else if ("hide" == icon.tag) {
                            showMaskedAccountNumber()
                        }
                    }
                })
            }
            // The masked value is preferred, so the row always starts hidden when a masked form
            // exists, and falls back to the full number otherwise.
            if (!viewModel.maskedAccountNumberLiveData.value.isNullOrEmpty()) {
                showMaskedAccountNumber()
            } else if (!viewModel.accountNumberLiveData.value.isNullOrEmpty()) {
                showAccountNumber()
            }
        }

        /**
         * Sets the tag to "hide" so the next tap runs showMaskedAccountNumber.
         */
        fun showAccountNumber() {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value).text =
                viewModel.accountNumberLiveData.value
            val iconDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_hide_24dp)
            // If the drawable cannot be loaded, tinting is skipped and the icon is cleared by
            // setImageDrawable(null).
            iconDrawable?.setTint(itemView.context.getColor(R.color.itemDetailFont))
            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).setImageDrawable(iconDrawable)
            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).tag = "hide"
        }

        fun showMaskedAccountNumber() {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.detail_value).text =
                viewModel.maskedAccountNumberLiveData.value
            val iconDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_show_24dp)
            iconDrawable?.setTint(itemView.context.getColor(R.color.itemDetailFont))
            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).setImageDrawable(iconDrawable)
            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.detail_icon).tag = "show"
        }
    }
}
