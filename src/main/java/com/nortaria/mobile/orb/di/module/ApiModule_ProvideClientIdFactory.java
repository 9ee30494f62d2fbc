/*
 * Supplies the client id String to injection: get() resolves the Application,
 * ApiModule.provideClientId derives the string from it, and a null result is rejected.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideClientIdFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideClientIdFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is resolved and the module called on every request; no string is cached.
   */
  @Override
  public String get() {
    return provideClientId(module, applicationProvider.get());
  }

  public static ApiModule_ProvideClientIdFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideClientIdFactory(module, applicationProvider);
  }

  public static String provideClientId(ApiModule instance, Application application) {
    // NullPointerException with this message if provideClientId returns null.
    return Preconditions.checkNotNull(instance.provideClientId(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
