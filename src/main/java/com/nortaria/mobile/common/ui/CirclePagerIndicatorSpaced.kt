package com.nortaria.mobile.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The page dots under the account detail pager (the layout's pager_indicator). */
class CirclePagerIndicatorSpaced @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
