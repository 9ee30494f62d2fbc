// Stand-in for the Iris UI kit's banner (top ribbon) view (vendor library not in the registry).
package com.nortaria.iris.notification

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A one-line banner message: a tap expands it to its full text and collapses it again; when
 * dismissable, its close button hides it. Each change is reported to its listener.
 */
class BannerNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface Listener {
        fun onEvent(notification: BannerNotification)
    }

    private val message = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = GONE
    }
    private var expanded = false
    private var onDismiss: Listener? = null
    private var onExpand: Listener? = null
    private var onCollapse: Listener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(message, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton)
        message.setOnClickListener {
            expanded = !expanded
            message.maxLines = if (expanded) Int.MAX_VALUE else 1
            (if (expanded) onExpand else onCollapse)?.onEvent(this)
        }
        closeButton.setOnClickListener {
            visibility = GONE
            onDismiss?.onEvent(this)
        }
    }

    fun setMessage(text: String?) {
        message.text = text
    }

    fun setDismissable(dismissable: Boolean) {
        closeButton.visibility = if (dismissable) VISIBLE else GONE
    }

    fun setOnDismissListener(listener: Listener) {
        onDismiss = listener
    }

    fun setOnExpandListener(listener: Listener) {
        onExpand = listener
    }

    fun setOnCollapseListener(listener: Listener) {
        onCollapse = listener
    }
}
