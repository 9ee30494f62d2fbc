/*
 * Models the AFX app-settings exchange and turns its answer into an AppSettingsModel. A request
 * nests the message context and the list of app ids to fetch. The response nests apps, each with
 * name/value parameters, and every level of the response is nullable, so a partial body still
 * parses. The toModel extension reads one app's parameter list into the model by parameter name.
 */
package com.nortaria.api.afx.data.v1.app

import com.nortaria.api.afx.AfxMessageContext

data class AfxAppRequest(val appMessage: AfxAppMessage)

data class AfxAppMessage(
    val messageContext: AfxMessageContext,
    val appFilters: AfxAppFilter
)

data class AfxAppFilter(val appIdList: AfxAppIdList)

data class AfxAppIdList(val appId: List<String>)

data class AfxAppResponse(val appMessage: AfxAppResponseMessage?)

data class AfxAppResponseMessage(val appList: AfxAppList?)

data class AfxAppList(val app: List<AfxApp>?)

data class AfxApp(
    val appId: String?,
    val appParameterList: List<AfxAppParameter>?
)

data class AfxAppParameter(val name: String?, val value: String?)

/**
 * Reads the name/value parameters into the settings model; unknown names are ignored, booleans
 * are "true"/"false", numbers are text and lists are comma-separated.
 */
fun List<AfxAppParameter>.toModel(): AppSettingsModel {
    /**
     * Parameters with a null name are dropped, and if a name repeats, associate keeps the last
     * pair, so a later duplicate overrides an earlier one.
     */
    val values = filter { it.name != null }.associate { it.name!! to it.value }
    fun text(name: String) = values[name]
    /**
     * Flags are parsed strictly after trimming: " true " gives true, but "TRUE" or "yes" gives
     * null rather than false.
     */
    fun flag(name: String) = values[name]?.trim()?.toBooleanStrictOrNull()
    return AppSettingsModel(
        androidUpgradeRestrictedVersions = text("androidUpgradeRestrictedVersions"),
        androidUpgradeRestrictedMessage = text("androidUpgradeRestrictedMessage"),
        androidUpgradeWarningVersions = text("androidUpgradeWarningVersions"),
        androidUpgradeWarningMessage = text("androidUpgradeWarningMessage"),
        androidUpgradeWarningMaxDisplayCount = text("androidUpgradeWarningMaxDisplayCount")?.trim()?.toIntOrNull(),
        androidLatestVersion = text("androidLatestVersion"),
        androidStoreUrl = text("androidStoreUrl"),
        useApptentiveMessageCenter = flag("useApptentiveMessageCenter"),
        googlePayAlertEnabled = flag("googlePayAlertEnabled"),
        samsungPayAlertEnabled = flag("samsungPayAlertEnabled"),
        digitalIDEnabled = flag("digitalIDEnabled"),
        zelleWidgetTitle = text("zelleWidgetTitle"),
        zelleWidgetTitleOverrideDomains = text("zelleWidgetTitleOverrideDomains")
            ?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() },
        androidDataDisclosure = text("androidDataDisclosure"),
        privacyPolicyLink = text("privacyPolicyLink")
    )
}
