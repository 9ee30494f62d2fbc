/*
 * Supplies the app Configuration by calling the module's configuration method with no inputs. A
 * null Configuration is rejected with a NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.android.app.configuration.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  public AppModule_ConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    // This class caches nothing, so every call asks the module again.
    return configuration(module);
  }

  public static AppModule_ConfigurationFactory create(AppModule module) {
    return new AppModule_ConfigurationFactory(module);
  }

  public static Configuration configuration(AppModule instance) {
    return Preconditions.checkNotNull(instance.configuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
