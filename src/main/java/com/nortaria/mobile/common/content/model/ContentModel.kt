package com.nortaria.mobile.common.content.model

import com.nortaria.api.afx.AfxMessageContext

/**
 * One piece of content as the content service returns it. area is a [ContentArea] name and
 * imageArtifactId names an image artifact ("artifact://Image/<id>").
 */
data class ContentModel(
    val contentUid: String = "",
    val area: String? = null,
    val title: String? = null,
    val category: String? = null,
    val imageArtifactId: String? = null,
    val description: ContentDescriptionModel? = null,
    val linkUrl: String? = null,
    val linkText: String? = null,
    val dismissible: Boolean = false,
    val dismissed: Boolean = false
) {
    fun contentArea(): ContentArea? = ContentArea.values().firstOrNull { it.name == area }
}

/** Asks for up to count pieces of content for one area. */
data class ContentAreaRequest(val area: String, val count: Int)

/** The content lookup for one page path (e.g. "/mobile/Snapshot"), or for one content id on it. */
data class ContentRequest(
    val messageContext: AfxMessageContext,
    val path: String,
    val areaList: List<ContentAreaRequest>,
    val contentUid: String? = null
)

data class ContentResponse(val contentList: List<ContentModel>? = null)

/** Records what the user did with a piece of content: "show", "click" or "close". */
data class ContentInteractionRequest(
    val messageContext: AfxMessageContext,
    val contentUid: String,
    val path: String,
    val action: String
)
