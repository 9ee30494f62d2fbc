package com.nortaria.mobile.common.quickbillpay.model

import android.content.Context
import com.google.gson.Gson
import com.nortaria.api.DataResult
import com.nortaria.api.afx.AfxService
import com.nortaria.api.cufx.CufxApiService
import com.nortaria.mobile.common.quickbillpay.usecase.PayeeSort
import com.nortaria.mobile.common.service.ServicesProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

/**
 * Quick Bill Pay's access to the bill pay service: provider settings, payees, payment calendars,
 * payments and the contacts for step-up codes. The payee list is fetched once and then sorted and
 * filtered here until the cache is cleared; the chosen sort is kept in the preferences.
 */
class BillPayRepository(
    private val cufxApiService: CufxApiService,
    private val afxService: AfxService,
    private val context: Context
) {
    private val payeeMutex = Mutex()
    private var payeeCache: BillPayeesModel? = null

    suspend fun getProviderSettings(): DataResult<List<ProviderSettingsBillPayModel>> {
        return try {
            val response = afxService.getProviderSettings(
                ProviderSettingsRequest(ServicesProvider.createAfxMessageContext(context), PROVIDER_TYPE_BILL_PAY))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                DataResult.Success(body.providerSettingsList.orEmpty())
            } else {
                DataResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    /**
     * The payees whose name contains filter (any case), in the given order. A payees answer with
     * HTTP 436 (bill pay disclosure not accepted) comes back as an Error whose message holds "436".
     */
    suspend fun getPayees(sort: PayeeSort, filter: String): DataResult<BillPayeesModel> {
        val payees = payeeMutex.withLock {
            payeeCache ?: try {
                cufxApiService.getBillPayees(BillPayRequest(ServicesProvider.createMessageContext(context)))
                    .also { payeeCache = it }
            } catch (e: Exception) {
                return DataResult.Error(e)
            }
        }
        val filtered = payees.payeeList.filter { filter.isEmpty() || displayName(it).contains(filter, ignoreCase = true) }
        return DataResult.Success(BillPayeesModel(sortPayees(filtered, sort), payees.isError))
    }

    fun clearCache() {
        payeeCache = null
    }

    suspend fun getPaymentCalendar(billPayeeId: String): DataResult<PaymentCalendarModel> {
        return try {
            DataResult.Success(cufxApiService.getPaymentCalendar(
                BillPayRequest(ServicesProvider.createMessageContext(context), billPayeeId)))
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    /**
     * Submits the payment. A payment the service refuses (including a step-up challenge) is a
     * Success holding a [PostPaymentErrorModel]; a failed call is an Error.
     */
    suspend fun submitPayment(payment: NewPaymentModel): DataResult<Any> {
        return try {
            val response = cufxApiService.submitPayment(toRequest(payment))
            if (response.isSuccessful) {
                DataResult.Success(response.body() ?: PaymentResponse())
            } else {
                val error = response.errorBody()?.string()?.let {
                    Gson().fromJson(it, PaymentErrorResponse::class.java)
                } ?: return DataResult.Error(HttpException(response))
                DataResult.Success(PostPaymentErrorModel(error.code, error.type, error.subCode,
                    StepUpMessageModel.fromValue(error.message)))
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    suspend fun getParties(): DataResult<List<PartyModel>> {
        return try {
            DataResult.Success(cufxApiService.getBillPayParties(BillPayRequest(ServicesProvider.createMessageContext(context))))
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    fun getPayeeSort(): PayeeSort {
        val name = preferences().getString(PREF_PAYEE_SORT, null)
        return PayeeSort.values().firstOrNull { it.name == name } ?: PayeeSort.getById(null)
    }

    fun setPayeeSort(sort: PayeeSort) {
        preferences().edit().putString(PREF_PAYEE_SORT, sort.name).apply()
    }

    private fun preferences() = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    private fun toRequest(payment: NewPaymentModel): PaymentRequest = PaymentRequest(
        messageContext = ServicesProvider.createMessageContext(context),
        paymentId = payment.paymentId,
        payeeId = payment.payeeId,
        fromAccountId = payment.accountId,
        billId = payment.billId,
        amount = payment.occurrenceAmount,
        memo = payment.occurrenceMemo,
        paymentMethodId = payment.paymentMethod?.id,
        paymentModel = payment.calendarPayementModel,
        sendOn = payment.paymentDate?.sendOn?.let { isoDate(it) },
        deliverBy = payment.paymentDate?.deliverBy?.let { isoDate(it) } ?: payment.deliverBy?.date?.toString(),
        transactions = payment.transactions.orEmpty().map {
            PaymentTransactionRequest(it.value, it.currency, it.deliverBy?.date?.toString())
        },
        stepUpCode = payment.stepUpCode
    )

    private fun isoDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    companion object {
        private const val PROVIDER_TYPE_BILL_PAY = "BillPay"
        private const val PREFS_FILE = "quick_bill_pay"
        private const val PREF_PAYEE_SORT = "payee_sort"

        /** The name a payee is shown and searched under. */
        fun displayName(payee: PayeeModel): String = payee.userDefinedName.ifEmpty { payee.payeeName ?: "" }

        /**
         * Names sort without regard to case; payees without a last payment or a due date come last
         * in the sorts by those dates.
         */
        fun sortPayees(payees: List<PayeeModel>, sort: PayeeSort): List<PayeeModel> = when (sort) {
            PayeeSort.ALPHA_ASC -> payees.sortedBy { displayName(it).lowercase(Locale.US) }
            PayeeSort.ALPHA_DESC -> payees.sortedByDescending { displayName(it).lowercase(Locale.US) }
            PayeeSort.LAST_PAID_DESC -> payees.sortedWith(compareBy(nullsLast(reverseOrder())) { it.mostRecentPayment?.date })
            PayeeSort.LAST_PAID_ASC -> payees.sortedWith(compareBy(nullsLast()) { it.mostRecentPayment?.date })
            PayeeSort.DATE_DUE_ASC -> payees.sortedWith(compareBy(nullsLast()) { it.paymentDue?.dueDateTime })
            PayeeSort.DATE_DUE_DESC -> payees.sortedWith(compareBy(nullsLast(reverseOrder())) { it.paymentDue?.dueDateTime })
        }
    }
}
