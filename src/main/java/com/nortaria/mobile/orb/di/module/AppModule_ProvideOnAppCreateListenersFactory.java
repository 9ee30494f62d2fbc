/*
 * Supplies the set of OnAppCreateListener instances to Dagger by calling
 * AppModule.provideOnAppCreateListeners on each get call. The call goes through the static helper,
 * which callers can also use without a factory object. A null set from the module throws a
 * NullPointerException instead of being returned, while an empty set passes through.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.android.navigation.listeners.OnAppCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AppModule_ProvideOnAppCreateListenersFactory implements Factory<Set<OnAppCreateListener>> {
  private final AppModule module;

  public AppModule_ProvideOnAppCreateListenersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Set<OnAppCreateListener> get() {
    return provideOnAppCreateListeners(module);
  }

  public static AppModule_ProvideOnAppCreateListenersFactory create(AppModule module) {
    return new AppModule_ProvideOnAppCreateListenersFactory(module);
  }

  public static Set<OnAppCreateListener> provideOnAppCreateListeners(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOnAppCreateListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
