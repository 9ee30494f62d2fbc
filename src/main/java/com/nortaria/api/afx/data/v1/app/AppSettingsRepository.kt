/*
 * Declares the app-settings source. getAppSettings fetches the settings for an app id as a
 * DataResult, the other methods each answer one setting, and acceptDataDisclosure records that the
 * disclosure was accepted.
 */
package com.nortaria.api.afx.data.v1.app

import com.nortaria.api.DataResult

interface AppSettingsRepository {
    suspend fun getAppSettings(appId: String): DataResult<AppSettingsModel>
    fun hasAppUpgradeRestricted(): Boolean
    fun hasAppUpgradeWarning(): Boolean
    fun useApptentiveMessageCenter(): Boolean
    fun isGooglePayAlertEnabled(): Boolean
    fun isSamsungPayAlertEnabled(): Boolean
    fun isDigitalIdEnabled(): Boolean
    fun getZelleWidgetTitle(): String
    fun getZelleWidgetTitleOverrideDomains(): List<String>
    fun shouldShowDataDisclosure(): Boolean
    fun getDataDisclosure(): String
    fun getPrivacyPolicyLink(): String?
    fun acceptDataDisclosure()
}
