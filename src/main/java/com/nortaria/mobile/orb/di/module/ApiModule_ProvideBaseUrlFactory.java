/*
 * Supplies the base URL String to injection by passing a ConfigHelper from its provider to
 * ApiModule.provideBaseUrl and checking that the result is not null.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.config.ConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is plain String, so this binding cannot be told apart from other strings by its
 * type; that separation happens outside this class.
 */
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  public ApiModule_ProvideBaseUrlFactory(ApiModule module, Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(module, configHelperProvider.get());
  }

  public static ApiModule_ProvideBaseUrlFactory create(ApiModule module, Provider<ConfigHelper> configHelperProvider) {
    return new ApiModule_ProvideBaseUrlFactory(module, configHelperProvider);
  }

  public static String provideBaseUrl(ApiModule instance, ConfigHelper configHelper) {
    // A null URL from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBaseUrl(configHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
