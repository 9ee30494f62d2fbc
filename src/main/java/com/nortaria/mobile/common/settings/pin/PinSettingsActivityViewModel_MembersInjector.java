/*
 * The view model's pinRepo field is filled here: injectMembers takes one PinRepo from the provider
 * and assigns it. The field is lateinit, so this has to run before the view model first uses
 * pinRepo.
 */
package com.nortaria.mobile.common.settings.pin;

import com.nortaria.mobile.common.pin.model.PinRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinSettingsActivityViewModel_MembersInjector implements MembersInjector<PinSettingsActivityViewModel> {
  private final Provider<PinRepo> pinRepoProvider;

  public PinSettingsActivityViewModel_MembersInjector(Provider<PinRepo> pinRepoProvider) {
    this.pinRepoProvider = pinRepoProvider;
  }

  public static MembersInjector<PinSettingsActivityViewModel> create(
      Provider<PinRepo> pinRepoProvider) {
    return new PinSettingsActivityViewModel_MembersInjector(pinRepoProvider);
  }

  @Override
  public void injectMembers(PinSettingsActivityViewModel instance) {
    // The provider is read on every call, so injecting the same instance again can replace its
    // repository.
    injectPinRepo(instance, pinRepoProvider.get());
  }

  public static void injectPinRepo(PinSettingsActivityViewModel instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }
}
