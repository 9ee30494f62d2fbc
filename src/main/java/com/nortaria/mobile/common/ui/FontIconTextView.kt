package com.nortaria.mobile.common.ui

import android.content.Context
import android.util.AttributeSet

/** A text view that shows icon glyphs (the account icons) as its text. */
class FontIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : CustomFontTextView(context, attrs, defStyleAttr)
