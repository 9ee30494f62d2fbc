/*
 * Builds RemoteDepositSettingsRepo for Dagger. get takes an OrbfxApiService from the provider and
 * passes it to newInstance.
 */
package com.nortaria.api.orbfx;

import com.nortaria.api.services.OrbfxApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDepositSettingsRepo_Factory implements Factory<RemoteDepositSettingsRepo> {
  private final Provider<OrbfxApiService> orbfxApiServiceProvider;

  public RemoteDepositSettingsRepo_Factory(Provider<OrbfxApiService> orbfxApiServiceProvider) {
    this.orbfxApiServiceProvider = orbfxApiServiceProvider;
  }

  @Override
  public RemoteDepositSettingsRepo get() {
    // Each get makes a new repository with its own empty settings cache, so that cache is shared
    // only between callers holding the same instance.
    return newInstance(orbfxApiServiceProvider.get());
  }

  public static RemoteDepositSettingsRepo_Factory create(Provider<OrbfxApiService> orbfxApiServiceProvider) {
    return new RemoteDepositSettingsRepo_Factory(orbfxApiServiceProvider);
  }

  /**
   * Builds straight from the service it is given, with no provider involved.
   */
  public static RemoteDepositSettingsRepo newInstance(OrbfxApiService orbfxApiService) {
    return new RemoteDepositSettingsRepo(orbfxApiService);
  }
}
