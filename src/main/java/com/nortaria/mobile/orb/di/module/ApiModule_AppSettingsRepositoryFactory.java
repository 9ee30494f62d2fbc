/*
 * Supplies an AppSettingsRepository that ApiModule builds from an AfxService, an Android Context
 * and a Configuration. get() pulls one value from each provider in that order. It routes them
 * through the static appSettingsRepository helper, which invokes the module and throws if the
 * module returns null.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.android.app.configuration.Configuration;
import com.nortaria.api.afx.AfxService;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_AppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final ApiModule module;

  private final Provider<AfxService> afxServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public ApiModule_AppSettingsRepositoryFactory(ApiModule module, Provider<AfxService> afxServiceProvider, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    this.module = module;
    this.afxServiceProvider = afxServiceProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppSettingsRepository get() {
    // This class keeps no repository between calls, so each call goes through the module method
    // again.
    return appSettingsRepository(module, afxServiceProvider.get(), contextProvider.get(), configurationProvider.get());
  }

  public static ApiModule_AppSettingsRepositoryFactory create(ApiModule module, Provider<AfxService> afxServiceProvider, Provider<Context> contextProvider, Provider<Configuration> configurationProvider) {
    return new ApiModule_AppSettingsRepositoryFactory(module, afxServiceProvider, contextProvider, configurationProvider);
  }

  public static AppSettingsRepository appSettingsRepository(ApiModule instance, AfxService afxService, Context context, Configuration configuration) {
    // A null return is turned into a NullPointerException with the message below instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.appSettingsRepository(afxService, context, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
