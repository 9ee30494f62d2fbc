package com.nortaria.mobile.common.service

import android.content.Context
import com.nortaria.android.navigation.listeners.OnSessionEndListener
import javax.inject.Inject

/**
 * Tells every contributed [OnSessionEndListener] that the signed-in session is over, so each
 * feature can clear what it kept for the user.
 */
class SessionEndProvider @Inject constructor(
    private val onSessionEndListeners: Set<@JvmSuppressWildcards OnSessionEndListener>,
) {

    fun onSessionEndAll(context: Context) {
        onSessionEndListeners.forEach { it.onSessionEnd(context) }
    }
}
