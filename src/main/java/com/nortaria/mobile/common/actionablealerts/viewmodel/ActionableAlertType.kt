package com.nortaria.mobile.common.actionablealerts.viewmodel

import com.nortaria.api.cufx.data.v3.Generic.Money
import com.nortaria.mobile.common.androidpay.view.AndroidPayCard

/**
 * What an actionable alert card is about, with the figures and account it shows.
 */
sealed class ActionableAlertType

/** The number of alerts waiting, shown on the pre-login Snapshot screen. */
class PendingAlerts(val count: Int) : ActionableAlertType()

class PaymentOverdue(
    val amount: Money?,
    val accountName: String?,
    val accountNumber: String?,
    val accountColor: Int,
    val payNowUrl: String?
) : ActionableAlertType()

class PaymentDueSoon(
    val amount: Money?,
    val accountName: String?,
    val accountNumber: String?,
    val accountColor: Int,
    val payNowUrl: String?
) : ActionableAlertType()

class TrialDeposit(val accountName: String?, val accountNumber: String?, val accountColor: Int) : ActionableAlertType()

/** Business items waiting for an administrator's approval. */
class BusinessAdmin(val accountName: String?, val accountNumber: String?, val accountColor: Int) : ActionableAlertType()

class Estatement(val status: EstatementStatus) : ActionableAlertType()

enum class EstatementStatus {
    ENROLL,
    FINISH
}

class CreditScore(val creditScoreChange: Int) : ActionableAlertType()

/** The offer to add a card to Google Pay or Samsung Pay, shown as an [AndroidPayCard]. */
class AndroidPay(val androidPayEnum: AndroidPayCard.AndroidPayEnum) : ActionableAlertType()
