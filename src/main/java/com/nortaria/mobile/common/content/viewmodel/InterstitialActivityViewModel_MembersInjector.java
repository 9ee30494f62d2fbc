/*
 * Dagger member injector for InterstitialActivityViewModel. It keeps the four providers given to
 * its constructor or to create. injectMembers pulls one value from each provider and assigns it to
 * the matching lateinit property. Each static inject method sets one property and can be called on
 * its own. Until all four have run, reading an unset property in the view model throws
 * UninitializedPropertyAccessException.
 */
package com.nortaria.mobile.common.content.viewmodel;

import androidx.biometric.BiometricManager;

import com.nortaria.android.user.data.UserRepository;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.pin.model.PinRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialActivityViewModel_MembersInjector implements MembersInjector<InterstitialActivityViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InterstitialActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<PinRepo> pinRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InterstitialActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<PinRepo> pinRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InterstitialActivityViewModel_MembersInjector(contentRepositoryProvider, biometricManagerProvider, pinRepoProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(InterstitialActivityViewModel instance) {
    // get is called once per property on each injection. The assignments are independent of one
    // another, so their order changes nothing.
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectContentRepository(InterstitialActivityViewModel instance,
      ContentRepository contentRepository) {
    // Java can assign the Kotlin property directly because a lateinit property's backing field is
    // exposed with its setter's visibility, here public.
    instance.contentRepository = contentRepository;
  }

  public static void injectBiometricManager(InterstitialActivityViewModel instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectPinRepo(InterstitialActivityViewModel instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  public static void injectUserRepository(InterstitialActivityViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
