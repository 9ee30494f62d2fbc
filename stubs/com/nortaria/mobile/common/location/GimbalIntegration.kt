// Stand-in for the Gimbal location (geofencing) SDK wrapper (vendor SDK not in the registry): it only logs.
package com.nortaria.mobile.common.location

import android.content.Context
import timber.log.Timber

object GimbalIntegration {
    @JvmStatic
    fun start(context: Context, apiKey: String) {
        Timber.d("Gimbal location integration start (key of %d chars)", apiKey.length)
    }
}
