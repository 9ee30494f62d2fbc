// Stand-in for the Google Play services security-provider update (no Play services on this host): it reports and updates nothing.
package com.nortaria.mobile.orb.util

import android.content.Context
import timber.log.Timber

/**
 * Asks Google Play services to bring the device's security provider up to date. Without Play
 * services there is nothing to update.
 */
class UpdateGooglePlayServicesUseCase(private val context: Context) {

    operator fun invoke() {
        Timber.d("Google Play services are not available on %s; security provider left as it is", context.packageName)
    }
}
