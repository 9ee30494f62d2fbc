package com.nortaria.android.app.configuration

/**
 * What this tenant's build sets for itself (MainApplication hands it to App.configuration):
 * whether Digital ID is on before the bank's app settings say, and how a member reports fraud.
 */
open class Configuration(
    private val digitalIdEnabledDefault: Boolean = false,
    val fraudReportingMethod: FraudReportingMethod = FraudReportingMethod.None
) {
    fun isDigitalIdEnabledDefault(): Boolean = digitalIdEnabledDefault
}
