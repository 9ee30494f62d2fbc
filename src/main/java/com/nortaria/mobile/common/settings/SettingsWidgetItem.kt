package com.nortaria.mobile.common.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the settings list: the id names it, url is the settings web page (or, for a native
 * item, carries its NativeTab for deep links), name and icon are resources.
 */
open class SettingsWidgetItem(
    mId: String,
    @StringRes mName: Int,
    mUrl: String,
    @DrawableRes mIcon: Int
) {
    val id: String = mId

    @StringRes
    val name: Int = mName

    val url: String = mUrl

    @DrawableRes
    val icon: Int = mIcon
}
