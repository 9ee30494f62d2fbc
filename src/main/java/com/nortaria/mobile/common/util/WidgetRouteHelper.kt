package com.nortaria.mobile.common.util

import android.content.Context

/**
 * Tells which screen part (fragment class) shows a route: a native route ("native://Name") its
 * native widget, any page of the bank's site the web widget. A route nothing shows gives "".
 * A few native routes are widget activities instead, reached by their widget path.
 */
class WidgetRouteHelper private constructor() {

    fun getFragmentPath(route: String?): String {
        if (route.isNullOrEmpty()) return ""
        if (route.startsWith(NATIVE_SCHEME, ignoreCase = true)) return find(NATIVE_WIDGETS, route)
        return WEB_WIDGET
    }

    /** The widget path of a native route that a widget activity shows ("native://MyAccounts/show/42"), else "". */
    fun getWidgetPath(route: String?): String =
        if (route != null && route.startsWith(NATIVE_SCHEME, ignoreCase = true)) find(ACTIVITY_WIDGETS, route) else ""

    private fun find(widgets: Map<String, String>, route: String): String {
        val name = route.substring(NATIVE_SCHEME.length).substringBefore('?').substringBefore('/')
        return widgets.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value ?: ""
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
        private val ACTIVITY_WIDGETS = mapOf("MyAccounts" to "accounts")

        private val instance = WidgetRouteHelper()

        @JvmStatic
        fun getInstance(context: Context): WidgetRouteHelper = instance
    }
}
