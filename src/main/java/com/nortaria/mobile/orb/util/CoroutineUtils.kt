package com.nortaria.mobile.orb.util

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads the main-thread coroutine dispatcher up front (on the launch screen), so the first
 * coroutine a screen starts on Dispatchers.Main doesn't pay for its service lookup.
 */
fun initCoroutineMainDispatcher() {
    Dispatchers.Main.immediate.isDispatchNeeded(EmptyCoroutineContext)
}
