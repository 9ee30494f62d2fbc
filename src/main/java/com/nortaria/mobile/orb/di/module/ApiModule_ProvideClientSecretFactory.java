/*
 * Supplies the client secret string by taking the Application from its provider and passing it to
 * the module's provideClientSecret. The factory keeps no value, so each get() asks the module
 * again.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideClientSecretFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideClientSecretFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideClientSecret(module, applicationProvider.get());
  }

  public static ApiModule_ProvideClientSecretFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideClientSecretFactory(module, applicationProvider);
  }

  public static String provideClientSecret(ApiModule instance, Application application) {
    // A null from the module fails here with a NullPointerException that carries this message, so
    // consumers never receive a null secret.
    return Preconditions.checkNotNull(instance.provideClientSecret(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
