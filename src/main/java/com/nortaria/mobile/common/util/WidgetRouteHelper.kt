package com.nortaria.mobile.common.util

import android.content.Context

/**
 * Tells which screen part (fragment class) shows a route: a native route ("native://Name") its
 * native widget, any page of the bank's site the web widget. A route nothing shows gives "".
 */
class WidgetRouteHelper private constructor() {

    fun getFragmentPath(route: String?): String {
        if (route.isNullOrEmpty()) return ""
        if (route.startsWith(NATIVE_SCHEME, ignoreCase = true)) {
            val name = route.substring(NATIVE_SCHEME.length).substringBefore('?').substringBefore('/')
            return NATIVE_WIDGETS.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value ?: ""
        }
        return WEB_WIDGET
    }

    companion object {
        private const val NATIVE_SCHEME = "native://"
        private const val WEB_WIDGET = "com.nortaria.mobile.common.webview.WebViewFragment"
        private val NATIVE_WIDGETS = mapOf(
            "Settings" to "com.nortaria.mobile.common.settings.SettingsFragment",
            "RemoteDepositV2" to "com.nortaria.mobile.widgets.remotedeposit.TabbedFragment",
            "CardNav" to "com.nortaria.mobile.widgets.cardnav.CardNavAppFragment",
            "CardNavSSO" to "com.nortaria.mobile.widgets.cardnav.CardNavSSOAppFragment"
        )

        private val instance = WidgetRouteHelper()

        @JvmStatic
        fun getInstance(context: Context): WidgetRouteHelper = instance
    }
}
