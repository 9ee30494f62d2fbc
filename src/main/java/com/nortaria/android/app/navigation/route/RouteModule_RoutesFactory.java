/*
 * Hands RouteModule's routes to the component. get() calls the static routes method with the held
 * module, which calls the module's method again each time.
 */
package com.nortaria.android.app.navigation.route;

import com.nortaria.android.navigation.two.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class RouteModule_RoutesFactory implements Factory<Set<Route<?>>> {
  private final RouteModule module;

  public RouteModule_RoutesFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public Set<Route<?>> get() {
    return routes(module);
  }

  public static RouteModule_RoutesFactory create(RouteModule module) {
    return new RouteModule_RoutesFactory(module);
  }

  public static Set<Route<?>> routes(RouteModule instance) {
    // A null set is rejected with a NullPointerException, so the multibinding never receives null.
    return Preconditions.checkNotNull(instance.routes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
