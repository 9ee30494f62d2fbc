package com.nortaria.mobile.common.quickbillpay.viewmodel

import java.sql.Timestamp
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime

/**
 * The date the new payment is to arrive: the chosen deliver-by date, else its send-on date, else
 * now while no date has been chosen yet.
 */
val PayeeViewModel.newPaymentDeliverByDate: LocalDateTime
    get() {
        val date = payeeModel.newPayment?.paymentDate?.let { it.deliverBy ?: it.sendOn } ?: Date()
        return DateTimeUtils.toLocalDateTime(Timestamp(date.time))
    }
