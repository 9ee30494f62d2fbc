/*
 * Keeps the top ribbon model that the screen assigns and shows it as a section of zero or one row.
 * Each row is a BannerNotification inflated from content_top_ribbon. Binding wires the banner's
 * close, expand and collapse listeners to the shared ContentActivityViewModel, and the close
 * listener clears this adapter's own property.
 */
package com.nortaria.mobile.common.content.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.iris.notification.BannerNotification
import com.nortaria.mobile.common.content.model.ContentTopRibbonModel
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel
import com.nymeocu.nymeocu.R

/**
 * A list section of at most one banner, the page's top ribbon. Setting [topRibbonModel] shows it;
 * closing it marks the ribbon dismissed, records the close and removes the row.
 */
class TopRibbonAdapter(private val viewModel: ContentActivityViewModel) :
    RecyclerView.Adapter<TopRibbonAdapter.TopRibbonViewHolder>() {

    /**
     * Every assignment, including the one from the close listener, calls notifyDataSetChanged.
     */
    var topRibbonModel: ContentTopRibbonModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null model and a model marked dismissed both give 0 rows.
     */
    override fun getItemCount(): Int = if (topRibbonModel?.dismissed == false) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRibbonViewHolder {
        val banner = LayoutInflater.from(parent.context).inflate(R.layout.content_top_ribbon, parent, false) as BannerNotification
        return TopRibbonViewHolder(banner)
    }

    override fun onBindViewHolder(holder: TopRibbonViewHolder, position: Int) {
        topRibbonModel?.let { holder.bind(it) }
    }

    /**
     * Declared inner so that its listeners can clear the adapter's topRibbonModel and reach its
     * view model.
     */
    inner class TopRibbonViewHolder(private val banner: BannerNotification) : RecyclerView.ViewHolder(banner) {
        fun bind(model: ContentTopRibbonModel) {
            banner.setMessage(model.text)
            banner.setDismissable(model.dismissible)
            banner.setOnDismissListener {
                // The model is marked dismissed before it is posted and cleared, so if the screen
                // assigns this same model object again, the count still stays 0.
                model.dismissed = true
                viewModel.postInteractionAsync("close", model)
                topRibbonModel = null
            }
            // Expanding and collapsing only send analytics under the content_headermessage label
            // and leave the row as it is.
            banner.setOnExpandListener { viewModel.sendAnalyticsEvent("expand", "content_headermessage") }
            banner.setOnCollapseListener { viewModel.sendAnalyticsEvent("collapse", "content_headermessage") }
        }
    }
}
