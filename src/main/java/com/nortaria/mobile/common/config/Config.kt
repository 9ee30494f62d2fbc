package com.nortaria.mobile.common.config

/**
 * The URL and application-id state behind [ConfigHelper]: the bank site's base URL and the
 * platform URL under it that the web widgets live on (phone or tablet pages).
 */
class Config {
    var applicationId: String = "com.example.tenant"
    var baseUrl: String = ""
        private set
    var platformBaseUrl: String = ""
        private set

    fun setBaseUrls(url: String, isTablet: Boolean) {
        baseUrl = url
        platformBaseUrl = url + if (isTablet) "/Tablet" else "/Mobile"
        currentBaseUrl = url
    }

    companion object {
        /** The base URL last set on a Config; the app's one Config is ConfigHelper's. */
        @Volatile
        @JvmStatic
        var currentBaseUrl: String = ""
            private set
    }
}
