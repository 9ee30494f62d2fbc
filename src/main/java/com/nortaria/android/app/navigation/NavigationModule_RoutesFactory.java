/*
 * Supplies NavigationModule's empty contribution to the route set. Both get() and the static
 * routes method go through the module instance.
 */
package com.nortaria.android.app.navigation;

import com.nortaria.android.navigation.two.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class NavigationModule_RoutesFactory implements Factory<Set<Route<?>>> {
  private final NavigationModule module;

  public NavigationModule_RoutesFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Set<Route<?>> get() {
    return routes(module);
  }

  public static NavigationModule_RoutesFactory create(NavigationModule module) {
    return new NavigationModule_RoutesFactory(module);
  }

  public static Set<Route<?>> routes(NavigationModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never enters the set.
    return Preconditions.checkNotNull(instance.routes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
