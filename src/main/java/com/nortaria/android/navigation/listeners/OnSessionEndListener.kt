package com.nortaria.android.navigation.listeners

import android.content.Context

/** Contributed by a module that keeps per-session state, to clear it when the session ends. */
interface OnSessionEndListener {
    fun onSessionEnd(context: Context)
}
