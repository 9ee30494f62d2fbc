/*
 * Builds BiometricOptInPresenter with the UserRepository that its provider supplies. create wraps
 * the provider, and newInstance calls the constructor directly.
 */
package com.nortaria.android.biometrics;

import com.nortaria.android.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BiometricOptInPresenter. Unscoped: every get() builds a new presenter.
 */
public final class BiometricOptInPresenter_Factory implements Factory<BiometricOptInPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BiometricOptInPresenter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BiometricOptInPresenter get() {
    // The provider is read on each call, so whether presenters share one repository depends on how
    // that provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static BiometricOptInPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new BiometricOptInPresenter_Factory(userRepositoryProvider);
  }

  public static BiometricOptInPresenter newInstance(UserRepository userRepository) {
    return new BiometricOptInPresenter(userRepository);
  }
}
