package com.nortaria.mobile.orb.util

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads the main-thread dispatcher once, on the main thread, before the first coroutine needs it.
 */
fun initCoroutineMainDispatcher() {
    Dispatchers.Main.immediate.isDispatchNeeded(EmptyCoroutineContext)
}
