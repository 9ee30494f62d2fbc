/*
 * Supplies a ConfigHelper. get() takes the Application from its provider and passes it to the
 * module's provideConfigHelper. The static method does the same for callers that already hold the
 * Application, and it throws a NullPointerException if the module returns null.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import com.nortaria.mobile.common.config.ConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigHelperFactory implements Factory<ConfigHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideConfigHelperFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigHelper get() {
    // The Application is looked up again on each call, and so is the helper; nothing is kept here.
    return provideConfigHelper(module, applicationProvider.get());
  }

  public static AppModule_ProvideConfigHelperFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideConfigHelperFactory(module, applicationProvider);
  }

  public static ConfigHelper provideConfigHelper(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideConfigHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
