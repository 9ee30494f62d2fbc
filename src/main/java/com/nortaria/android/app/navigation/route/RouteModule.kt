/*
 * Contributes the two widget-launching routes to the app-wide route set.
 */
package com.nortaria.android.app.navigation.route

import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.navigation.two.Route
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * The routes that start the app's widget actions.
 */
@Module
@ContributesTo(AppScope::class)
class RouteModule {

    /**
     * New route objects are created on each call of this method.
     */
    @Provides
    @ElementsIntoSet
    fun routes(): Set<Route<*>> = setOf(VertifiRoute(), CardlessCashRoute())
}
