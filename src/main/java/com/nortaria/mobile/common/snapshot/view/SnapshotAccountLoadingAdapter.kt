/*
 * Shows a fixed number of placeholder account rows in a RecyclerView, with no data behind them.
 * Each row is inflated from the placeholder layout, and binding only tints that row's bar
 * background, so every position looks the same.
 */
package com.nortaria.mobile.common.snapshot.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class SnapshotAccountLoadingAdapter(val context: Context) : RecyclerView.Adapter<SnapshotAccountLoadingAdapter.AccountLoadingViewHolder>() {

  /**
   * Only getItemCount reads this value. Assigning it does not notify the RecyclerView, so the
   * caller must also trigger a refresh before the new row count shows.
   */
  var count = 3

  override fun getItemCount(): Int {
    return count
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountLoadingViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val accountPlaceholderView = inflater.inflate(R.layout.snapshot_account_placeholder, parent, false)
    // The holder gets the adapter's own context rather than parent.context, so the tint colour in
    // bind is resolved against that context.
    return AccountLoadingViewHolder(context, accountPlaceholderView, parent)
  }

  override fun onBindViewHolder(holder: AccountLoadingViewHolder, position: Int) {
    holder.bind()
  }

  inner class AccountLoadingViewHolder(val context: Context, private val accountLoadingView: View, val parent: ViewGroup) : RecyclerView.ViewHolder(accountLoadingView) {

    fun bind() {
      val accountImageView: ImageView = accountLoadingView.findViewById(com.nortaria.mobile.orb.R.id.snapshot_placeholder_account_bar)
      // The bar's background must be a GradientDrawable in the layout; any other drawable type
      // makes this cast throw ClassCastException.
      val accountBackground = accountImageView.background as GradientDrawable
      accountBackground.color = ContextCompat.getColorStateList(context, R.color.snapshot_transaction_placeholder_color)
      accountImageView.background = accountBackground
    }
  }
}
