// Stand-in for the Iris UI kit's calendar state holder (vendor library not in the registry).
package com.zennolor.android.iris.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.LocalDate

/**
 * The calendar's state: the picked date and the span drawn from it. A pick of an allowed date is
 * reported to the [listener]; a tap on any other date changes nothing.
 */
class IrisCalendarViewModel(
    val config: IrisCalendarConfiguration,
    private val listener: IrisCalendarListener
) {
    interface IrisCalendarListener {
        fun onCalendarDateSelected(date: LocalDate)
    }

    private val selectedDateData = MutableLiveData(config.initialDate)
    private val rangeData = MutableLiveData(config.range)

    val selectedDate: LiveData<LocalDate> get() = selectedDateData
    val range: LiveData<Int> get() = rangeData

    fun setRange(range: Int) {
        rangeData.value = range
    }

    /** The user tapped [date]: it becomes the pick if it may be picked. */
    fun onDateClicked(date: LocalDate) {
        if (!config.isSelectable(date)) return
        selectedDateData.value = date
        listener.onCalendarDateSelected(date)
    }
}
