package com.nortaria.api.repos;

import com.nortaria.api.services.OrbfxApiService;
import com.nortaria.mobile.common.config.ConfigHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationRepo_Factory implements Factory<NavigationRepo> {
  private final Provider<OrbfxApiService> orbfxApiServiceProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public NavigationRepo_Factory(Provider<OrbfxApiService> orbfxApiServiceProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.orbfxApiServiceProvider = orbfxApiServiceProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public NavigationRepo get() {
    return newInstance(orbfxApiServiceProvider.get(), configHelperProvider.get());
  }

  public static NavigationRepo_Factory create(Provider<OrbfxApiService> orbfxApiServiceProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new NavigationRepo_Factory(orbfxApiServiceProvider, configHelperProvider);
  }

  public static NavigationRepo newInstance(OrbfxApiService orbfxApiService,
      ConfigHelper configHelper) {
    return new NavigationRepo(orbfxApiService, configHelper);
  }
}
