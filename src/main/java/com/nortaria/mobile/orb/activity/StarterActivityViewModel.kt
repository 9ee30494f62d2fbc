package com.nortaria.mobile.orb.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.nortaria.api.afx.data.v1.app.AppSettingsModel
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository
import com.nortaria.api.afx.data.v1.app.OnCheckAppVersionListener
import com.nortaria.mobile.orb.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The splash screen's version check and data collection disclosure, from the bank's app settings.
 */
class StarterActivityViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    init {
        getApplication<MainApplication>().component.inject(this)
    }

    /**
     * Loads the app settings for [clientKey] and calls back exactly once: the restricted or the
     * warning upgrade when this version is listed, otherwise onFailure, which lets the splash
     * screen go on (it has no callback for "up to date").
     */
    fun checkAppVersion(clientKey: String, listener: OnCheckAppVersionListener) {
        viewModelScope.launch {
            val settings = appSettingsRepository.getAppSettings(clientKey).dataOrNull
            when {
                settings == null -> listener.onFailure()
                appSettingsRepository.hasAppUpgradeRestricted() -> listener.onCheckAppUpgradeRestrictedVersion(
                    settings.androidUpgradeRestrictedMessage,
                    storeListing(settings),
                    settings.androidLatestVersion.orEmpty(),
                )
                appSettingsRepository.hasAppUpgradeWarning() -> listener.onCheckAppUpgradeWarningVersion(
                    settings.androidUpgradeWarningMessage,
                    storeListing(settings),
                    (settings.androidUpgradeWarningMaxDisplayCount ?: 0).toString(),
                    settings.androidLatestVersion.orEmpty(),
                )
                else -> listener.onFailure()
            }
        }
    }

    fun shouldShowDataDisclosure(): Boolean = appSettingsRepository.shouldShowDataDisclosure()

    fun getDataDisclosure(): String = appSettingsRepository.getDataDisclosure()

    fun getPrivacyPolicyLink(): String? = appSettingsRepository.getPrivacyPolicyLink()

    fun acceptDataDisclosure() = appSettingsRepository.acceptDataDisclosure()

    /**
     * The store listing to open for the update: the one the bank sets, or this app's own.
     */
    private fun storeListing(settings: AppSettingsModel): String =
        settings.androidStoreUrl?.takeIf { it.isNotEmpty() }
            ?: "https://play.google.com/store/apps/details?id=${getApplication<Application>().packageName}"
}
