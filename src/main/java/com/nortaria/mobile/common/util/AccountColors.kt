/*
 * Picks an account's color from the account_colors resource array by a stored index.
 */
package com.nortaria.mobile.common.util

import android.content.res.Resources
import com.nortaria.api.cufx.CustomDataUtil
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nymeocu.nymeocu.R

fun Account.getColor(resources: Resources): Int {
    val colors = resources.getIntArray(R.array.account_colors)
    // A missing ThemeColorIndex means 0, and the modulo wraps larger values: 7 with 5 colors picks
    // index 2.
    val index = CustomDataUtil.getLong(customData, "ThemeColorIndex", 0).toInt() % colors.size
    return colors[index]
}
