package com.nortaria.api.orbfx

/**
 * Which settings tabs the bank shows (JSON keys are the property names).
 */
data class WidgetSettings(
    val display_notifications_tab: Boolean = false,
    val disable_mobile_contacts: Boolean = false,
    val override_contacts_route_area: String = "",
    val override_contacts_route_controller: String = "",
    val override_contacts_route_action: String = "",
    val use_contact_v2: Boolean = false
)
