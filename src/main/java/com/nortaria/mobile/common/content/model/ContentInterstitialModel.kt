package com.nortaria.mobile.common.content.model

/**
 * What a content card hands on when it is tapped: enough to look the content up again and show it
 * in full on the interstitial screen.
 */
data class ContentInterstitialModel(
    val contentUid: String,
    val path: String
)
