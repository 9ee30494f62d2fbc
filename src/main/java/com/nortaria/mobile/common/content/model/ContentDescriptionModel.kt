package com.nortaria.mobile.common.content.model

/**
 * The body of a piece of content: its text and the format of that text ("markdown" or plain).
 */
data class ContentDescriptionModel(
    val format: String? = null,
    val text: String = ""
)
