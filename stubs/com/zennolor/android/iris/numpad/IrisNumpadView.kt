// Stand-in for the Iris UI kit's number pad view (vendor library not in the registry).
package com.zennolor.android.iris.numpad

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.GridLayout

/** A 3 x 4 pad of digit keys and a back key; a tap reports the key pressed to the listener. */
class IrisNumpadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private var listener: ((NumpadButton) -> Unit)? = null

    init {
        columnCount = 3
        val keys = listOf(
            NumpadButton.BUTTON_1, NumpadButton.BUTTON_2, NumpadButton.BUTTON_3,
            NumpadButton.BUTTON_4, NumpadButton.BUTTON_5, NumpadButton.BUTTON_6,
            NumpadButton.BUTTON_7, NumpadButton.BUTTON_8, NumpadButton.BUTTON_9,
            null, NumpadButton.BUTTON_0, NumpadButton.BUTTON_BACK
        )
        keys.forEach { key ->
            val cell = Button(context)
            if (key == null) {
                cell.isEnabled = false
                cell.visibility = INVISIBLE
            } else {
                cell.text = key.toString()
                cell.tag = key
                cell.setOnClickListener { listener?.invoke(key) }
            }
            addView(cell, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)))
        }
    }

    fun setOnNumpadPressListener(listener: (NumpadButton) -> Unit) {
        this.listener = listener
    }
}
