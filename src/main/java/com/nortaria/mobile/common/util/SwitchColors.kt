package com.nortaria.mobile.common.util

import android.content.res.ColorStateList
import android.widget.Switch
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private fun Switch.checkedStates(@ColorRes checked: Int, @ColorRes unchecked: Int) = ColorStateList(
    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
    intArrayOf(ContextCompat.getColor(context, checked), ContextCompat.getColor(context, unchecked))
)

/** Tints the switch's track: one colour when on, another when off. */
fun Switch.setTrackColors(@ColorRes checked: Int, @ColorRes unchecked: Int) {
    trackTintList = checkedStates(checked, unchecked)
}

/** Tints the switch's thumb, on or off. */
fun Switch.setThumbColor(@ColorRes color: Int) {
    thumbTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

/** Tints the switch's background: one colour when on, another when off. */
fun Switch.setBackgroundColors(@ColorRes checked: Int, @ColorRes unchecked: Int) {
    backgroundTintList = checkedStates(checked, unchecked)
}
