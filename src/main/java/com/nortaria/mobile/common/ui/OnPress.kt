package com.nortaria.mobile.common.ui

import com.zennolor.android.iris.numpad.NumpadButton

/** Layout binding listener: a number pad key was pressed. */
fun interface OnPress {
    fun onPress(button: NumpadButton)
}
