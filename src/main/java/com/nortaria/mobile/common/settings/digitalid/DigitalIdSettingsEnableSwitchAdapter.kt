package com.nortaria.mobile.common.settings.digitalid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsEnableSwitchItemBinding

/**
 * The row with the switch that turns Digital ID on and off. The switch's state, its spinner and
 * whether it can be used are kept here and handed to the listener on each bind.
 */
class DigitalIdSettingsEnableSwitchAdapter(private val context: Context) :
    RecyclerView.Adapter<DigitalIdSettingsEnableSwitchAdapter.ViewHolder>() {

    interface EnableSwitchBindListener {
        fun onBind(
            binding: DigitalIdSettingsEnableSwitchItemBinding,
            isSwitchChecked: Boolean,
            showEnableLoading: Boolean,
            isSwitchEnabled: Boolean
        )
    }

    var isSwitchChecked = false

    var showEnableLoading = false

    private var isSwitchEnabled = true

    private var switchListener: EnableSwitchBindListener? = null

    fun setSwitchEnabled(enabled: Boolean) {
        isSwitchEnabled = enabled
    }

    fun setSwitchListener(listener: EnableSwitchBindListener) {
        switchListener = listener
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DigitalIdSettingsEnableSwitchItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        switchListener?.onBind(holder.binding, isSwitchChecked, showEnableLoading, isSwitchEnabled)
    }

    class ViewHolder(val binding: DigitalIdSettingsEnableSwitchItemBinding) : RecyclerView.ViewHolder(binding.root)
}
