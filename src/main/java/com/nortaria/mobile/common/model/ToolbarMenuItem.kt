package com.nortaria.mobile.common.model

/**
 * One entry of the asset toolbar_menu_config.json: the id name of an item in menu_shortcuts and
 * the widget name prefix whose route that item opens.
 */
class ToolbarMenuItem(
    @JvmField val menuItemId: String,
    @JvmField val widgetNamePrefix: String
)
