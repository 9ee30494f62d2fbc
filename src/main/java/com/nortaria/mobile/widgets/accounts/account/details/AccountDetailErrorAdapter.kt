/*
 * Shows a single ErrorView row titled with the "no account details" string while showError is
 * true, and no row otherwise. Setting showError does not notify the adapter, so the caller must
 * refresh it.
 */
package com.nortaria.mobile.widgets.accounts.account.details

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.ui.ErrorView
import com.nymeocu.nymeocu.R

class AccountDetailErrorAdapter(
    var showError: Boolean
) : RecyclerView.Adapter<AccountDetailErrorAdapter.AccountDetailErrorViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountDetailErrorViewHolder {
        return AccountDetailErrorViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: AccountDetailErrorViewHolder, position: Int) {
        viewHolder.bind()
    }

    override fun getItemCount(): Int {
        return if (showError) 1 else 0
    }

    /**
     * The item view is built in code as an ErrorView instead of being inflated, and the cast in
     * bind depends on this default.
     */
    inner class AccountDetailErrorViewHolder(
        parent: ViewGroup,
        itemView: ErrorView = ErrorView(parent.context)
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            (itemView as ErrorView).setTitle(
                itemView.resources.getString(R.string.widget_accounts_no_account_details)
            )
        }
    }
}
