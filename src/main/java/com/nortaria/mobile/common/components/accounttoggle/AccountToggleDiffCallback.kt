package com.nortaria.mobile.common.components.accounttoggle

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same account when their ids match; a new view model for it is bound again, since
 * the row observes the view model's own LiveData.
 */
class AccountToggleDiffCallback : DiffUtil.ItemCallback<AccountToggleViewModel>() {
    override fun areItemsTheSame(oldItem: AccountToggleViewModel, newItem: AccountToggleViewModel): Boolean =
        oldItem.accountId == newItem.accountId

    override fun areContentsTheSame(oldItem: AccountToggleViewModel, newItem: AccountToggleViewModel): Boolean =
        oldItem === newItem
}
