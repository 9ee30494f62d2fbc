/*
 * Backs the bottom sheet that asks for a step-up verification code after a payment attempt returns
 * that challenge. init chooses the prompt text once, from the challenge kind and the contact
 * details. Typed text is held in codeValue and sent to PayeeViewModel on confirm. codeSubmitted
 * and the error LiveData together decide whether another send is allowed.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel

import android.telephony.PhoneNumberUtils

import androidx.lifecycle.MutableLiveData

import com.nortaria.mobile.common.quickbillpay.model.ContactModel
import com.nortaria.mobile.common.quickbillpay.model.PostPaymentErrorModel
import com.nortaria.mobile.common.quickbillpay.model.StepUpMessageModel
import com.nortaria.mobile.common.ui.toPx
import com.nymeocu.nymeocu.R

class MFABottomSheetViewModel(
    private val payeeViewModel: PayeeViewModel,
    private val error: PostPaymentErrorModel,
    private val contact: ContactModel
) {

    val app = payeeViewModel.app

    val mfaPromptTextLiveData = MutableLiveData<String>()

    val toolbarElevationLiveData = MutableLiveData(0f)

    val confirmButtonEnabledLiveData = MutableLiveData(false)

    val mfaCodeSubmitErrorLiveData = MutableLiveData<String>()

    val showMfaCodeSubmitErrorLiveData = MutableLiveData<Boolean>()

    private var codeSubmitted = false
    private var codeValue = ""

    init {
        // Email prompts use the address as given, while voice and SMS prompts format the phone
        // number as a US number. Token prompts name no contact. A missing address or number
        // becomes an empty string.
        var msg = ""

        when (error.message) {
            StepUpMessageModel.EMAIL_CODE -> {
                msg = contact.email?.address ?: ""
                mfaPromptTextLiveData.value = app.getString(R.string.quick_bill_pay_payment_mfa_prompt_email, msg)
            }

            StepUpMessageModel.VOICE_CODE -> {
                msg = contact.phone?.number ?: ""
                mfaPromptTextLiveData.value =
                    app.getString(R.string.quick_bill_pay_payment_mfa_prompt_voice, PhoneNumberUtils.formatNumber(msg, "US"))
            }

            StepUpMessageModel.SMS_CODE -> {
                msg = contact.phone?.number ?: ""
                mfaPromptTextLiveData.value =
                    app.getString(R.string.quick_bill_pay_payment_mfa_prompt_sms, PhoneNumberUtils.formatNumber(msg, "US"))
            }

            StepUpMessageModel.TOKEN -> {
                mfaPromptTextLiveData.value = app.getString(R.string.quick_bill_pay_payment_mfa_prompt_token)
            }
        }
    }

    fun onCodeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Confirm is enabled for any non-empty text; no length or digit check is made here.
        confirmButtonEnabledLiveData.value = s.isNotEmpty()
        codeValue = s.toString()
    }

    fun onStop() {
        // Passes true when no code counts as submitted, telling the payee view model that the
        // sheet closed without one.
        payeeViewModel.mfaBottomSheetDismissed(!codeSubmitted)
    }

    fun onConfirmCodeButtonClick() {
        // A code already sent blocks sending again until its answer is an error (true); a tap
        // while the answer is awaited (null) or after success (false) sends nothing.
        codeSubmitted = codeSubmitted && showMfaCodeSubmitErrorLiveData.value != true
        if (codeValue.isNotEmpty() && !codeSubmitted) {
            codeSubmitted = true
            // Null marks the answer as awaited, so further taps send nothing until an error is
            // shown.
            showMfaCodeSubmitErrorLiveData.value = null
            payeeViewModel.setNewPaymentMFACode(codeValue)
        }
    }

    fun onScroll(atTop: Boolean) {
        if (atTop) {
            toolbarElevationLiveData.value = 0f
        } else {
            toolbarElevationLiveData.value = 4f.toPx()
        }
    }
}
