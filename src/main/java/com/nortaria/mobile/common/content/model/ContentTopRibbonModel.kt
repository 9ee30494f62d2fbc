package com.nortaria.mobile.common.content.model

/**
 * A one-line message shown in a banner above a page. dismissed is set when the user closes it.
 */
class ContentTopRibbonModel(
    val contentUid: String,
    val path: String,
    val text: String,
    val dismissible: Boolean,
    var dismissed: Boolean
)
