/*
 * Shows the settings list in a RecyclerView with two layouts: a profile header for
 * SettingsWidgetProfile entries and a plain row for every other item. getItemViewType maps each
 * item to an enum ordinal, onCreateViewHolder inflates the layout for that ordinal, and one
 * ViewHolder class binds either kind by checking the item's runtime type. Every click goes to the
 * shared SettingsFragmentViewModel, and SettingsItemDiffCallback compares items when a new list is
 * submitted.
 */
package com.nortaria.mobile.common.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.api.picasso.ProfileImageTransformation
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.user.accounts.AccountManager
import com.nortaria.mobile.common.util.DrawerUtils
import com.nymeocu.nymeocu.R
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.settings_item.view.*
import kotlinx.android.synthetic.main.settings_profile.view.*
import java.util.Locale

class SettingsItemAdapter(
    private val settingsFragmentViewModel: SettingsFragmentViewModel,
) : ListAdapter<SettingsWidgetItem, SettingsItemAdapter.ViewHolder>(SettingsItemDiffCallback()){

    /**
     * The ordinals of these values are the RecyclerView view-type ids, so getItemViewType and
     * onCreateViewHolder must stay in step.
     */
    private enum class TYPE {
        PROFILE, LIST_ITEM
    }

    /**
     * One holder class serves both layouts, so bind depends on the item kind matching the inflated
     * layout, because each branch reaches views that exist only in its own layout.
     */
    class ViewHolder(itemView: View, private val settingsFragmentViewModel: SettingsFragmentViewModel) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SettingsWidgetItem) {
            if (item is SettingsWidgetProfile) {
                itemView.apply {
                    settings_profile_fullname.text = item.fullname
                    settings_profile_username.text = item.username
                    // Picasso shows ic_profile until the image loads, then applies
                    // ProfileImageTransformation built from the membership-level colour.
                    Picasso.with(itemView.context)
                        .load("artifact://ProfileImage")
                        .placeholder(R.drawable.ic_profile)
                        .transform(ProfileImageTransformation(DrawerUtils.getMembershipLevelColor()))
                        .into(settings_profile_avatar)
                    setOnClickListener {
                        settingsFragmentViewModel.click(item)
                    }
                }
            } else {
                itemView.apply {
                    // Ids are lowercased with the default locale before the compare, so
                    // "NotificationSettings" also matches; the widget lookup key is the configured
                    // base URL followed by the item's url.
                    if ("notificationsettings" == item.id.toLowerCase(Locale.getDefault())) {
                        // Prefer the configured widget's display name, falling back to the local string
                        settings_item_textview.text = DrawerUtils.getWidgetByUrl("${ConfigHelper.getInstance(context).baseUrl}${item.url}").displayName
                            ?: resources.getString(item.name)
                    } else {
                        settings_item_textview.text = resources.getString(item.name)
                    }
                    setOnClickListener {
                        // An accounts click marks the account cache stale first and only then
                        // hands the click to the view model.
                        if ("accounts" == item.id.toLowerCase(Locale.getDefault())) {
                            AccountManager.getInstance().markCacheAsStale()
                        }

                        settingsFragmentViewModel.click(item)
                    }

                    // Holders are reused across positions, so the text, click listener and left
                    // icon are set again on every bind.
                    settings_item_textview.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(item.icon, null), null, null, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE.PROFILE.ordinal -> {
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.settings_profile, parent, false), settingsFragmentViewModel)
            }
            TYPE.LIST_ITEM.ordinal -> {
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.settings_item, parent, false), settingsFragmentViewModel)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A profile item yields PROFILE's ordinal, 0, and any other subclass yields LIST_ITEM's
     * ordinal, 1.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SettingsWidgetProfile -> TYPE.PROFILE.ordinal
        else -> TYPE.LIST_ITEM.ordinal
    }

}
