/*
 * The fraud reporting choices are none, the message center, or a given phone number.
 */
package com.nortaria.android.app.configuration

sealed class FraudReportingMethod {
    object None : FraudReportingMethod()
    object MessageCenter : FraudReportingMethod()
    data class Phone(val phoneNumber: String) : FraudReportingMethod()
}
