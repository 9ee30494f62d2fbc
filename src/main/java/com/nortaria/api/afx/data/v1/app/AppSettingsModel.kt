package com.nortaria.api.afx.data.v1.app

/**
 * The app settings the bank sets for this app (AFX app parameters of the same names).
 * Version lists are comma-separated app versions.
 */
data class AppSettingsModel(
    val androidUpgradeRestrictedVersions: String? = null,
    val androidUpgradeRestrictedMessage: String? = null,
    val androidUpgradeWarningVersions: String? = null,
    val androidUpgradeWarningMessage: String? = null,
    val androidUpgradeWarningMaxDisplayCount: Int? = null,
    val androidLatestVersion: String? = null,
    val androidStoreUrl: String? = null,
    val useApptentiveMessageCenter: Boolean? = null,
    val googlePayAlertEnabled: Boolean? = null,
    val samsungPayAlertEnabled: Boolean? = null,
    val digitalIDEnabled: Boolean? = null,
    val zelleWidgetTitle: String? = null,
    val zelleWidgetTitleOverrideDomains: List<String>? = null,
    val androidDataDisclosure: String? = null,
    val privacyPolicyLink: String? = null
)
