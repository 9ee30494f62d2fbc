package com.nortaria.android.app.navigation

import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.navigation.two.Route
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * Declares the route multibinding of [NavigationComponent]. The routes themselves come from
 * RouteModule and the feature modules.
 */
@Module
@ContributesTo(AppScope::class)
class NavigationModule {

    @Provides
    @ElementsIntoSet
    fun routes(): Set<Route<*>> = setOf()
}
