/*
 * Supplies the widget set by calling FlutterModule.provideWidgets on each get; create returns the
 * object itself.
 */
package com.zennolor.android.native_module

import com.nortaria.android.widget.WidgetInfo
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object FlutterModule_ProvideWidgetsFactory : Factory<Set<WidgetInfo>> {
    override fun get(): Set<WidgetInfo> {
        return provideWidgets()
    }

    @JvmStatic
    fun create(): FlutterModule_ProvideWidgetsFactory {
        return this
    }

    @JvmStatic
    fun provideWidgets(): Set<WidgetInfo> {
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
            FlutterModule.provideWidgets(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
