/*
 * Dagger factory for FlutterModule's listener set: being a stateless singleton, create returns the
 * one instance, and get calls the static provider, which throws with a message if the module
 * returns null.
 */
package com.zennolor.android.native_module

import com.nortaria.android.navigation.listeners.OnAppCreateListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

object FlutterModule_ProvideOnAppCreateListenersFactory :
    Factory<Set<OnAppCreateListener>> {
    override fun get(): Set<OnAppCreateListener> {
        return provideOnAppCreateListeners();
    }

    @JvmStatic
    fun create(): FlutterModule_ProvideOnAppCreateListenersFactory {
        return this
    }

    @JvmStatic
    fun provideOnAppCreateListeners(): Set<OnAppCreateListener> {
        return Preconditions.checkNotNull(
            FlutterModule.provideOnAppCreateListeners(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
