package com.nortaria.mobile.common.settings

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A settings row that opens a screen of the app instead of a settings web page.
 */
class SettingsWidgetNative(
    id: String,
    @StringRes name: Int,
    url: String,
    val destinationActivity: Class<out Activity>,
    @DrawableRes icon: Int
) : SettingsWidgetItem(id, name, url, icon)
