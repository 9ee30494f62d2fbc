/*
 * Keeps at most one ContentCardViewModel and shows it as a RecyclerView section of zero or one
 * row. Every assignment to the property redraws the whole section, and the count reads the view
 * model's dismissed state each time it is asked. Binding hands the view model to a ContentCard and
 * listens for the card's click event, so a tap reaches the hosting ContentActivity.
 */
package com.nortaria.mobile.common.content.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.ui.toPx

/**
 * A list section of at most one content card. Setting [contentCardViewModel] shows that card
 * (none while it is null or dismissed); a tap on the card opens its interstitial.
 */
class ContentCardAdapter : RecyclerView.Adapter<ContentCardAdapter.ContentCardViewHolder>() {

    /**
     * Reassigning to null, to a new card or to the same card always calls notifyDataSetChanged, so
     * the section is rebuilt each time.
     */
    var contentCardViewModel: ContentCardViewModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * dismissed reads getDismissed, which also asks the repository whether the user closed this
     * content, so the count can fall to 0 without the property being reassigned; a null view model
     * also gives 0.
     */
    override fun getItemCount(): Int = if (contentCardViewModel?.dismissed == false) 1 else 0

    /**
     * Drops the card once its content has been dismissed.
     */
    fun checkForDismissed() {
        if (contentCardViewModel?.dismissed == true) {
            // Cleared through the setter so that the adapter is notified and the row is removed.
            contentCardViewModel = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCardViewHolder {
        val card = ContentCard(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The margins are 16 on the sides and 8 above and below, passed through toPx before
            // they are set.
            setMargins(16.toPx(), 8.toPx(), 16.toPx(), 8.toPx())
        }
        return ContentCardViewHolder(card)
    }

    override fun onBindViewHolder(holder: ContentCardViewHolder, position: Int) {
        contentCardViewModel?.let { holder.bind(it) }
    }

    class ContentCardViewHolder(private val card: ContentCard) : RecyclerView.ViewHolder(card) {
        fun bind(viewModel: ContentCardViewModel) {
            card.viewModel = viewModel
            // Without a LifecycleOwner context the card still shows, but no click observer is
            // added, so a tap opens nothing.
            val owner = card.context as? LifecycleOwner ?: return
            // Observers that this owner added to this view model's click event are removed first,
            // so binding the same card again does not make one tap open the interstitial twice.
            viewModel.getCardClickedAction().removeObservers(owner)
            viewModel.getCardClickedAction().observe(owner, Observer { model ->
                val activity = card.context as? ContentActivity
                if (model != null && activity != null) {
                    // The card's area goes along with the content, and BODY_CARD is used when the
                    // view model has no area set.
                    activity.expandInterstitial(model, viewModel.cardTypeLiveData.value ?: ContentArea.BODY_CARD)
                }
            })
        }
    }
}
