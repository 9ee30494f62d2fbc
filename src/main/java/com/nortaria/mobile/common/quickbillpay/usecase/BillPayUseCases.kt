package com.nortaria.mobile.common.quickbillpay.usecase

import com.nortaria.api.DataResult
import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository
import com.nortaria.mobile.common.quickbillpay.model.BillPayeesModel
import com.nortaria.mobile.common.quickbillpay.model.NewPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.PartyModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentCalendarModel
import com.nortaria.mobile.common.quickbillpay.model.ProviderSettingsBillPayModel

/** The bill pay provider's settings; Quick Bill Pay uses the first. */
class GetProviderSettingsBillPayUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(): DataResult<List<ProviderSettingsBillPayModel>> = repository.getProviderSettings()
}

/** The payees matching filter, in the given order. */
class GetBillPayeesUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(sort: PayeeSort, filter: String): DataResult<BillPayeesModel> = repository.getPayees(sort, filter)
}

/** Drops the cached payees, so the next request fetches them again. */
class ClearBillPayCacheUseCase(private val repository: BillPayRepository) {
    operator fun invoke() = repository.clearCache()
}

/** The payee sort the user chose last (A to Z until then). */
class GetPayeeSortUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(): PayeeSort = repository.getPayeeSort()
}

class SetPayeeSortUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(sort: PayeeSort) = repository.setPayeeSort(sort)
}

/** The payment methods and dates for paying one payee. */
class GetPaymentCalendarUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(billPayeeId: String): DataResult<PaymentCalendarModel> = repository.getPaymentCalendar(billPayeeId)
}

/**
 * Submits a payment. The data of a Success is a PostPaymentErrorModel when the payment was refused
 * or needs a step-up code.
 */
class SubmitPaymentUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(payment: NewPaymentModel): DataResult<Any> = repository.submitPayment(payment)
}

/** The user's parties, with the contacts a step-up code can be sent to. */
class GetBillPayMFAPartyListUseCase(private val repository: BillPayRepository) {
    suspend operator fun invoke(): DataResult<List<PartyModel>> = repository.getParties()
}
