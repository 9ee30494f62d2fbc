/*
 * Feeds a RecyclerView with a mixed list of alert, account and content-card view models, and picks
 * a holder type from the runtime class of each item. The list is replaced through setItems, and
 * each holder's bind reads its item by position and casts it. Account and content-card holders
 * observe their view model through a fresh BindingLifecycleOwner on every bind and end the one
 * from the bind before. Account cards show one of five transaction states by switching the
 * visibility of the same child views. All account cards share one recycled view pool for their
 * inner transaction lists.
 */
package com.nortaria.mobile.common.snapshot.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortaria.mobile.common.actionablealerts.view.ActionableAlertCard
import com.nortaria.mobile.common.actionablealerts.viewmodel.ActionableAlertViewModel
import com.nortaria.mobile.common.content.view.ContentCard
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotAccountUIState
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotAccountViewModel
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel
import com.nortaria.mobile.common.ui.BindingLifecycleOwner
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nortaria.mobile.common.ui.toPx
import com.facebook.shimmer.ShimmerFrameLayout
import com.nymeocu.nymeocu.R

/**
 * context is only handed on to holders; lifecycleOwner is the parent of every per-bind
 * BindingLifecycleOwner, and snapshotActivityViewModel receives alert card clicks.
 */
class SnapshotAccountAdapter(val context: Context?, private val lifecycleOwner: LifecycleOwner, val snapshotActivityViewModel: SnapshotActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions given by the RecyclerView index straight into this list, so it must not change
     * between a notify and the binds that follow.
     */
    val itemList: ArrayList<Any> = ArrayList()
    /**
     * Alert is the fallback type: any item that is neither an account nor a content card gets it,
     * and its bind then casts the item to ActionableAlertViewModel.
     */
    private val VIEW_TYPE_ACTIONABLE_ALERT = 1
    private val VIEW_TYPE_SNAPSHOT_ACCOUNT = 2
    private val VIEW_TYPE_CONTENT_CARD = 3
    /**
     * Passed through toPx before it is used as the fixed height of every content card.
     */
    private val CONTENT_CARD_HEIGHT = 200

    /**
     * Shared by the inner transaction list of every account card, so transaction rows scrolled off
     * in one card can be reused in another.
     */
    private val innerViewPool = RecyclerView.RecycledViewPool()

    /**
     * Copies the elements into itemList, so later changes to the caller's list do not show here.
     * It sends no change notification to the RecyclerView.
     */
    fun setItems(items: List<Any>) {
        itemList.clear()
        itemList.addAll(items)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Looks only at index 0, so it is true only when an alert is first; an empty list gives false.
     */
    private fun hasAlerts(): Boolean {
        return itemList.size > 0 && itemList[0] is ActionableAlertViewModel
    }

    /**
     * Account is tested first, then content card; anything else, including null, falls through to
     * the alert type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is SnapshotAccountViewModel) {
            VIEW_TYPE_SNAPSHOT_ACCOUNT
        } else if (itemList[position] is ContentCardViewModel) {
            VIEW_TYPE_CONTENT_CARD
        } else {
            VIEW_TYPE_ACTIONABLE_ALERT
        }
    }

    /**
     * Alert and content cards are built in code, and account cards are inflated with attachToRoot
     * false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ACTIONABLE_ALERT) {
            ActionableAlertViewHolder(
                context,
                ActionableAlertCard(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Gives alert cards 10.toPx() above and 5.toPx() on the other three sides.
                        setMargins(5.toPx(), 10.toPx(), 5.toPx(), 5.toPx())
                    }
                }
            )
        } else if (viewType == VIEW_TYPE_SNAPSHOT_ACCOUNT) {
            AccountViewHolder(
                context,
                lifecycleOwner,
                LayoutInflater.from(parent.context).inflate(R.layout.snapshot_account_card, parent, false)
            )
        } else {
            ContentCardViewHolder(ContentCard(parent.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    CONTENT_CARD_HEIGHT.toPx()
                ).apply {
                    // Read only when the holder is created, so a recycled content card keeps this
                    // margin even after alerts are added or removed. With an alert at index 0 the
                    // top margin is 5.toPx(); otherwise it is 10.toPx().
                    topMargin = if (hasAlerts()) 5.toPx() else 10.toPx()
                    setMargins(5.toPx(), topMargin, 5.toPx(), 5.toPx())
                }
            })
        }
    }

    /**
     * Dispatches on the holder class; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionableAlertViewHolder) {
            holder.bind(position)
        } else if (holder is AccountViewHolder) {
            holder.bind(position)
        } else if (holder is ContentCardViewHolder) {
            holder.bind(position)
        }
    }

    inner class ContentCardViewHolder(val contentCardView: ContentCard) : RecyclerView.ViewHolder(contentCardView) {
        /**
         * Scopes the click observer to one bind; null until the first bind.
         */
        private var binding: BindingLifecycleOwner? = null

        fun bind(position: Int) {
            // Throws ClassCastException if the item at this position is not a
            // ContentCardViewModel.
            val viewModel = itemList[position] as ContentCardViewModel
            contentCardView.let {
                it.viewModel = viewModel
            }
            // The click observer of an earlier bind ends with its binding, so a tap acts once.
            binding?.end()
            // The new owner is stored in binding before observe, so the next bind can end exactly
            // this observer.
            viewModel.getCardClickedAction().observe(BindingLifecycleOwner(lifecycleOwner).also { binding = it }, ContentCardClickObserver(this, viewModel))
        }
    }

    inner class ActionableAlertViewHolder(val context: Context?, itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // Guards the cast below. If the view is not an ActionableAlertCard, nothing is bound
            // and the card keeps its last content.
            if (this.itemView is ActionableAlertCard) {
                val viewModel = itemList[position] as ActionableAlertViewModel
                // Replaced on every bind, so a click goes through the latest listener, which
                // reports to snapshotActivityViewModel.
                viewModel.cardClickListener = ActionableAlertClickListener(snapshotActivityViewModel)
                // setOnClickListener replaces the previous listener, so a recycled card forwards
                // taps only to its current view model.
                itemView.setOnClickListener { viewModel.clickCard() }

                this.itemView.let {
                    (it as ActionableAlertCard).viewModel = viewModel
                }
            }
        }
    }

    /**
     * The lifecycleOwner parameter shadows the adapter's own; it is the owner that each bind
     * wraps.
     */
    inner class AccountViewHolder(val context: Context?, private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Scopes this card's state observer to one bind; null until the first bind.
         */
        private var binding: BindingLifecycleOwner? = null

        fun bind(position: Int) {
            val viewModel = itemList[position] as SnapshotAccountViewModel
            this.itemView.also {
                // All three click listeners are set again on every bind, replacing those of the
                // account bound before.
                it.setOnClickListener(AccountClickListener(viewModel))
                this.itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button)
                    .setOnClickListener(AccountSeeAllListener(this, viewModel))
                this.itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button)
                    .setOnClickListener(AccountNoTransactionsListener(this, viewModel))

                this.itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                    // Set on each bind; it points every card's inner list at the adapter-wide
                    // pool.
                    setRecycledViewPool(innerViewPool)
                }

                val sideBar = this.itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.snapshot_account_bar)
                // mutate gives this view its own drawable state, so setting the account colour
                // does not recolour other views inflated from the same background resource.
                val roundedCornerShape = sideBar.background.mutate() as GradientDrawable
                roundedCornerShape.setColor(viewModel.accountColor)
                sideBar.background = roundedCornerShape
            }

            // Renders the current value at once, so a recycled card does not keep showing the
            // previous account while the observer is set up. If the value is null, no branch
            // matches and the views stay as they were.
            val value = viewModel.snapshotAccountUIState.value
            when (value) {
                is SnapshotAccountUIState.TransactionsCollapsed -> {
                    renderCollapsedState(value)
                }

                is SnapshotAccountUIState.TransactionsLoading -> {
                    renderLoadingState(value)
                }

                is SnapshotAccountUIState.TransactionsExpanded -> {
                    renderExpandedState(value)
                }

                is SnapshotAccountUIState.TransactionsNone -> {
                    renderNoneState(value)
                }

                is SnapshotAccountUIState.TransactionsError -> {
                    renderErrorState(value)
                }
            }

            // The observer of the account bound before ends with its binding, so that account no
            // longer renders into this card.
            binding?.end()
            // The local name shadows the field. The new owner is kept in binding so the next bind
            // can end it.
            val lifecycleOwner = BindingLifecycleOwner(lifecycleOwner).also { binding = it }
            viewModel.snapshotAccountUIState.apply {
                // The observer receives this holder and the state just rendered.
                observe(lifecycleOwner, AccountUiStateObserver(this@AccountViewHolder, value))
            }
        }
        /**
         * Shows the error message and error group and hides the shimmer, transaction list and both
         * buttons. The shimmer is also stopped, not just hidden.
         */
        private fun renderErrorState(uiStateSnapshot: SnapshotAccountUIState.TransactionsError) {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.snapshot_transactions_error_message).apply {
                text = uiStateSnapshot.errorMsg
            }
            // Account name, number, balance and status are written in every state, so a recycled
            // card always shows the current account.
            bindAccountEssentials(uiStateSnapshot)

            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                stopShimmer()
            }
            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                visibility = View.GONE
            }

            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.GONE
            }

            itemView.findViewById<Group>(com.nortaria.mobile.orb.R.id.snapshot_error_group).apply {
                visibility = View.VISIBLE
            }
        }

        /**
         * Only the no-transactions button stays visible; the list, see-all button, shimmer and
         * error group are hidden.
         */
        private fun renderNoneState(uiStateSnapshot: SnapshotAccountUIState.TransactionsNone) {
            bindAccountEssentials(uiStateSnapshot)

            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                stopShimmer()
            }
            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                visibility = View.GONE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<Group>(com.nortaria.mobile.orb.R.id.snapshot_error_group).apply {
                visibility = View.GONE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.VISIBLE
            }
        }

        /**
         * Builds a new TransactionAdapter and LinearLayoutManager on each call and replaces
         * whatever the list had. The rows come from submitList.
         */
        private fun renderExpandedState(uiStateSnapshot: SnapshotAccountUIState.TransactionsExpanded) {
            val transactionAdapter = TransactionAdapter()
            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                adapter = transactionAdapter
                layoutManager = LinearLayoutManager(itemView.context)
            }
            transactionAdapter.submitList(uiStateSnapshot.transactions)

            bindAccountEssentials(uiStateSnapshot)
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                stopShimmer()
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<Group>(com.nortaria.mobile.orb.R.id.snapshot_error_group).apply {
                visibility = View.GONE
            }
            // Only the transaction list and the see-all button end up visible in this state.
            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                visibility = View.VISIBLE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button).apply {
                visibility = View.VISIBLE
            }
        }

        /**
         * Starts the shimmer as the placeholder and keeps the see-all button visible while the
         * list, no-transactions button and error group are hidden.
         */
        private fun renderLoadingState(uiStateSnapshot: SnapshotAccountUIState.TransactionsLoading) {
            bindAccountEssentials(uiStateSnapshot)
            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                visibility = View.GONE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<Group>(com.nortaria.mobile.orb.R.id.snapshot_error_group).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                visibility = View.VISIBLE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                startShimmer()
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button).apply {
                visibility = View.VISIBLE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.GONE
            }
        }

        /**
         * Hides every transaction view and stops the shimmer, leaving only the account essentials
         * and the coloured side bar.
         */
        private fun renderCollapsedState(uiStateSnapshot: SnapshotAccountUIState.TransactionsCollapsed) {
            bindAccountEssentials(uiStateSnapshot)

            itemView.findViewById<RecyclerView>(com.nortaria.mobile.orb.R.id.transaction_list).apply {
                visibility = View.GONE
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.see_all_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ShimmerFrameLayout>(com.nortaria.mobile.orb.R.id.transactions_loading_shimmer_view_container).apply {
                stopShimmer()
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.no_transactions_button).apply {
                visibility = View.GONE
            }
            itemView.findViewById<Group>(com.nortaria.mobile.orb.R.id.snapshot_error_group).apply {
                visibility = View.GONE
            }
        }

        /**
         * Uses only fields of the base SnapshotAccountUIState, so it serves all five states.
         */
        private fun bindAccountEssentials(uiStateSnapshot: SnapshotAccountUIState) {
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.snapshot_account_name).apply {
                text = uiStateSnapshot.accountName
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.snapshot_account_number).apply {
                text = uiStateSnapshot.accountNumber
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.snapshot_account_balance).apply {
                text = uiStateSnapshot.balance
            }
            itemView.findViewById<CustomFontTextView>(com.nortaria.mobile.orb.R.id.account_status).apply {
                text = uiStateSnapshot.status
            }
        }
    }
}
