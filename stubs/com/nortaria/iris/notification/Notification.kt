// Stand-in for the Iris UI kit's inline notification view (vendor library not in the registry).
package com.nortaria.iris.notification

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An inline notice: a leading icon, a message, an action button and, when given its icon, a close
 * button. Hidden until [show].
 */
class Notification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leadingIcon = ImageView(context)
    private val message = TextView(context)
    private val ctaButton = Button(context).apply { visibility = GONE }
    private val closeButton = ImageView(context).apply { visibility = GONE }
    private var buttonClickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = GONE
        addView(leadingIcon)
        addView(message, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(ctaButton)
        addView(closeButton)
        ctaButton.setOnClickListener { buttonClickListener?.invoke() }
        closeButton.setOnClickListener { visibility = GONE }
    }

    fun setLeadingIcon(@DrawableRes icon: Int) {
        leadingIcon.setImageResource(icon)
    }

    fun setMessage(text: String) {
        message.text = text
    }

    /** Labels the action button; the kit's inline notice has one, [CTA_BUTTON_1]. */
    fun setCTAButtonText(@StringRes text: Int, button: Int) {
        if (button == CTA_BUTTON_1) {
            ctaButton.setText(text)
            ctaButton.visibility = VISIBLE
        }
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        buttonClickListener = listener
    }

    fun setCloseAffordanceIcon(@DrawableRes icon: Int) {
        closeButton.setImageResource(icon)
        closeButton.visibility = VISIBLE
    }

    fun show() {
        visibility = VISIBLE
    }

    companion object {
        const val CTA_BUTTON_1 = 1
    }
}
