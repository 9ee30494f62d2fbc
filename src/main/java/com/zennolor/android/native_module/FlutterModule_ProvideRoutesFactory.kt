/*
 * Supplies the route set by calling FlutterModule.provideRoutes on each get; the object is its own
 * factory.
 */
package com.zennolor.android.native_module

import com.nortaria.android.navigation.two.Route
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object FlutterModule_ProvideRoutesFactory : Factory<Set<Route<*>>> {
    override fun get(): Set<Route<*>> {
        return provideRoutes()
    }

    @JvmStatic
    fun create(): FlutterModule_ProvideRoutesFactory {
        return this
    }

    @JvmStatic
    fun provideRoutes(): Set<Route<*>> {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
            FlutterModule.provideRoutes(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
