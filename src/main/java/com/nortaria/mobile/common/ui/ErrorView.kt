/*
 * Builds its whole layout in code: one centred text view in a vertical, centred row padded on
 * every side by 16.toPx(), whose text setTitle sets.
 */
package com.nortaria.mobile.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A centred error message row, shown in place of a list that failed to load. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = CustomFontTextView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = 16.toPx()
        setPadding(padding, padding, padding, padding)
        // The view sets its own width and height params here; adding it to a parent with explicit
        // params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
