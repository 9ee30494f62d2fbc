package com.nortaria.mobile.orb.util

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import timber.log.Timber

/**
 * Asks Google Play services to bring the device's security provider up to date. A device without
 * Play services, or whose Play services need repair, keeps the provider it has.
 */
class UpdateGooglePlayServicesUseCase(private val context: Context) {

    operator fun invoke() {
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e(e, "Google Play services need repair; security provider not updated")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e(e, "Google Play services are not available; security provider not updated")
        }
    }
}
