package com.nortaria.mobile.common.settings.digitalid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityEmptyViewBinding
import com.nortaria.mobile.orb.databinding.DigitalIdSettingsActivityLoadMoreBinding
import com.nortaria.mobile.orb.databinding.InlineCautionLightNotificationBinding
import com.nortaria.mobile.orb.databinding.InlineErrorLightNotificationBinding

/**
 * A section of the Digital ID settings list that is one row or nothing: the row shows while
 * display is enabled, and each bind hands its views to the section's listener.
 */
abstract class DigitalIdSettingsRowAdapter<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> B
) : RecyclerView.Adapter<DigitalIdSettingsRowAdapter.ViewHolder<B>>() {

    private var displayEnabled = false

    protected var onBind: (B, Int) -> Unit = { _, _ -> }

    fun setDisplayEnabled(enabled: Boolean) {
        displayEnabled = enabled
    }

    override fun getItemCount(): Int = if (displayEnabled) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        onBind(holder.binding, position)
    }

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}

/** An inline error notice (enable/disable failed, notifications off, activity not loaded). */
class InlineErrorLightNotificationAdapter : DigitalIdSettingsRowAdapter<InlineErrorLightNotificationBinding>(
    { inflater, parent -> InlineErrorLightNotificationBinding.inflate(inflater, parent, false) }
) {
    fun setListener(listener: (InlineErrorLightNotificationBinding) -> Unit) {
        onBind = { binding, _ -> listener(binding) }
    }
}

/** An inline caution notice (Digital ID is off). */
class InlineCautionLightNotificationAdapter : DigitalIdSettingsRowAdapter<InlineCautionLightNotificationBinding>(
    { inflater, parent -> InlineCautionLightNotificationBinding.inflate(inflater, parent, false) }
) {
    fun setListener(listener: (InlineCautionLightNotificationBinding) -> Unit) {
        onBind = { binding, _ -> listener(binding) }
    }
}

/** The heading above the verification requests. */
class DigitalIdSettingsActivityHeaderAdapter : DigitalIdSettingsRowAdapter<ViewBinding>(
    { inflater, parent ->
        val view = inflater.inflate(R.layout.digital_id_settings_activity_header, parent, false)
        ViewBinding { view }
    }
)

/** The message shown when there is no verification request. */
class DigitalIdSettingsActivityEmptyViewAdapter : DigitalIdSettingsRowAdapter<DigitalIdSettingsActivityEmptyViewBinding>(
    { inflater, parent -> DigitalIdSettingsActivityEmptyViewBinding.inflate(inflater, parent, false) }
) {
    fun setListener(listener: (DigitalIdSettingsActivityEmptyViewBinding) -> Unit) {
        onBind = { binding, _ -> listener(binding) }
    }
}

/** The button that loads the next page of verification requests. */
class DigitalIdSettingsActivityLoadMoreAdapter : DigitalIdSettingsRowAdapter<DigitalIdSettingsActivityLoadMoreBinding>(
    { inflater, parent -> DigitalIdSettingsActivityLoadMoreBinding.inflate(inflater, parent, false) }
) {
    fun setListener(listener: (DigitalIdSettingsActivityLoadMoreBinding, Int) -> Unit) {
        onBind = listener
    }
}

/** The spinner at the end of the list while the next page loads. */
class DigitalIdSettingsActivityLoadingAdapter : DigitalIdSettingsRowAdapter<ViewBinding>(
    { inflater, parent ->
        val view = inflater.inflate(R.layout.digital_id_settings_activity_loading, parent, false)
        ViewBinding { view }
    }
)
