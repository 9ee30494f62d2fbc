package com.nortaria.mobile.common.quickbillpay.model

import java.util.Date

/**
 * How a payee can be paid: the payment methods with the dates each allows. The payment model says
 * whether the user picks the date the payment is sent (SEND_ON) or the date it arrives
 * (DELIVER_BY).
 */
data class PaymentCalendarModel(
    val paymentModel: CalendarPaymentModel = CalendarPaymentModel.DELIVER_BY,
    val paymentMethods: List<PaymentMethodModel> = emptyList()
)

enum class CalendarPaymentModel {
    DELIVER_BY,
    SEND_ON
}

data class PaymentMethodModel(
    val id: Int = 0,
    val displayName: PaymentMethodDisplayNameModel? = null,
    val fee: Double? = null,
    val calendarDates: List<PaymentCalendarDateModel> = emptyList()
)

/** One possible payment: sent on sendOn, it arrives by deliverBy. */
data class PaymentCalendarDateModel(
    val sendOn: Date? = null,
    val deliverBy: Date? = null
)
