package com.nortaria.mobile.common.settings

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match; the profile row also changes with the names shown.
 */
class SettingsItemDiffCallback : DiffUtil.ItemCallback<SettingsWidgetItem>() {

    override fun areItemsTheSame(oldItem: SettingsWidgetItem, newItem: SettingsWidgetItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SettingsWidgetItem, newItem: SettingsWidgetItem): Boolean {
        if (oldItem is SettingsWidgetProfile && newItem is SettingsWidgetProfile) {
            return oldItem.fullname == newItem.fullname && oldItem.username == newItem.username
        }
        return oldItem.name == newItem.name && oldItem.url == newItem.url && oldItem.icon == newItem.icon
    }
}
