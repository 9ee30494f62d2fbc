package com.nortaria.mobile.common.quickbillpay.model

import com.nortaria.api.afx.AfxMessageContext
import com.nortaria.api.cufx.data.v3.Generic.MessageContext

/** The bill pay provider's settings lookup (AFX). */
data class ProviderSettingsRequest(
    val messageContext: AfxMessageContext,
    val providerType: String
)

data class ProviderSettingsResponse(
    val providerSettingsList: List<ProviderSettingsBillPayModel>? = null
)

/** A bill pay lookup (CUFX): the payees, one payee's payment calendar, or the user's parties. */
data class BillPayRequest(
    val messageContext: MessageContext,
    val payeeId: String? = null
)

/**
 * A payment to submit. Dates are ISO dates (yyyy-MM-dd); stepUpCode is sent again with the same
 * payment once the user has the code.
 */
data class PaymentRequest(
    val messageContext: MessageContext,
    val paymentId: String?,
    val payeeId: String,
    val fromAccountId: String,
    val billId: String?,
    val amount: MoneyModel?,
    val memo: String?,
    val paymentMethodId: Int?,
    val paymentModel: CalendarPaymentModel?,
    val sendOn: String?,
    val deliverBy: String?,
    val transactions: List<PaymentTransactionRequest>,
    val stepUpCode: String?
)

data class PaymentTransactionRequest(
    val value: java.math.BigDecimal?,
    val currency: String?,
    val deliverBy: String?
)

/** A scheduled payment, as the bill pay service answers a payment it took. */
data class PaymentResponse(
    val paymentId: String? = null,
    val status: String? = null
)

/** Why the bill pay service did not take a payment (the body of its error answer). */
data class PaymentErrorResponse(
    val code: String? = null,
    val type: String? = null,
    val subCode: String? = null,
    val message: String? = null
)
