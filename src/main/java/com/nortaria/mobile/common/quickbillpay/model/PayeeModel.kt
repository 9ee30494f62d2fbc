package com.nortaria.mobile.common.quickbillpay.model

import java.util.Date

/**
 * A bill pay payee with its current bill, its scheduled and last payments. newPayment and
 * paymentCalendar hold the payment being prepared on the Quick Bill Pay screen; they stay with the
 * payee while the payee list is cached.
 */
data class PayeeModel(
    val billPayeeId: String = "",
    val userDefinedName: String = "",
    val payeeName: String? = null,
    val accountId: String? = null,
    val isElectronic: Boolean = false,
    val paymentDue: PaymentDueModel? = null,
    val recurringPayment: RecurringPaymentModel? = null,
    val oneTimePayments: List<BillPaymentModel> = emptyList(),
    val mostRecentPayment: BillPaymentModel? = null,
    @Transient var newPayment: NewPaymentModel? = null,
    @Transient var paymentCalendar: PaymentCalendarModel? = null
)

/** The payee's current bill. */
data class PaymentDueModel(
    val billId: String? = null,
    val dueAmount: MoneyModel? = null,
    val minimumPaymentAmount: MoneyModel? = null,
    val dueDateTime: Date? = null,
    val isOverdue: Boolean = false
)

/** A recurring payment to the payee. */
data class RecurringPaymentModel(
    val nextScheduledDateTime: Date? = null
)

/** A single payment to the payee, made or scheduled. */
data class BillPaymentModel(
    val amount: MoneyModel? = null,
    val date: Date? = null
)

/** The payees of the user; isError tells that some of them could not be loaded. */
data class BillPayeesModel(
    val payeeList: List<PayeeModel> = emptyList(),
    val isError: Boolean = false
)

/** The bill pay provider's settings. */
data class ProviderSettingsBillPayModel(
    val paymentMaxMemoLength: Int = 0,
    val shouldShowSendon: Boolean = false
)
