/*
 * Drives a bottom sheet where the user picks a payment method and a payment date on a calendar,
 * then hands both back to the payee view model. The constructor fixes one of three calendar modes,
 * seeds the selection from any pending new payment or else from the first method and its first
 * date, and builds the calendar. Picking a method rebuilds the whole calendar, while picking a
 * date only adjusts its range; both update the shared selectedMethod and selectedDate fields. The
 * view observes the LiveData fields, and confirming writes the selection back and fires a one-shot
 * close event.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.nortaria.mobile.common.quickbillpay.model.CalendarPaymentModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentCalendarDateModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentCalendarModel
import com.nortaria.mobile.common.quickbillpay.model.PaymentMethodModel
import com.nortaria.mobile.common.ui.toPx
import com.nortaria.mobile.common.util.SingleLiveEvent
import com.nortaria.mobile.orb.MainApplication
import com.zennolor.android.iris.calendar.IrisCalendarConfiguration
import com.zennolor.android.iris.calendar.IrisCalendarViewModel
import com.nymeocu.nymeocu.R

import java.sql.Timestamp
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit

import com.zennolor.android.iris.calendar.LegendItem

/**
 * Acts as the calendar's listener, so every calendar built in refreshCalendarView reports date
 * taps back to this instance.
 */
class MethodAndDateBottomSheetViewModel(private val payeeViewModel: PayeeViewModel, paymentCalendarModel: PaymentCalendarModel): IrisCalendarViewModel.IrisCalendarListener {
    val app: Application
    val paymentMethodViewModelListLiveData = MutableLiveData<List<PaymentMethodItemViewModel>>()
    val paymentMethodFeeLabelLiveData = MutableLiveData<String>()
    val paymentCalendarSelectDateLabelLiveData = MutableLiveData<String>("")
    val calendarViewModelLiveData = MutableLiveData<IrisCalendarViewModel>()
    val toolbarElevationLiveData = MutableLiveData<Float>(0f)
    val closeBottomSheetLiveDataAction = SingleLiveEvent<Boolean?>()
    /**
     * Fixed once in init and never changed, so the calendar mode stays the same for the life of
     * the sheet.
     */
    private var paymentModel: MODEL
    private var selectedMethod: PaymentMethodModel
    private var selectedDate: PaymentCalendarDateModel

    init {
        app = payeeViewModel.app
        (app as MainApplication).component.inject(this)
        // A send-on calendar model always wins; otherwise the settings flag decides whether
        // send-on dates are shown alongside deliver-by dates.
        paymentModel = when {
            paymentCalendarModel.paymentModel == CalendarPaymentModel.SEND_ON -> {
                MODEL.SEND_ON
            }

            payeeViewModel.activityViewModel.settingsModel.shouldShowSendon -> {
                MODEL.DELIVER_BY_SHOW_SEND_ON
            }

            else -> {
                MODEL.DELIVER_BY
            }
        }

        selectedMethod = payeeViewModel.payeeModel.newPayment?.paymentMethod ?: paymentCalendarModel.paymentMethods[0]
        paymentMethodFeeLabelLiveData.value = getFeeLabelString(selectedMethod)
        selectedDate = payeeViewModel.payeeModel.newPayment?.paymentDate ?: selectedMethod.calendarDates[0]

        // Each item is marked selected by comparing ids, not object identity.
        paymentMethodViewModelListLiveData.value = paymentCalendarModel.paymentMethods.map { PaymentMethodItemViewModel(it, this, it.id == selectedMethod.id) }

        refreshCalendarView()
    }

    /**
     * Builds a new IrisCalendarViewModel from scratch on every call rather than updating the
     * existing one, so callers must have set selectedMethod and selectedDate first.
     */
    private fun refreshCalendarView() {
        val startMonth = YearMonth.now()
        val disabledDates: (LocalDate) -> Boolean
        val endMonth: YearMonth
        val initialDate: LocalDate?
        var range = getRange(selectedDate)
        var isFutureOnly = true
        val legendItems = mutableListOf<LegendItem>()
        val dueDate: LocalDate?

        if (paymentModel == MODEL.SEND_ON) {
            paymentCalendarSelectDateLabelLiveData.value = app.getString(R.string.quick_bill_pay_payment_calendar_legend_send_on_date)
            // The lambda reads the selectedMethod property each time it runs, and returns true
            // only for dates that match a send-on date of that method.
            disabledDates = { selectedMethod.calendarDates.map { it.sendOn?.toLocalDate() }.contains(it) }
            // Ends the calendar at the month of the latest deliver-by date, falling back to the
            // latest send-on month and then to the current month; dates with no deliver-by sort as
            // 0.
            endMonth = selectedMethod.calendarDates.maxByOrNull { it.deliverBy?.time?:0L }?.deliverBy?.toLocalDate()?.toYearMonth()
                    ?: selectedMethod.calendarDates.maxByOrNull { it.sendOn?.time?:0L }?.sendOn?.toLocalDate()?.toYearMonth()
                    ?: YearMonth.now()

            legendItems.add(LegendItem(app.getString(R.string.quick_bill_pay_payment_calendar_legend_send_on_date), app.getColor(R.color.colorCalendarBackgroundFirst), true))
            legendItems.add(LegendItem(app.getString(R.string.quick_bill_pay_payment_calendar_legend_deliver_by_date), app.getColor(R.color.colorCalendarBackgroundLast), true))
            initialDate = selectedDate.sendOn?.toLocalDate()
        } else {
            paymentCalendarSelectDateLabelLiveData.value = app.getString(R.string.quick_bill_pay_payment_calendar_legend_deliver_by_date)
            disabledDates = { selectedMethod.calendarDates.map { it.deliverBy?.toLocalDate() }.contains(it) }
            endMonth = selectedMethod.calendarDates.maxByOrNull { it.deliverBy?.time?:0L }?.deliverBy?.toLocalDate()?.toYearMonth()
                    ?: YearMonth.now()
            legendItems.add(LegendItem(app.getString(R.string.quick_bill_pay_payment_calendar_legend_deliver_by_date), app.getColor(R.color.colorCalendarBackgroundFirst), true))

            if (paymentModel == MODEL.DELIVER_BY_SHOW_SEND_ON) {
                legendItems.add(LegendItem(app.getString(R.string.quick_bill_pay_payment_calendar_legend_send_on_date), app.getColor(R.color.colorCalendarBackgroundLast), true))
                // The range reaches back from the deliver-by date to the send-on date
                range = -range
                isFutureOnly = false
            } else {
                // Plain deliver-by mode shows a single day, with no span.
                range = 0
            }
            initialDate = selectedDate.deliverBy?.toLocalDate()
        }

        // The due date is only marked, not selectable, which is why its legend entry passes false.
        if (payeeViewModel.payeeModel.paymentDue != null) {
            dueDate = payeeViewModel.payeeModel.paymentDue?.dueDateTime?.toLocalDate()
            legendItems.add(LegendItem(app.getString(R.string.quick_bill_pay_payment_calendar_legend_due_date), app.getColor(R.color.colorCalendarSpecialCircle), false))
        }
        else {
            dueDate = null
        }

        // With no usable date on the selection, the calendar opens on today.
        val config = IrisCalendarConfiguration(startMonth, endMonth, isFutureOnly, range, initialDate?: LocalDate.now(), dueDate, disabledDates, true, legendItems)

        calendarViewModelLiveData.value = IrisCalendarViewModel(config, this)
    }

    /**
     * The loop runs over every item, so the matching item is selected and every other item is
     * deselected. If the new method has no dates, selectedDate keeps the previous method's date.
     */
    fun onPaymentMethodSelection(paymentMethodId: Int) {
        paymentMethodViewModelListLiveData.value?.forEach {
            if (paymentMethodId == it.paymentMethodId) {
                paymentMethodFeeLabelLiveData.value = getFeeLabelString(it.paymentMethodModel)
                selectedMethod = it.paymentMethodModel
                if (selectedMethod.calendarDates.isNotEmpty()) {
                    selectedDate = selectedMethod.calendarDates[0]
                }
                refreshCalendarView()
            }

            it.setAsSelected(paymentMethodId == it.paymentMethodId)
        }
    }

    /**
     * Taps on dates that match no calendar entry of the selected method are ignored, and the
     * selection stays as it was.
     */
    override fun onCalendarDateSelected(date: LocalDate) {
        if (paymentModel == MODEL.SEND_ON) {
            val calendarDate = selectedMethod.calendarDates.firstOrNull { it.sendOn?.toLocalDate() == date } ?: return
            selectedDate = calendarDate
            calendarViewModelLiveData.value?.setRange(getRange(calendarDate))
        } else {
            val calendarDate = selectedMethod.calendarDates.firstOrNull { it.deliverBy?.toLocalDate() == date } ?: return
            selectedDate = calendarDate
            // Plain deliver-by mode keeps its range at 0, so there is nothing to update.
            if (paymentModel == MODEL.DELIVER_BY_SHOW_SEND_ON) {
                calendarViewModelLiveData.value?.setRange(-getRange(calendarDate))
            }
        }

    }

    fun onConfirmChangesButtonClick() {
        payeeViewModel.setNewPaymentMethodAndDate(selectedMethod, selectedDate)
        // Fires only after the selection has been handed to the payee view model.
        closeBottomSheetLiveDataAction.call()
    }

    fun onStop() {
        payeeViewModel.onMethodAndDateBottomSheetDismissed()
    }

    fun onScroll(atTop: Boolean) {
        if (atTop) {
            toolbarElevationLiveData.value = 0f
        } else {
            // Raises the toolbar by 4 dp, converted to pixels, once the content scrolls away from
            // the top.
            toolbarElevationLiveData.value = 4f.toPx()
        }
    }

    private fun getFormattedCurrencyString(amount: Double?): String {
        return if (amount != null) {
            // Always formats in US currency style, so 2.5 becomes "$2.50" regardless of the device
            // locale.
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            format.format(amount)
        } else {
            ""
        }
    }

    private fun getFeeLabelString(paymentMethod: PaymentMethodModel?): String {
        // A null or zero fee yields an empty label, so no fee text is shown.
        return if (paymentMethod?.fee != null && paymentMethod.fee > 0) {
            app.getString(R.string.quick_bill_pay_payment_method_and_date_fee_label, getFormattedCurrencyString(paymentMethod.fee))
        } else {
            ""
        }
    }

    private fun Date.toLocalDate(): LocalDate {
        // Converts through java.sql.Timestamp and keeps only the date part, dropping the time of
        // day.
        return this.time.let { DateTimeUtils.toLocalDateTime(Timestamp(it)) }.toLocalDate()
    }

    private fun LocalDate.toYearMonth(): YearMonth {
        return YearMonth.of(this.year, this.month)
    }

    /**
     * Counts whole days from send-on to deliver-by: a send-on of the 3rd and a deliver-by of the
     * 6th gives 3. It returns 0 if either date is missing.
     */
    private fun getRange(paymentCalendarDate: PaymentCalendarDateModel?): Int {
        return if (paymentCalendarDate?.sendOn != null && paymentCalendarDate.deliverBy != null) {
            ChronoUnit.DAYS.between(paymentCalendarDate.sendOn.toLocalDate(), paymentCalendarDate.deliverBy.toLocalDate()).toInt()
        } else {
            0
        }
    }

    /**
     * SEND_ON selects by send-on date, DELIVER_BY by deliver-by date alone, and
     * DELIVER_BY_SHOW_SEND_ON by deliver-by date with the span back to send-on shown.
     */
    private enum class MODEL {
        DELIVER_BY,
        DELIVER_BY_SHOW_SEND_ON,
        SEND_ON
    }
}
