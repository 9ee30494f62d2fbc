// Stand-in for the Iris UI kit's calendar configuration (vendor library not in the registry).
package com.zennolor.android.iris.calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * What the calendar shows: the months from [startMonth] to [endMonth], the dates that can be
 * picked ([selectableDates], and with [isFutureOnly] none before today), the date picked at first,
 * the span of [range] days drawn from the picked date, a due date to ring, and the legend.
 */
class IrisCalendarConfiguration(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val isFutureOnly: Boolean,
    val range: Int,
    val initialDate: LocalDate,
    val dueDate: LocalDate?,
    val selectableDates: (LocalDate) -> Boolean,
    val showLegend: Boolean,
    val legendItems: List<LegendItem>
) {
    /** Whether the user may pick [date]. */
    fun isSelectable(date: LocalDate): Boolean {
        val month = YearMonth.from(date)
        if (month.isBefore(startMonth) || month.isAfter(endMonth)) return false
        if (isFutureOnly && date.isBefore(LocalDate.now())) return false
        return selectableDates(date)
    }
}
