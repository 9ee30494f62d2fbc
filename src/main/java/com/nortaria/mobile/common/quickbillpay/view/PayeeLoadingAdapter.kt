/*
 * Supplies a fixed number of placeholder payee rows to a RecyclerView. Each row inflates the same
 * placeholder layout and binds no data, so only count decides how many rows appear.
 */
package com.nortaria.mobile.common.quickbillpay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nymeocu.nymeocu.R

class PayeeLoadingAdapter(val context: Context) :
        RecyclerView.Adapter<PayeeLoadingAdapter.PayeeLoadingViewHolder>() {

  /**
   * Defaults to three rows; a new value takes effect when the RecyclerView next reads
   * getItemCount, such as after a notify call.
   */
  var count: Int = 3

  override fun getItemCount() = count

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayeeLoadingViewHolder {
    val loadingView =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.quick_bill_pay_payee_placeholder, parent, false)
    return PayeeLoadingViewHolder(context, loadingView, parent)
  }

  override fun onBindViewHolder(holder: PayeeLoadingViewHolder, position: Int) {}

  inner class PayeeLoadingViewHolder(val context: Context,
                                     private val payeeLoadingView: View,
                                     val parent: ViewGroup) :
          RecyclerView.ViewHolder(payeeLoadingView)
}
