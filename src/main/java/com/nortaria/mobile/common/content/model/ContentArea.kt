package com.nortaria.mobile.common.content.model

/**
 * The places on a page where the content service can put a piece of content. The names are the
 * area codes sent to and returned by the service.
 */
enum class ContentArea {
    INTERSTITIAL,
    HEADER_CARD,
    BODY_CARD,
    TOP_RIBBON,
    FOOTER_CUSTOM,
    MENU_CARD
}
