// Stand-in for the Iris UI kit's text view (vendor library not in the registry).
package com.nortaria.iris.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The kit's text view; [showLabel] styles it as a heading label. */
class IrisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun showLabel() {
        setTypeface(typeface, Typeface.BOLD)
        visibility = VISIBLE
    }
}
