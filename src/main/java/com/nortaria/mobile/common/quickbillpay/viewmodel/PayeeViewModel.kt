package com.nortaria.mobile.common.quickbillpay.viewmodel

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.api.DataResult
import com.nortaria.mobile.common.quickbillpay.model.BillPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.CalendarPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.ContactModel
import com.nortaria.mobile.common.quickbillpay.model.MoneyModel
import com.nortaria.mobile.common.quickbillpay.model.NewPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.PayeeModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentCalendarDateModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentMethodDisplayNameModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentMethodModel
import com.nortaria.mobile.common.quickbillpay.model.PostPaymentErrorModel
import com.nortaria.mobile.common.quickbillpay.model.StepUpMessageModel
import com.nortaria.mobile.common.quickbillpay.model.getFormattedValue
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayMFAPartyListUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.GetPaymentCalendarUseCase
import com.nortaria.mobile.common.quickbillpay.usecase.SubmitPaymentUseCase
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.common.util.WidgetRouteHelper
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import java.sql.Timestamp
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime

/**
 * A ViewModel for a Payees
 * @param payeeModel The PayeeModel that powers this Payee
 * @param activityViewModel The QuickBillPayActivityViewModel
 */
class PayeeViewModel(val payeeModel: PayeeModel, val activityViewModel: QuickBillPayActivityViewModel) {
    @Inject lateinit var getPaymentCalendarUseCase: GetPaymentCalendarUseCase
    @Inject lateinit var getBillPayMFAPartyListUseCase: GetBillPayMFAPartyListUseCase
    @Inject lateinit var submitPaymentUseCase: SubmitPaymentUseCase

    val app: Application = activityViewModel.app

    val payeeNameTextLiveData = MutableLiveData<String>()
    val payeeAccountNumberTextLiveData = MutableLiveData<String>()
    val payeePaymentAmountTextLiveData = MutableLiveData<String>()
    val payeePaymentAmountTextColorResIdLiveData = MutableLiveData(R.color.black)
    val payeePaymentSubTextLiveData = MutableLiveData("")
    val payeePaymentSubTextColorResIdLiveData = MutableLiveData(R.color.black)
    val paymentSubTextIconVisibleLiveData = MutableLiveData<Boolean>()
    val payeePaymentSubTextIconResIdLiveData = MutableLiveData(R.drawable.ic_sync)
    val payeePaymentSubTextIconTintResIdLiveData = MutableLiveData(R.color.black)
    val payeeCardExpandedLiveData = MutableLiveData(false)
    val payeeCardExpandedScheduledPaymentOptionsLiveData = MutableLiveData(false)
    val payeeCardShowNoPaymentMethodsViewLiveData = MutableLiveData(false)
    /**
     * The card starts in the loading state until a calendar or an error clears it.
     */
    val payeeCardShowLoadingViewLiveData = MutableLiveData(true)
    val payeeCardShowSuccessViewLiveData = MutableLiveData(false)
    val payeeCardSuccessViewIconResIdLiveData = MutableLiveData(R.drawable.ic_circle_check_line)
    val payeeCardSuccessViewIconColorResIdLiveData = MutableLiveData(R.color.irisSuccessGreen)
    val payeeCardSuccessViewTitleLiveData = MutableLiveData<String>()
    val payeeCardSuccessViewMessageLiveData = MutableLiveData<String>()
    val closeMfaBottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    val payeePaymentActionAmountTextLiveData = MutableLiveData("")
    val payeePaymentActionAmountSubTextLiveData = MutableLiveData("")
    val payeePaymentActionMethodTextLiveData = MutableLiveData("")
    val payeePaymentActionMethodSubTextFeeLiveData = MutableLiveData("")
    val payeePaymentActionDateHeaderLiveData = MutableLiveData("")
    val payeePaymentActionDateTextLiveData = MutableLiveData("")
    val payeePaymentActionDateSubTextLiveData = MutableLiveData("")
    val payeePaymentActionDateSubTextColorResIdLiveData = MutableLiveData(R.color.black)
    val submitPaymentButtonEnabledLiveData = MutableLiveData(false)
    val payeePaymentMethodsErrorViewMessageLiveData = MutableLiveData("")
    /**
     * Field initializers run before init, so on a first visit newPayment is still null here and
     * the memo starts empty. refreshAllViews later loads the stored memo.
     */
    val payeePaymentActionMemoTextLiveData = MutableLiveData(payeeModel.newPayment?.occurrenceMemo ?: "")
    val payeePaymentActionShowMemoSubText = MutableLiveData(false)
    /**
     * For example, 12 characters with a limit of 140 show "12/140". An empty memo hides the
     * counter.
     */
    val payeePaymentActionMemoCharCountLiveData: LiveData<String> = payeePaymentActionMemoTextLiveData.map {
        if (it.isEmpty()) ""
        else "${it.length}/${activityViewModel.settingsModel.paymentMaxMemoLength}"
    }
    val payeePaymentMemoCharLimitTextColorResIdLiveData: LiveData<Int> = payeePaymentActionMemoTextLiveData.map {
        // Only a length exactly at the limit turns red. The value is a resolved color int, not a
        // resource id like the other color LiveData.
        if (it.length == activityViewModel.settingsModel.paymentMaxMemoLength) {
            ContextCompat.getColor(app, R.color.thunderbird)
        } else {
            ContextCompat.getColor(app, R.color.grayOne)
        }
    }
    /**
     * Read once at construction, so later settings changes are not reflected.
     */
    val payeePaymentActionMemoCharLimit: LiveData<Int> = MutableLiveData(activityViewModel.settingsModel.paymentMaxMemoLength)
    val payeePaymentActionIsElectronic: LiveData<Boolean> = MutableLiveData(payeeModel.isElectronic)
    val payeeId = payeeModel.billPayeeId

    /**
     * The date the new payment is to arrive: the chosen deliver-by date, else its send-on date, else
     * now while no date has been chosen yet.
     */
    val newPaymentDeliverByDate: LocalDateTime
        get() = DateTimeUtils.toLocalDateTime(Timestamp((payeeModel.newPayment?.paymentDate?.let { it.deliverBy ?: it.sendOn } ?: Date()).time))

    /**
     * Writes memo edits back into newPayment. The comparison skips the echo when refreshAllViews
     * pushes the stored memo into the LiveData.
     */
    private val memoLiveDataObserver = Observer<String> { memoText ->
        //Only fire when the memo text actually changes
        if (memoText != payeeModel.newPayment?.occurrenceMemo) {
            payeeModel.newPayment?.occurrenceMemo = memoText
        }
    }

    var amountBottomSheetViewModel: AmountBottomSheetViewModel? = null
    var mfaBottomSheetViewModel: MFABottomSheetViewModel? = null
    var methodAndDateBottomSheetViewModel: MethodAndDateBottomSheetViewModel? = null

    /**
     * Paired with PAYMENT_MFA_TYPE and matched against the code and type of a
     * PostPaymentErrorModel to detect a step-up challenge.
     */
    private val PAYMENT_MFA_CODE = "411"
    private val PAYMENT_MFA_TYPE = "320"

    /**
     * Stops a double tap from opening two bottom sheets. Only the dismissal callbacks set it back
     * to true.
     */
    private var newPaymentButtonsEnabled = true

    /**
     * Injection must come first, because the lateinit use cases throw if they are read before
     * component.inject fills them.
     */
    init {
        (app as MainApplication).component.inject(this)
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it. LiveData delivers the current value at once, while newPayment may still be
        // null, so that first write is skipped.
        payeePaymentActionMemoTextLiveData.observeForever(memoLiveDataObserver)

        // newPayment is created only once per PayeeModel. Amount, method, date and memo already
        // stored there survive a new PayeeViewModel. A null accountId becomes an empty string, and
        // the amount starts at the due amount.
        if (payeeModel.newPayment == null) {
            payeeModel.newPayment = NewPaymentModel(
                null,
                payeeModel.billPayeeId,
                activityViewModel.accountId ?: "",
                payeeModel.paymentDue?.dueAmount
            )
        }

        // billId is taken from the current due bill on every construction, even when newPayment
        // already existed.
        payeeModel.paymentDue?.let {
            payeeModel.newPayment?.billId = it.billId
        }

        refreshAllViews()
    }

    fun onCleared() {
        payeePaymentActionMemoTextLiveData.removeObserver(memoLiveDataObserver)
    }

    /**
     * Refresh all view LiveData to represent the latest value of PayeeModel
     */
    private fun refreshAllViews() {
        refreshPayeeName()
        refreshPayeeBillAmount()
        refreshPayeeSubtext()
        refreshNewPaymentAmount()
        refreshNewPaymentMethodAndDate()
        payeeModel.newPayment?.let {
            payeePaymentActionMemoTextLiveData.value = it.occurrenceMemo
        }
    }

    /**
     * Method used to determine proper header for payee
     */
    private fun refreshPayeeName() {
        if (payeeModel.userDefinedName.isNotEmpty()) {
            payeeNameTextLiveData.value = payeeModel.userDefinedName
            payeeAccountNumberTextLiveData.value = ""
        } else {
            payeeNameTextLiveData.value = payeeModel.payeeName
            payeeAccountNumberTextLiveData.value = payeeModel.accountId
        }
    }

    /**
     * Method used to update Payee current bill to reflect LiveData
     */
    private fun refreshPayeeBillAmount() {
        payeeModel.paymentDue?.let {
            when {
                it.dueDateTime != null -> {
                    payeePaymentAmountTextLiveData.value = it.dueAmount.getFormattedValue()
                    // The color is only ever set to red here and is never reset to black.
                    if (it.isOverdue) {
                        payeePaymentAmountTextColorResIdLiveData.value = R.color.irisErrorRed
                    }
                }
            }
        }
    }

    /**
     * Method used to update sub text surrounding scheduled payments
     */
    private fun refreshPayeeSubtext() {
        val recurringPayment = payeeModel.recurringPayment

        when {
            (payeeModel.oneTimePayments.isEmpty() && recurringPayment == null) -> {
                payeeModel.paymentDue?.let { paymentDue ->
                    paymentDue.dueDateTime?.let { dueDateTime ->
                        if (paymentDue.isOverdue) {
                            payeePaymentSubTextLiveData.value = app.getString(
                                R.string.quick_bill_pay_payee_payment_sub_text_payment_past_due,
                                getFormattedDate(dueDateTime)
                            )
                            payeePaymentSubTextColorResIdLiveData.value = R.color.irisErrorRed
                        } else {
                            payeePaymentSubTextLiveData.value = app.getString(
                                R.string.quick_bill_pay_payee_payment_sub_text_payment_due,
                                getFormattedDate(dueDateTime)
                            )
                            payeePaymentSubTextColorResIdLiveData.value = R.color.black
                        }
                    }
                    paymentSubTextIconVisibleLiveData.value = false

                } ?: payeeModel.mostRecentPayment?.let { mostRecentPayment ->
                    payeePaymentSubTextLiveData.value = getPaymentSubText(mostRecentPayment)
                    payeePaymentSubTextColorResIdLiveData.value = R.color.black
                    paymentSubTextIconVisibleLiveData.value = false
                }
                // Returning skips the shared icon visibility line, because both branches above
                // have already hidden the icon.
                return
            }
            (payeeModel.oneTimePayments.isNotEmpty() && recurringPayment != null) || payeeModel.oneTimePayments.size > 1 -> {
                payeePaymentSubTextLiveData.value = app.getString(
                    R.string.quick_bill_pay_payee_payment_sub_text_multiple_payments_scheduled
                )
                payeePaymentSubTextColorResIdLiveData.value = R.color.irisSuccessGreen
                payeePaymentSubTextIconResIdLiveData.value = R.drawable.ic_circle_check_line
                payeePaymentSubTextIconTintResIdLiveData.value = R.color.irisSuccessGreen
            }
            payeeModel.oneTimePayments.size == 1 -> {
                val oneTimePayment = payeeModel.oneTimePayments[0]
                payeePaymentSubTextLiveData.value = oneTimePayment.date?.let {
                    app.getString(
                        R.string.quick_bill_pay_payee_payment_sub_text_one_time_payment_scheduled,
                        getFormattedDate(it)
                    )
                }
                payeePaymentSubTextColorResIdLiveData.value = R.color.irisSuccessGreen
                payeePaymentSubTextIconResIdLiveData.value = R.drawable.ic_circle_check_line
                payeePaymentSubTextIconTintResIdLiveData.value = R.color.irisSuccessGreen
            }
            recurringPayment != null -> {
                payeePaymentSubTextLiveData.value = app.getString(
                    R.string.quick_bill_pay_payee_payment_sub_text_recurring_payment_scheduled,
                    getFormattedDate(recurringPayment.nextScheduledDateTime)
                )
                payeePaymentSubTextColorResIdLiveData.value = R.color.black
                payeePaymentSubTextIconResIdLiveData.value = R.drawable.ic_sync
                payeePaymentSubTextIconTintResIdLiveData.value = R.color.black
            }
        }
        // The icon is shown only when there is sub text. A one-time payment with a null date
        // leaves the text null and hides the icon.
        paymentSubTextIconVisibleLiveData.value = payeePaymentSubTextLiveData.value != null
    }

    /**
     * Method used to update new payment amount to reflect LiveData
     */
    private fun refreshNewPaymentAmount() {
        // With no amount chosen, the prompt string is shown instead.
        payeePaymentActionAmountTextLiveData.value = payeeModel.newPayment?.occurrenceAmount?.getFormattedValue()
            ?: app.getString(
                R.string.quick_bill_pay_payment_amount_action_text
            )
        payeeModel.mostRecentPayment?.let {
            payeePaymentActionAmountSubTextLiveData.value = getPaymentSubText(it)
        }
        refreshSubmitPaymentButton()
    }

    /**
     * Method used to update new payment method and date to reflect LiveData
     */
    private fun refreshNewPaymentMethodAndDate() {
        payeeModel.paymentCalendar?.let {
            // Defaults to now. It becomes the chosen deliverBy date, or now again when deliverBy
            // is null, even in the send-on model.
            var latestDate = Date()
            payeeModel.newPayment?.paymentMethod?.let { method ->
                payeePaymentActionMethodTextLiveData.value = getDisplayNameString(method)
                payeePaymentActionShowMemoSubText.value = (method.displayName == PaymentMethodDisplayNameModel.STANDARD_CHECK
                        || method.displayName == PaymentMethodDisplayNameModel.EXPEDITED_CHECK)
                // A null fee counts as zero, and the fee line is blanked rather than left from an
                // earlier method.
                if ((method.fee ?: 0.00) > 0.00) {
                    payeePaymentActionMethodSubTextFeeLiveData.value = getFeeString(method)
                } else {
                    payeePaymentActionMethodSubTextFeeLiveData.value = ""
                }
            }
            payeeModel.newPayment?.paymentDate?.let { paymentDate ->
                if (it.paymentModel == CalendarPaymentModel.DELIVER_BY) {
                    payeePaymentActionDateTextLiveData.value = getFormattedDate(paymentDate.deliverBy)
                } else {
                    payeePaymentActionDateTextLiveData.value = getFormattedDate(paymentDate.sendOn)
                }

                latestDate = paymentDate.deliverBy ?: Date()
            }

            payeePaymentActionDateHeaderLiveData.value = if (it.paymentModel == CalendarPaymentModel.DELIVER_BY) {
                app.getString(R.string.quick_bill_pay_payment_model_deliver_by)
            } else {
                app.getString(R.string.quick_bill_pay_payment_model_send_on)
            }

            // A missing due date becomes Long.MAX_VALUE, so it is never earlier than latestDate
            // and the sub text stays black.
            payeeModel.paymentDue?.let { paymentDue ->
                val dueDate = paymentDue.dueDateTime?.time ?: Long.MAX_VALUE

                // Thunderbird marks a payment that arrives after the due date.
                if (dueDate < latestDate.time) {
                    payeePaymentActionDateSubTextColorResIdLiveData.value = R.color.thunderbird
                } else {
                    payeePaymentActionDateSubTextColorResIdLiveData.value = R.color.black
                }

                payeePaymentActionDateSubTextLiveData.value = app.getString(
                    R.string.quick_bill_pay_payment_date_action_sub_text,
                    getFormattedDate(paymentDue.dueDateTime)
                )
            }
        }
        refreshSubmitPaymentButton()
    }

    /**
     * Method used to update the enabled state of the submit payment button to reflect LiveData
     */
    private fun refreshSubmitPaymentButton() {
        // Each nested let yields true only when its value is non-null, so the button is enabled
        // only when amount, method and date are all set. Otherwise it falls back to false.
        submitPaymentButtonEnabledLiveData.value = payeeModel.newPayment?.occurrenceAmount?.let {
            payeeModel.newPayment?.paymentMethod?.let {
                payeeModel.newPayment?.paymentDate?.let {
                    true
                }
            }
        } ?: false
    }

    /**
     * Method used to make request to get selected payment calendar
     */
    private fun getPaymentCalendar() {
        // Runs in the activity's viewModelScope, so the request is cancelled only when that view
        // model is cleared, not when this card collapses.
        activityViewModel.viewModelScope.launch {
            when (val result = getPaymentCalendarUseCase(payeeModel.billPayeeId)) {
                is DataResult.Success -> {
                    // Index 0 is read below for both the method and its first date, so the first
                    // method must have at least one calendar date. Other methods are not checked.
                    if (result.data.paymentMethods.isEmpty() || result.data.paymentMethods[0].calendarDates.isEmpty()) {
                        showNoPaymentMethodsErrorView()
                    } else {
                        payeeModel.paymentCalendar = result.data

                        payeeModel.newPayment?.calendarPayementModel = result.data.paymentModel
                        // A fresh calendar replaces any previously chosen method and date with the
                        // first method and its first date.
                        payeeModel.newPayment?.paymentMethod = result.data.paymentMethods[0]
                        payeeModel.newPayment?.paymentDate =
                            payeeModel.newPayment?.paymentMethod?.calendarDates?.get(0)

                        refreshAllViews()

                        // Loading is cleared only after the views are refreshed with the new
                        // calendar. The failure path clears it through
                        // showNoPaymentMethodsErrorView.
                        payeeCardShowLoadingViewLiveData.value = false
                    }
                }
                else -> {
                    showNoPaymentMethodsErrorView()
                }
            }
        }
    }

    /**
     *  Method used to collapse all views
     */
    fun collapseAllViews(){
        payeeCardExpandedLiveData.value = false
        payeeCardExpandedScheduledPaymentOptionsLiveData.value = false
        payeeCardShowNoPaymentMethodsViewLiveData.value = false
    }

    /**
     * Method used to expand or un-expand card
     * -- begins loading payment calendar if needed
     * @param expand Bool representing if the card should expand
     */
    private fun expandCard(expand: Boolean) {
        // Any expand or collapse hides the success or error result view.
        payeeCardShowSuccessViewLiveData.value = false

        if (expand) {
            // The calendar is cached on payeeModel, so the spinner and the fetch happen only on
            // the first expand.
            payeeCardShowLoadingViewLiveData.value = payeeModel.paymentCalendar == null

            if (payeeModel.paymentCalendar == null) {
                getPaymentCalendar()
            }

            //Collapses any other cards on the screen
            activityViewModel.onPayeeCardExpand(payeeModel.billPayeeId)
        }

        payeeCardExpandedLiveData.value = expand
    }

    /**
     * Method used to expand or un-expand scheduled payment options
     * @param expand Bool representing if the scheduled payment options should expand
     */
    private fun expandScheduledPaymentOptions(expand: Boolean) {
        payeeCardShowLoadingViewLiveData.value = false

        if (expand) {

            //Collapses any other cards on the screen
            activityViewModel.onPayeeCardExpand(payeeModel.billPayeeId)
        }

        payeeCardExpandedScheduledPaymentOptionsLiveData.value = expand
    }

    /**
     * Method used to display error view indicating that a user does not have any valid payment methods
     */
    private fun showNoPaymentMethodsErrorView() {
        payeeCardShowLoadingViewLiveData.value = false
        payeeCardExpandedLiveData.value = false

        // Falls back to a generic name when the bank name is null or empty.
        val bankName = DrawerUtils.getBankName().let {
            if (it.isNullOrEmpty()) {
                app.getString(R.string.quick_bill_pay_payment_methods_error_missing_fi_name)
            } else {
                it
            }
        }

        payeePaymentMethodsErrorViewMessageLiveData.value =
            app.getString(R.string.quick_bill_pay_payment_methods_error_view_message, bankName)
        payeeCardShowNoPaymentMethodsViewLiveData.value = true
    }

    /**
     * Method used to handle a PayeeCard click
     * -- will expand card or else subsequently call [expandScheduledPaymentOptions]
     */
    fun onCardClick() {
        // Priority order: first dismiss the no-methods view. Then toggle the card when nothing is
        // scheduled or it is already expanded. Otherwise toggle the scheduled-payment options.
        when {
            payeeCardShowNoPaymentMethodsViewLiveData.value == true -> {
                payeeCardShowNoPaymentMethodsViewLiveData.value = false
            }
            (payeeModel.oneTimePayments.isEmpty() && payeeModel.recurringPayment == null) || payeeCardExpandedLiveData.value == true -> {
                expandCard(!(payeeCardExpandedLiveData.value == true))
            }
            else -> {
                expandScheduledPaymentOptions(payeeCardExpandedScheduledPaymentOptionsLiveData.value != true)
            }
        }
    }

    /**
     * Method used to handle a payment success view click
     * -- collapses the card
     */
    fun onSuccessViewClick() {
        expandCard(false)
    }

    /**
     * Method used to handle a create new payment press in the PayeeCardBottomView
     * -- closes the scheduled payment options
     * -- opens the new payment view
     */
    fun onScheduleAnotherPaymentClick() {
        expandScheduledPaymentOptions(false)
        // Expanding also fetches the calendar if it has not been loaded yet.
        expandCard(true)
    }

    /**
     * Method used to handle a view activity press in the PayeeCardBottomView
     * -- will navigate to the payee's bill pay widget
     */
    fun onViewActivityClick() {
        val billPayeeId = payeeModel.billPayeeId
        if (billPayeeId.isNotEmpty()) {
            // Navigation happens only when the keyword resolves to a route and that route maps to
            // a fragment. For example, route R and id 7 give "R/Payees/7". Otherwise the tap does
            // nothing.
            val routeName = DrawerUtils.getRouteByKeyword("BillPayV2")
            if (!routeName.isNullOrEmpty()) {
                val widgetRoute = "${routeName}/Payees/$billPayeeId"
                val fragment = WidgetRouteHelper.getInstance(app).getFragmentPath(widgetRoute)
                if (fragment.isNotEmpty()) {
                    Navigator.showWidget(
                        app,
                        widgetRoute,
                        fragment
                    )
                }
            }
        }
    }

    /**
     * Method used to handle new payment amount edit press in NewPaymentModule
     * -- will open AmountBottomSheet
     */
    fun onEditAmountButtonClick() {
        // The flag is cleared before the sheet opens, so taps on either edit button are ignored
        // while any sheet is up.
        if (newPaymentButtonsEnabled) {
            newPaymentButtonsEnabled = false
            showAmountBottomSheet()
        }
    }

    /**
     * Method used to handle new payment method and date edit press in NewPaymentModule
     * -- will open MethodAndDateBottomSheet
     */
    fun onEditMethodAndDateButtonClick() {
        if (newPaymentButtonsEnabled) {
            newPaymentButtonsEnabled = false
            showMethodAndDateBottomSheet()
        }
    }

    /**
     * Method used to handle a submit payment press
     * -- will submit the new payment
     */
    fun onSubmitPaymentButtonClick() {
        submitPayment()
    }

    /**
     * Method used to open MFABottomSheet
     * -- creates the view model if its null
     *
     * @param response The PostPaymentErrorModel which summoned this bottom sheet to be opened
     */
    private fun showMFABottomSheet(response: PostPaymentErrorModel, contact: ContactModel) {
        // An existing MFA view model is reused, so the response and contact passed here are
        // ignored until the sheet is dismissed and the model is nulled.
        if (mfaBottomSheetViewModel == null) {
            mfaBottomSheetViewModel = MFABottomSheetViewModel(this, response, contact)
        }

        // The close event is reset to false so an earlier call does not close the sheet that is
        // opening now.
        closeMfaBottomSheetLiveDataAction.value = false
        activityViewModel.showMFABottomSheet()
    }

    /**
     * Method used to handle the dismissal of the MFABottomSheet
     * -- nulls out the view model
     */
    fun mfaBottomSheetDismissed(hideLoadingView: Boolean) {
        // The sheet's view model is dropped so the next challenge builds a new one with its own
        // response and contact.
        mfaBottomSheetViewModel = null
        if (hideLoadingView) {
            payeeCardShowLoadingViewLiveData.value = false
        }

        newPaymentButtonsEnabled = true
        closeMfaBottomSheetLiveDataAction.call()
    }

    /**
     * Method used to open AmountBottomSheet
     * -- creates the view model if its null
     */
    private fun showAmountBottomSheet() {
        if (amountBottomSheetViewModel == null) {
            amountBottomSheetViewModel = AmountBottomSheetViewModel(this)
        }

        activityViewModel.showAmountBottomSheet()
    }

    /**
     * Method used to handle the dismissal of the AmountBottomSheet
     * -- nulls out the view model
     */
    fun amountBottomSheetDismissed() {
        amountBottomSheetViewModel = null
        newPaymentButtonsEnabled = true
    }

    /**
     * Method used to open MethodAndDateBottomSheet
     * -- creates the view model if its null
     * -- will only open if payment calendar isn't null
     */
    private fun showMethodAndDateBottomSheet() {
        payeeModel.paymentCalendar?.let { calendar ->
            if (methodAndDateBottomSheetViewModel == null) {
                methodAndDateBottomSheetViewModel = MethodAndDateBottomSheetViewModel(this, calendar)
            }

            activityViewModel.showMethodAndDateBottomSheet()
        }
    }

    /**
     * Method used to handle the dismissal of the MethodAndDateBottomSheet
     * -- nulls out the view model
     */
    fun onMethodAndDateBottomSheetDismissed() {
        methodAndDateBottomSheetViewModel = null
        newPaymentButtonsEnabled = true
    }

    /**
     * Method used to submit payment action
     * -- Will set PayeeCard to loading view then submit payment
     */
    private fun submitPayment() {
        // Loading is shown before the request starts, so the card shows progress while the
        // submission runs.
        payeeCardShowLoadingViewLiveData.value = true
        payeeModel.newPayment?.let { payment ->
            activityViewModel.viewModelScope.launch {
                when (val paymentSubmitResult = submitPaymentUseCase(payment)) {
                    is DataResult.Success -> {
                        // A Success wrapping a PostPaymentErrorModel means the server rejected the
                        // payment. Any non-Success result gets the generic error view.
                        if (paymentSubmitResult.data is PostPaymentErrorModel) {
                            handlePaymentSubmissionError(paymentSubmitResult.data, paymentSubmitResult)
                        } else {
                            showSubmitPaymentSuccessView()
                        }
                    }
                    else -> {
                        showSubmitPaymentErrorView()
                    }
                }
            }
        }
    }

    /**
     * Method used to handle a payment submission error
     * @param errorModel PostPaymentErrorModel The model for this this error
     * @param paymentSubmitResult DataResult The data result for the errorModel
     */
    private suspend fun handlePaymentSubmissionError(errorModel: PostPaymentErrorModel, paymentSubmitResult: DataResult.Success<out Any>) {
        when {
            // Only this code/type pair with a non-error message counts as a step-up challenge.
            // Every other rejection is shown as a failure with the server's message.
            PAYMENT_MFA_CODE == errorModel.code && PAYMENT_MFA_TYPE == errorModel.type && !errorModel.message.isError -> {
                when (val result = getBillPayMFAPartyListUseCase()) {
                    is DataResult.Success -> {
                        //Should only get 1 party & contact
                        val contact = result.data[0].contactList?.find {
                            it.contactId == errorModel.subCode
                        }

                        if (contact != null) {
                            showMFABottomSheet(errorModel, contact)
                        } else {
                            showSubmitPaymentErrorView()
                        }
                    }
                    else -> {
                        showSubmitPaymentErrorView()
                    }
                }
            }
            else -> {
                showSubmitPaymentErrorView(errorModel)
            }
        }
    }

    /**
     * Method used to update views to reflect a successful payment
     */
    private fun showSubmitPaymentSuccessView() {
        //Update view so that the success view is displayed
        payeeCardSuccessViewIconResIdLiveData.value = R.drawable.ic_circle_check_line
        payeeCardSuccessViewIconColorResIdLiveData.value = R.color.irisSuccessGreen
        payeeCardSuccessViewTitleLiveData.value =
            app.getString(R.string.quick_bill_pay_submit_payment_success_message_title)
        payeeCardSuccessViewMessageLiveData.value = ""
        payeeCardShowLoadingViewLiveData.value = false
        payeeCardShowSuccessViewLiveData.value = true

        //Close the MFA bottom sheet if necessary
        mfaBottomSheetViewModel?.showMfaCodeSubmitErrorLiveData?.value = false
        closeMfaBottomSheetLiveDataAction.call()
    }

    /**
     * Method used to update views to reflect a failed payment
     */
    private fun showSubmitPaymentErrorView(paymentError: PostPaymentErrorModel? = null) {
        // Known step-up messages map to local strings. Otherwise the server's message text is
        // used, and with no error model the default message is used.
        val errorMessage = when (paymentError?.message) {
            StepUpMessageModel.STEP_UP_INVALID_TOKEN -> app.getString(R.string.quick_bill_pay_payment_mfa_error_invalid_code)
            StepUpMessageModel.STEP_UP_NO_SUPPORTED_TYPES_FOUND -> app.getString(R.string.quick_bill_pay_payment_mfa_error_no_supported_types)
            StepUpMessageModel.STEP_UP_NOT_REQUESTED -> app.getString(R.string.quick_bill_pay_payment_mfa_error_not_requested)
            StepUpMessageModel.STEP_UP_NO_USER_ENABLED_TYPES -> app.getString(R.string.quick_bill_pay_payment_mfa_error_no_user_enabled_types)
            StepUpMessageModel.STEP_UP_NO_VALID_CONTACTS_FOUND -> app.getString(R.string.quick_bill_pay_payment_mfa_error_invalid_contact)
            StepUpMessageModel.STEP_UP_SECURITY_QUESTIONS_NOT_SUPPORTED -> app.getString(R.string.quick_bill_pay_payment_mfa_error_questions_not_supported)
            StepUpMessageModel.STEP_UP_UNABLE_TO_FIND_REQUEST -> app.getString(R.string.quick_bill_pay_payment_mfa_error_unable_to_find_request)
            StepUpMessageModel.STEP_UP_TOO_MANY_FAILED_ATTEMPTS -> app.getString(R.string.quick_bill_pay_payment_mfa_error_too_many_failed_attempts)
            else -> paymentError?.message?.value ?: app.getString(R.string.quick_bill_pay_default_payment_error_message)
        }

        // The message also goes to an open MFA sheet, so a rejected code is reported inside the
        // sheet as well as on the card.
        mfaBottomSheetViewModel?.mfaCodeSubmitErrorLiveData?.value = errorMessage
        mfaBottomSheetViewModel?.showMfaCodeSubmitErrorLiveData?.value = true

        //Update view so that the error view is displayed
        payeeCardSuccessViewIconResIdLiveData.value = R.drawable.ic_outline_error_outline
        payeeCardSuccessViewIconColorResIdLiveData.value = R.color.irisErrorRed
        payeeCardSuccessViewTitleLiveData.value =
            app.getString(R.string.quick_bill_pay_submit_payment_error_message_title)
        payeeCardSuccessViewMessageLiveData.value = errorMessage
        payeeCardShowLoadingViewLiveData.value = false
        payeeCardShowSuccessViewLiveData.value = true
    }

    /**
     * Method used to update the new payment amount
     * @param amount MoneyModel The new new payment amount
     */
    fun setNewPaymentAmount(amount: MoneyModel) {
        payeeModel.newPayment?.occurrenceAmount = amount
        refreshNewPaymentAmount()
    }

    /**
     * Method used to update the new payment method & date
     * @param method PaymentMethodModel The new new payment method
     * @param date PaymentCalendarDateModel The new payment date
     */
    fun setNewPaymentMethodAndDate(method: PaymentMethodModel, date: PaymentCalendarDateModel) {
        payeeModel.newPayment?.paymentMethod = method
        payeeModel.newPayment?.paymentDate = date

        refreshNewPaymentMethodAndDate()
    }

    /**
     * Method used to update the new payment MFA Code
     * @param code The MFA code captured from the code entry dialogs
     */
    fun setNewPaymentMFACode(code: String) {
        // The same newPayment is resubmitted with the step-up code attached.
        payeeModel.newPayment?.stepUpCode = code
        submitPayment()
    }

    /**
     * Method used to retrieve a formatted date string
     * @param date The Date object you wish to be formatted
     */
    private fun getFormattedDate(date: Date?): String {
        // The date is formatted in UTC, so the printed day does not depend on the device time
        // zone. The result is a two-digit day, an upper-case English month abbreviation and a
        // four-digit year. A null date gives "N/A".
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return date?.let {
            return dateFormat.format(date).uppercase(Locale.US)
        } ?: "N/A"
    }

    /**
     * Method used to return a formatted string representing a specific payment
     * @param payment BillPaymentModel The payment that we want to convert to a formatted string
     */
    private fun getPaymentSubText(payment: BillPaymentModel?): String {
        return payment?.let {
            app.getString(
                R.string.quick_bill_pay_payee_payment_sub_text_last_paid_payment,
                it.amount.getFormattedValue(),
                getFormattedDate(it.date)
            )
        } ?: ""
    }

    /**
     * Method used to return a value formatted as a US currency string
     * @param value Double The value that we want formatted as a currency string
     */
    private fun getFormattedCurrencyString(value: Double?): String {
        return value?.let {
            // Locale.US currency format, so 2.5 becomes "$2.50".
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            return formatter.format(value)
        } ?:""
    }

    /**
     * Method used to return displayname of a payment method
     * @param method PaymentMethodModel The payment method  that we want the displayname of
     */
    private fun getDisplayNameString(method: PaymentMethodModel?): String {
        // A null method or displayName gives an empty string.
        return method?.let {
            it.displayName?.let { displayName ->
                return app.getString(displayName.stringResId)
            }
        } ?: ""
    }

    /**
     * Method used to return representation of fee that a payment method might have
     * @param method PaymentMethodModel The payment method  that we want a fee string for
     */
    private fun getFeeString(method: PaymentMethodModel?): String {
        // A null method or fee gives an empty string.
        return method?.let {
            it.fee?.let { fee ->
                return app.getString(R.string.quick_bill_pay_payment_method_fee, getFormattedCurrencyString(fee))
            }
        } ?:""
    }
}
