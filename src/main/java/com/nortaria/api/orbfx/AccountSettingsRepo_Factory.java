/*
 * Builds AccountSettingsRepo for Dagger. get takes an OrbfxApiService from the provider and passes
 * it to newInstance.
 */
package com.nortaria.api.orbfx;

import com.nortaria.api.services.OrbfxApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSettingsRepo_Factory implements Factory<AccountSettingsRepo> {
  private final Provider<OrbfxApiService> orbfxApiServiceProvider;

  public AccountSettingsRepo_Factory(Provider<OrbfxApiService> orbfxApiServiceProvider) {
    this.orbfxApiServiceProvider = orbfxApiServiceProvider;
  }

  @Override
  public AccountSettingsRepo get() {
    // Nothing is cached here: each get asks the provider again and makes a new repository.
    return newInstance(orbfxApiServiceProvider.get());
  }

  public static AccountSettingsRepo_Factory create(Provider<OrbfxApiService> orbfxApiServiceProvider) {
    return new AccountSettingsRepo_Factory(orbfxApiServiceProvider);
  }

  public static AccountSettingsRepo newInstance(OrbfxApiService orbfxApiService) {
    return new AccountSettingsRepo(orbfxApiService);
  }
}
