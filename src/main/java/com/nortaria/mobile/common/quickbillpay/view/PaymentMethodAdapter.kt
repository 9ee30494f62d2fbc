/*
 * Lists payment method item view models as data-bound tiles in a RecyclerView. Each tile's binding
 * gets the adapter's lifecycle owner, so live data the layout reads from the view model updates
 * the tile without rebinding the list.
 */
package com.nortaria.mobile.common.quickbillpay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.quickbillpay.viewmodel.PaymentMethodItemViewModel
import com.nortaria.mobile.orb.databinding.QuickBillPayPaymentMethodItemBinding

/**
 * The payment methods of the method-and-date sheet, one data-bound tile each; a tap selects the
 * method.
 */
class PaymentMethodAdapter(
    val context: Context?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Filled and changed by callers; the count and positions come straight from it, so edits need
     * an adapter notify call.
     */
    val paymentMethodList: MutableList<PaymentMethodItemViewModel> = mutableListOf()

    override fun getItemCount() = paymentMethodList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = QuickBillPayPaymentMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // Bindings run at once so a recycled tile shows this method, not the one it held before.
        holder.binding.viewModel = paymentMethodList[position]
        holder.binding.executePendingBindings()
    }

    class PaymentMethodViewHolder(val binding: QuickBillPayPaymentMethodItemBinding) : RecyclerView.ViewHolder(binding.root)
}
