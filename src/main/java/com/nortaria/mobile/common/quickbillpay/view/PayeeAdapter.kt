/*
 * Shows a list of payee view models in a RecyclerView, one data-bound payee card per entry. The
 * list lives here and is read directly for the count and for binding. Each card gets the adapter's
 * lifecycle owner, so live data that the layout reads from its view model keeps the card current.
 */
package com.nortaria.mobile.common.quickbillpay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel
import com.nortaria.mobile.orb.databinding.QuickBillPayPayeeCardBinding

/**
 * One payee card per [PayeeViewModel]; the card is bound to its view model through data binding.
 */
class PayeeAdapter(
    val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val activityViewModel: QuickBillPayActivityViewModel
) : RecyclerView.Adapter<PayeeAdapter.PayeeViewHolder>() {

    /**
     * Callers fill and change this list themselves; getItemCount reads it as it is, so every
     * change has to be followed by an adapter notify call.
     */
    val payeeList: MutableList<PayeeViewModel> = mutableListOf()

    override fun getItemCount() = payeeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayeeViewHolder {
        val binding = QuickBillPayPayeeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return PayeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PayeeViewHolder, position: Int) {
        // A recycled holder is rebound here to another payee; running the bindings at once keeps
        // the previous payee's values off the card.
        holder.binding.viewModel = payeeList[position]
        holder.binding.executePendingBindings()
    }

    class PayeeViewHolder(val binding: QuickBillPayPayeeCardBinding) : RecyclerView.ViewHolder(binding.root)
}
