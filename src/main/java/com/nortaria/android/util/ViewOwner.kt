package com.nortaria.android.util

/** A screen that tells its binder when it comes to the foreground, goes back, or has entered. */
interface ViewOwner {
    fun setOnForegroundedListener(listener: () -> Unit)

    fun setOnBackPressedListener(listener: () -> Unit)

    fun setOnEnterAnimationComplete(listener: () -> Unit)
}
