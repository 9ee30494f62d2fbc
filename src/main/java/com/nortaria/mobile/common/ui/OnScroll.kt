package com.nortaria.mobile.common.ui

/** Layout binding listener: the scroll view moved; atTop tells whether it shows its top. */
fun interface OnScroll {
    fun onScroll(atTop: Boolean)
}
