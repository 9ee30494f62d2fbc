package com.nortaria.mobile.common.quickbillpay.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * The payment being prepared for a payee: amount, method, date and memo, then the step-up code
 * when the bill pay service asks for one. paymentId is null for a new payment.
 */
class NewPaymentModel(
    var paymentId: String? = null,
    var payeeId: String = "",
    var accountId: String = "",
    var occurrenceAmount: MoneyModel? = null,
    var recurring: RecurringPaymentModel? = null,
    var deliverBy: DeliverByModel? = null,
    var transactions: MutableList<PaymentTransactionModel>? = null
) {
    var billId: String? = null
    var occurrenceMemo: String? = ""
    var paymentMethod: PaymentMethodModel? = null
    var paymentDate: PaymentCalendarDateModel? = null
    var calendarPayementModel: CalendarPaymentModel? = null
    var stepUpCode: String? = null
}

/** The date by which the payment is to arrive, and the delivery window if there is one. */
data class DeliverByModel(
    val date: LocalDate,
    val window: String?
)

/** One transaction of a payment: its amount and arrival date. */
class PaymentTransactionModel(var transactionId: String?) {
    var deliverBy: DeliverByModel? = null
    var currency: String? = null
    var value: BigDecimal? = null
}
