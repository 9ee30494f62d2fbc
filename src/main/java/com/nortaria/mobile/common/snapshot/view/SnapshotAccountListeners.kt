package com.nortaria.mobile.common.snapshot.view

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.content.model.ContentInterstitialModel
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotAccountUIState
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotAccountViewModel
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel

/**
 * A tap on an account card expands or collapses its transactions.
 */
class AccountClickListener(private val viewModel: SnapshotAccountViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.clickAccount()
    }
}

/**
 * "See all transactions" opens the account after sign-in.
 */
class AccountSeeAllListener(
    private val holder: SnapshotAccountAdapter.AccountViewHolder,
    private val viewModel: SnapshotAccountViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activityViewModel(holder)?.clickSeeAllTransactions(viewModel.account.accountId, viewModel.transactionList?.size ?: 0)
    }
}

/**
 * "No recent transactions" also opens the account after sign-in.
 */
class AccountNoTransactionsListener(
    private val holder: SnapshotAccountAdapter.AccountViewHolder,
    private val viewModel: SnapshotAccountViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activityViewModel(holder)?.clickNoRecentTransactions(viewModel.account.accountId, viewModel.transactionList?.size ?: 0)
    }
}

/**
 * Redraws the card when its account's state changes. The value the card was just drawn with is
 * skipped, because binding registers this observer again and LiveData hands it the current value.
 */
class AccountUiStateObserver(
    private val holder: SnapshotAccountAdapter.AccountViewHolder,
    private val initialValue: SnapshotAccountUIState?
) : Observer<SnapshotAccountUIState> {
    override fun onChanged(value: SnapshotAccountUIState) {
        val position = holder.bindingAdapterPosition
        if (value !== initialValue && position != RecyclerView.NO_POSITION) {
            holder.bind(position)
        }
    }
}

/**
 * A tap on the pending-alerts card leads to the accounts after sign-in.
 */
class ActionableAlertClickListener(private val viewModel: SnapshotActivityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clickPendingAlerts()
    }
}

/**
 * A tap on a content card opens its interstitial.
 */
class ContentCardClickObserver(
    private val holder: SnapshotAccountAdapter.ContentCardViewHolder,
    private val viewModel: ContentCardViewModel
) : Observer<ContentInterstitialModel?> {
    override fun onChanged(value: ContentInterstitialModel?) {
        if (value != null) {
            (holder.bindingAdapter as? SnapshotAccountAdapter)?.snapshotActivityViewModel?.expandInterstitial(viewModel)
        }
    }
}

private fun activityViewModel(holder: RecyclerView.ViewHolder): SnapshotActivityViewModel? =
    (holder.bindingAdapter as? SnapshotAccountAdapter)?.snapshotActivityViewModel
