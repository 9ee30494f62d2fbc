package com.nortaria.api.data

/**
 * One entry of the navigation drawer: a widget (name, and the url that opens it, or a native
 * screen when [useNative]) or a link.
 */
data class DrawerMenuItem(
    val name: String? = null,
    val displayName: String? = null,
    val url: String? = null,
    val useNative: Boolean = false
) {
    companion object {
        @JvmField
        val apptentiveMessageCenter = DrawerMenuItem("MessageCenter", "Message Center", "native://MessageCenter", true)

        @JvmField
        val settings = DrawerMenuItem("Settings", "Settings", "native://Settings", true)
    }
}
