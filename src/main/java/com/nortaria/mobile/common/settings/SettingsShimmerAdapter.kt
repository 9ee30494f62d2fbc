/*
 * Adapter that shows a fixed number of identical shimmer rows, size of them, each inflated from
 * settings_item_shimmer.
 */
package com.nortaria.mobile.common.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class SettingsShimmerAdapter(val size: Int) : RecyclerView.Adapter<SettingsShimmerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.settings_item_shimmer, parent, false))

    /**
     * No data is bound, because every row looks the same.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
}
