/*
 * Drives the bottom sheet where the user picks a payment amount, either by typing on a numpad or
 * by tapping a preset chip. The amount lives in amountValue, which starts from the payee's pending
 * payment, and each change is pushed to LiveData that the view observes. Chip taps and the confirm
 * button both go through setValueAndClose. It checks the amount against the bill's minimum and, if
 * it passes, writes it into the payee's new payment and closes the sheet. buttonsEnabled lets the
 * first accepted tap win, and it is set back to true only when the minimum check fails.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.nortaria.mobile.common.quickbillpay.model.DeliverByModel
import com.nortaria.mobile.common.quickbillpay.model.MoneyModel
import com.nortaria.mobile.common.quickbillpay.model.NewPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentTransactionModel
import com.nortaria.mobile.common.quickbillpay.model.getFormattedValue
import com.nortaria.mobile.common.ui.toPx
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.zennolor.android.iris.numpad.NumpadButton
import com.nymeocu.nymeocu.R

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AmountBottomSheetViewModel(private val payeeViewModel: PayeeViewModel) {

    val app = payeeViewModel.app

    val amountTextLiveData = MutableLiveData<String>()

    val toolbarElevationLiveData = MutableLiveData(0f)

    val closeBottomSheetLiveDataAction = SingleLiveEvent<Boolean>()

    val amountErrorMsgTextLiveData = MutableLiveData("")

    val showConfirmButtonLiveData = MutableLiveData(false)

    val chipAmountDueTextLiveData = MutableLiveData("")
    val chipAmountDueVisibleLiveData = MutableLiveData(false)

    val chipLastPaidAmountTextLiveData = MutableLiveData("")
    val chipLastPaidVisibleLiveData = MutableLiveData(false)

    val chipTwentyVisibleLiveData = MutableLiveData(false)
    val chipFiftyVisibleLiveData = MutableLiveData(false)
    val chipHundredVisibleLiveData = MutableLiveData(false)

    /**
     * Cleared by a chip tap or by confirm, so that later taps and numpad presses are ignored while
     * the payment is written. It is set again only when the amount fails the minimum check.
     */
    private var buttonsEnabled = true

    /**
     * Upper bound for typed amounts; onNumPress drops any keypress whose result is not below it.
     */
    private val MAX_AMOUNT = BigDecimal(99999.99)

    /**
     * Current amount in dollars. Numpad edits, chips and the saved payment all read and write it.
     */
    private var amountValue: BigDecimal

    enum class AmountChip {
        AMOUNT_DUE, LAST_PAID, TWENTY, FIFTY, HUNDRED
    }

    init {
        // Starts from the amount already on the payee's pending payment, or zero when there is
        // none. The confirm button shows only for a positive amount.
        amountValue = payeeViewModel.payeeModel.newPayment?.occurrenceAmount?.value ?: BigDecimal.ZERO

        showConfirmButtonLiveData.value = amountValue > BigDecimal.ZERO

        amountTextLiveData.value = formatAmount(amountValue)

        setupAmountChips()
    }

    /**
     * Decides which chips show, and their labels, by comparing against the bill's minimum payment.
     * For example, with a minimum of 30 the twenty chip stays hidden while fifty and hundred show,
     * and a last paid amount of 25 is hidden too.
     */
    private fun setupAmountChips() {
        // A minimum with no value counts as zero, as a missing one does.
        val minimumPaymentAmount = payeeViewModel.payeeModel.paymentDue?.minimumPaymentAmount?.takeIf { it.value != null } ?: MoneyModel(BigDecimal.ZERO)

        // The amount due chip shows whenever a due amount exists, with no check against the
        // minimum.
        payeeViewModel.payeeModel.paymentDue?.dueAmount?.let {
            chipAmountDueTextLiveData.value = app.getString(R.string.quick_bill_pay_payment_amount_chip_amount_due, it.getFormattedValue())
            chipAmountDueVisibleLiveData.value = true
        }

        payeeViewModel.payeeModel.mostRecentPayment?.amount?.let {
            // A last paid amount with no value counts as zero, so it shows only when the minimum
            // is not above zero.
            if ((it.value ?: BigDecimal.ZERO) >= minimumPaymentAmount.value!!) {
                chipLastPaidAmountTextLiveData.value = app.getString(R.string.quick_bill_pay_payment_amount_chip_last_paid, it.getFormattedValue())
                chipLastPaidVisibleLiveData.value = true
            }
        }

        if (BigDecimal(20) > minimumPaymentAmount.value!!) {
            chipTwentyVisibleLiveData.value = true
        }

        if (BigDecimal(50) > minimumPaymentAmount.value!!) {
            chipFiftyVisibleLiveData.value = true
        }

        if (BigDecimal(100) > minimumPaymentAmount.value!!) {
            chipHundredVisibleLiveData.value = true
        }
    }

    private fun formatAmount(amount: BigDecimal): String {
        // Always uses US dollar format, so 20 becomes $20.00.
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount)
    }

    fun onStop() {
        payeeViewModel.amountBottomSheetDismissed()
    }

    fun onChipClick(chip: AmountChip) {
        if (!buttonsEnabled) {
            return
        }
        buttonsEnabled = false

        when (chip) {
            AmountChip.AMOUNT_DUE -> {
                payeeViewModel.payeeModel.paymentDue?.dueAmount?.value?.let {
                    amountValue = it
                    amountTextLiveData.value = formatAmount(it)
                    setValueAndClose(true)
                }
            }
            AmountChip.LAST_PAID -> {
                payeeViewModel.payeeModel.mostRecentPayment?.amount?.value?.let {
                    amountValue = it
                    amountTextLiveData.value = formatAmount(it)
                    setValueAndClose(true)
                }
            }
            AmountChip.TWENTY -> {
                BigDecimal(20).also {
                    amountValue = it
                    amountTextLiveData.value = formatAmount(it)
                    setValueAndClose(true)
                }
            }
            AmountChip.FIFTY -> {
                BigDecimal(50).also {
                    amountValue = it
                    amountTextLiveData.value = formatAmount(it)
                    setValueAndClose(true)
                }
            }
            AmountChip.HUNDRED -> {
                BigDecimal(100).also {
                    amountValue = it
                    amountTextLiveData.value = formatAmount(it)
                    setValueAndClose(true)
                }
            }
        }
    }

    fun onNumPress(num: NumpadButton) {
        if (!buttonsEnabled) {
            return
        }
        // The amount is edited as a string of cents; digits shift in from the right
        val amountText = amountValue.setScale(2).toString().let {
            if (it.contains(".")) {
                it.replace(".", "")
            } else {
                it + "00"
            }
        }

        // Worked example: 12.34 becomes the text 1234. Pressing 5 gives 12345 and then 123.45,
        // while back gives 123 and then 1.23. From zero the text is 000, so pressing 7 gives 0007,
        // then 00.07, read as 0.07.
        val newAmount = if (num == NumpadButton.BUTTON_BACK) {
            if (amountText.isNotEmpty()) {
                amountText.dropLast(1)
            } else amountText
        } else {
            amountText + num.toString()
        }.let {
            // A single character gets no decimal point. Longer text has one inserted before its
            // last two digits, which turns the cents string back into dollars.
            if (it.length > 1) {
                StringBuilder(it).also { sb ->
                    sb.insert(it.length - 2, ".")
                }.toString()
            } else {
                it
            }
        }
        // An edit that would reach MAX_AMOUNT is dropped, and the amount and display stay
        // unchanged.
        if (BigDecimal(newAmount) < MAX_AMOUNT) {
            amountValue = BigDecimal(newAmount)
            showConfirmButtonLiveData.value = amountValue > BigDecimal.ZERO
            amountTextLiveData.value = formatAmount(amountValue)
        }
    }

    fun onConfirmAmountButtonClick() {
        if (!buttonsEnabled) {
            return
        }
        buttonsEnabled = false
        setValueAndClose()
    }

    /**
     * The caller has already cleared buttonsEnabled. pause is true for chips and adds a 500 ms
     * wait before closing, while confirm closes at once.
     */
    private fun setValueAndClose(pause: Boolean = false) {

        payeeViewModel.payeeModel.paymentDue?.minimumPaymentAmount?.let { minimumPaymentAmount ->
            val minimumValue = minimumPaymentAmount.value
            // An amount below a known minimum shows the error message and re-enables the buttons.
            // That also skips the save below, which runs only while buttonsEnabled is false.
            if (minimumValue != null && amountValue < minimumValue) {
                amountErrorMsgTextLiveData.value = app.getString(R.string.quick_bill_pay_payment_amount_error_msg, minimumPaymentAmount.getFormattedValue())
                buttonsEnabled = true
            }
        }

        if (!buttonsEnabled) {
            payeeViewModel.setNewPaymentAmount(MoneyModel(amountValue))
            var delayMillis = 0L
            if (pause) {
                delayMillis = 500L
            }
            // Runs in the activity view model's scope on an IO thread, which is why the close
            // event is sent with postValue.
            payeeViewModel.activityViewModel.viewModelScope.launch(Dispatchers.IO) {
                // Creates an empty pending payment when none exists, so the fields below have an
                // object to fill.
                if (payeeViewModel.payeeModel.newPayment == null) {
                    payeeViewModel.payeeModel.newPayment = NewPaymentModel(
                        occurrenceAmount = null,
                        recurring = null,
                        deliverBy = null,
                        transactions = null
                    )
                }
                payeeViewModel.payeeModel.newPayment?.let {
                    it.occurrenceAmount = MoneyModel(
                        amountValue
                    )
                    // newPaymentDeliverByDate falls back to the send-on date, then today, while no date is chosen.
                    it.deliverBy = DeliverByModel(
                        payeeViewModel.newPaymentDeliverByDate.toLocalDate(),
                        null
                    )
                    // The first transaction copies the payment's deliver by date, currency and
                    // value. A transaction is added when the list is missing or empty.
                    if (it.transactions.isNullOrEmpty()) {
                        it.transactions = mutableListOf(PaymentTransactionModel(null))
                    }
                    val transaction = it.transactions!!.first()
                    transaction.deliverBy = it.deliverBy
                    transaction.currency = it.occurrenceAmount?.currency
                    transaction.value = it.occurrenceAmount?.value
                }

                delay(delayMillis)

                // Closing waits until the payment fields are filled and any pause has passed.
                closeBottomSheetLiveDataAction.postValue(false)
            }
        }
    }

    /**
     * The toolbar lies flat at the top of the scroll; otherwise it is raised by 4 converted with
     * toPx.
     */
    fun onScroll(atTop: Boolean) {
        if (atTop) {
            toolbarElevationLiveData.value = 0f
        } else {
            toolbarElevationLiveData.value = 4f.toPx()
        }
    }
}
