/*
 * Settings entry for the profile header, holding the full name and username, with a fixed id,
 * label, URL and icon.
 */
package com.nortaria.mobile.common.settings

import com.nymeocu.nymeocu.R

class SettingsWidgetProfile(val fullname: String, val username: String) : SettingsWidgetItem(
    mId = "Profile",
    mName = R.string.settings_widget_profile,
    mUrl = "/Mobile/Settings?NativeTab=Profile",
    mIcon = R.drawable.ic_outline_settings_24px
)
