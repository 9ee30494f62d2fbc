package com.nortaria.android.app.navigation

import com.nortaria.android.navigation.two.Route

/**
 * The part of the component that hands out the routes every module contributes.
 */
interface NavigationComponent {
    fun routes(): Set<Route<*>>
}
