/*
 * Supplies the set of OnSessionEndListener instances to Dagger by calling
 * AppModule.provideOnSessionEndListeners on each get call. The call goes through the static
 * helper, which can also be used without a factory object. A null set from the module throws a
 * NullPointerException with the message shown, while an empty set is returned unchanged.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.android.navigation.listeners.OnSessionEndListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AppModule_ProvideOnSessionEndListenersFactory implements Factory<Set<OnSessionEndListener>> {
  private final AppModule module;

  public AppModule_ProvideOnSessionEndListenersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Set<OnSessionEndListener> get() {
    return provideOnSessionEndListeners(module);
  }

  public static AppModule_ProvideOnSessionEndListenersFactory create(AppModule module) {
    return new AppModule_ProvideOnSessionEndListenersFactory(module);
  }

  public static Set<OnSessionEndListener> provideOnSessionEndListeners(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOnSessionEndListeners(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
