// Stand-in for the Iris UI kit's calendar legend entry (vendor library not in the registry).
package com.zennolor.android.iris.calendar

import androidx.annotation.ColorInt

/** One line of the calendar legend: a label and its colour, as a filled dot or a ring. */
data class LegendItem(val label: String, @ColorInt val color: Int, val filled: Boolean)
