/*
 * Fills the view model's lateinit appSettingsRepository field, which every one of its methods
 * reads, so the field must be set before any of them runs. The injector holds a Provider and asks
 * it for one repository on each injectMembers call. The static injectAppSettingsRepository does
 * the write and can also be called directly with a chosen repository.
 */
package com.nortaria.mobile.orb.activity;

import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterActivityViewModel_MembersInjector implements MembersInjector<StarterActivityViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public StarterActivityViewModel_MembersInjector(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  public static MembersInjector<StarterActivityViewModel> create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new StarterActivityViewModel_MembersInjector(appSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(StarterActivityViewModel instance) {
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
  }

  public static void injectAppSettingsRepository(StarterActivityViewModel instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }
}
