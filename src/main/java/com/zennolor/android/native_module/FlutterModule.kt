/*
 * Contributes to the app-scoped Dagger sets: one listener that starts Flutter when the app is
 * created, plus empty widget and route sets.
 */
package com.zennolor.android.native_module

import com.nortaria.android.app.scopes.AppScope
import com.nortaria.android.navigation.listeners.OnAppCreateListener
import com.nortaria.android.navigation.two.Route
import com.nortaria.android.widget.WidgetInfo
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
@ContributesTo(AppScope::class)
object FlutterModule {

    @Provides
    @ElementsIntoSet
    fun provideOnAppCreateListeners(): Set<OnAppCreateListener> {
        return setOf(
            OnFlutterCreateListener()
        )
    }

    @Provides
    @ElementsIntoSet
    fun provideWidgets(): Set<WidgetInfo> {
        // @ElementsIntoSet merges each returned set into the shared one, so an empty set adds no
        // widgets.
        return setOf()
    }

    @Provides
    @ElementsIntoSet
    fun provideRoutes(): Set<Route<*>> {
        return setOf()
    }
}
