/*
 * Shows a list of check images as rows of a RecyclerView, one bitmap per row, each inflated from
 * the same layout and bound by position. The view holder is an inner class, so it reads the
 * adapter's current checkImages list when it binds. Each row also shows or hides a top and a
 * bottom spacer, so that padding appears only above the first image and below the last one.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nymeocu.nymeocu.R

class TransactionDetailCheckImageAdapter(
    var checkImages: List<Bitmap> = listOf()
) :
    RecyclerView.Adapter<TransactionDetailCheckImageAdapter.TransactionDetailCheckViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionDetailCheckViewHolder =
        TransactionDetailCheckViewHolder(parent)


    override fun onBindViewHolder(holder: TransactionDetailCheckViewHolder, position: Int) =
        holder.bind(position)

    /**
     * An empty list gives zero rows, so bind is never called and never indexes into an empty list.
     */
    override fun getItemCount(): Int = checkImages.size

    inner class TransactionDetailCheckViewHolder(
        parent: ViewGroup,
        itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_accounts_transaction_detail_check_image, parent, false)
    ) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(index: Int) {
            itemView.findViewById<ImageView>(com.nortaria.mobile.orb.R.id.transaction_details_check_image)
                .setImageBitmap(checkImages[index])

            // With one image, index 0 is also lastIndex, so the when below would take the 0 branch
            // and hide the bottom spacer. This branch shows both spacers instead.
            if (checkImages.size == 1) {
                itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_top_spacer).visibility = View.VISIBLE
                itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_bottom_spacer).visibility = View.VISIBLE
            } else {
                // With 3 images: index 0 shows only the top spacer, index 2 only the bottom one,
                // and index 1 neither. Every branch sets both spacers, because a recycled holder
                // keeps whatever the previous bind left.
                when (index) {
                    0 -> {
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_top_spacer).visibility = View.VISIBLE
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_bottom_spacer).visibility = View.GONE
                    }

                    checkImages.lastIndex -> {
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_top_spacer).visibility = View.GONE
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_bottom_spacer).visibility = View.VISIBLE
                    }

                    else -> {
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_top_spacer).visibility = View.GONE
                        itemView.findViewById<View>(com.nortaria.mobile.orb.R.id.transaction_details_check_image_bottom_spacer).visibility = View.GONE
                    }

                }
            }
        }
    }
}
