package com.nortaria.mobile.common.snapshot.viewmodel

import android.content.Context
import com.nortaria.api.data.OrbTransaction
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * One transaction row of an account card. Amounts are shown in US dollars, debits with a minus
 * sign.
 */
class SnapshotTransactionViewModel(context: Context, transaction: OrbTransaction) {
    val description: String = transaction.getDescription(context)
    val amount: String
    val pending: Boolean = transaction.pending

    init {
        val magnitude = (transaction.amount ?: BigDecimal.ZERO).abs()
        amount = NumberFormat.getCurrencyInstance(Locale.US)
            .format(if (transaction.isDebit) magnitude.negate() else magnitude)
    }
}
