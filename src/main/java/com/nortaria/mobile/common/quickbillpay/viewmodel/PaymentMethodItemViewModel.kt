package com.nortaria.mobile.common.quickbillpay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortaria.mobile.common.quickbillpay.model.PaymentMethodModel
import com.nymeocu.nymeocu.R
import java.text.NumberFormat
import java.util.Locale

/**
 * One payment method tile of the method-and-date sheet: its name, its fee and whether it is the
 * selected method. A tap selects it in the sheet.
 */
class PaymentMethodItemViewModel(
    val paymentMethodModel: PaymentMethodModel,
    private val parent: MethodAndDateBottomSheetViewModel,
    selected: Boolean
) {
    val paymentMethodId: Int = paymentMethodModel.id

    val selectedLiveData = MutableLiveData(selected)

    val nameText: String = paymentMethodModel.displayName?.let { parent.app.getString(it.stringResId) } ?: ""

    /** Empty for a method without a fee. */
    val feeText: String = paymentMethodModel.fee?.takeIf { it > 0 }?.let {
        parent.app.getString(R.string.quick_bill_pay_payment_method_fee, NumberFormat.getCurrencyInstance(Locale.US).format(it))
    } ?: ""

    fun setAsSelected(selected: Boolean) {
        selectedLiveData.value = selected
    }

    fun onClick() {
        parent.onPaymentMethodSelection(paymentMethodId)
    }
}
