package com.nortaria.mobile.common.quickbillpay.model

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * An amount of money in a currency (USD unless the bill pay service says otherwise).
 */
data class MoneyModel(
    var value: BigDecimal? = null,
    var currency: String? = "USD"
)

/**
 * The amount as US currency text, e.g. "$1,234.50"; empty when there is no amount.
 */
fun MoneyModel?.getFormattedValue(): String {
    val amount = this?.value ?: return ""
    return NumberFormat.getCurrencyInstance(Locale.US).format(amount)
}
