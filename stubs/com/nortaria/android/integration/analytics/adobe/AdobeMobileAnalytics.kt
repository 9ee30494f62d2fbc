// Stand-in for the Adobe Mobile analytics SDK wrapper (vendor SDK not in the registry): it only logs.
package com.nortaria.android.integration.analytics.adobe

import android.app.Activity
import timber.log.Timber

object AdobeMobileAnalytics {
    @JvmStatic
    fun pause(activity: Activity) {
        Timber.d("Adobe lifecycle pause: %s", activity.localClassName)
    }

    @JvmStatic
    fun collectLifecycleData(activity: Activity) {
        Timber.d("Adobe lifecycle collect: %s", activity.localClassName)
    }
}
