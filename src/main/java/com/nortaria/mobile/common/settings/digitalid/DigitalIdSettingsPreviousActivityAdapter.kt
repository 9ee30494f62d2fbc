/*
 * The adapter shows one row per entry of items. How a row looks is left to the function passed to
 * setListener, which gets the row's binding and its request. The list and the listener can both be
 * set from outside at any time.
 */
package com.nortaria.mobile.common.settings.digitalid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.android.app.configuration.FraudReportingMethod
import com.nortaria.api.digitalid.model.DigitalIdVerificationRequestModel
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityItemBinding

/**
 * One row per past verification request; the listener fills each row from its request.
 */
class DigitalIdSettingsPreviousActivityAdapter : RecyclerView.Adapter<DigitalIdSettingsPreviousActivityAdapter.ViewHolder>() {

    /**
     * Assigning a new list doesn't refresh the RecyclerView by itself. The row count follows
     * items.size after the next notify call.
     */
    var items: List<DigitalIdVerificationRequestModel> = emptyList()

    var fraudReportingMethod: FraudReportingMethod = FraudReportingMethod.None

    /**
     * The default does nothing, so rows bound before setListener is called stay as inflated.
     */
    private var listener: (DigitalIdSettingsActivityItemBinding, DigitalIdVerificationRequestModel) -> Unit = { _, _ -> }

    fun setListener(listener: (DigitalIdSettingsActivityItemBinding, DigitalIdVerificationRequestModel) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The row is inflated with the parent's context and is not attached, because the RecyclerView
     * adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DigitalIdSettingsActivityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes items directly, so it must stay below items.size.
        listener(holder.binding, items[position])
    }

    class ViewHolder(val binding: DigitalIdSettingsActivityItemBinding) : RecyclerView.ViewHolder(binding.root)
}
