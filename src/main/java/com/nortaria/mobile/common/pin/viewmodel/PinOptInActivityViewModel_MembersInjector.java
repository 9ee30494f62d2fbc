/*
 * Keeps one UserRepository provider. On each injectMembers call it gets a repository from that
 * provider and stores it in the view model's userRepository field through injectUserRepository.
 */
package com.nortaria.mobile.common.pin.viewmodel;

import com.nortaria.android.user.data.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of a PinOptInActivityViewModel.
 */
public final class PinOptInActivityViewModel_MembersInjector implements MembersInjector<PinOptInActivityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PinOptInActivityViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PinOptInActivityViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PinOptInActivityViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PinOptInActivityViewModel instance) {
    // Asks the provider again on every call, so each view model gets whatever instance the
    // provider hands out at that moment.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(PinOptInActivityViewModel instance,
      UserRepository userRepository) {
    // Replaces any repository set earlier. The view model triggers this from its init block, so
    // the field is set once construction ends.
    instance.userRepository = userRepository;
  }
}
