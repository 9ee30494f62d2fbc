/*
 * Copies seven dependencies into a MainApplication from Dagger providers. create, or the
 * constructor, keeps one provider per field. injectMembers takes each value and hands it to the
 * static inject method for that field, which only assigns it. The static methods can also be
 * called on their own to set a single field. The providers are the only state held between calls,
 * so one injector can fill any number of instances.
 */
package com.nortaria.mobile.orb;

import androidx.biometric.BiometricManager;

import com.nortaria.android.navigation.listeners.OnAppCreateListener;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.orb.util.UpdateGooglePlayServicesUseCase;

import dagger.MembersInjector;

import iron.Iron;

import java.util.Set;

import javax.inject.Provider;

/**
 * Sets the injected fields of MainApplication. Each injectMembers call asks every provider again.
 */
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * The provider fields are final and set only by the constructor. None is null-checked, so a null
   * provider fails with a NullPointerException at the first injectMembers call.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<UpdateGooglePlayServicesUseCase> updateGooglePlayServicesUseCaseProvider;

  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  /**
   * All the listeners arrive as a single Set value; which listeners it holds, and in what order,
   * is decided by the provider.
   */
  private final Provider<Set<OnAppCreateListener>> onAppCreateListenersProvider;

  public MainApplication_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<PinRepo> pinRepoProvider,
      Provider<UpdateGooglePlayServicesUseCase> updateGooglePlayServicesUseCaseProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider,
      Provider<Set<OnAppCreateListener>> onAppCreateListenersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.updateGooglePlayServicesUseCaseProvider = updateGooglePlayServicesUseCaseProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.oauthStoreProvider = oauthStoreProvider;
    this.onAppCreateListenersProvider = onAppCreateListenersProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and returns the result as
   * the MembersInjector interface.
   */
  public static MembersInjector<MainApplication> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider, Provider<PinRepo> pinRepoProvider,
      Provider<UpdateGooglePlayServicesUseCase> updateGooglePlayServicesUseCaseProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider,
      Provider<Set<OnAppCreateListener>> onAppCreateListenersProvider) {
    return new MainApplication_MembersInjector(userRepositoryProvider, biometricManagerProvider, pinRepoProvider, updateGooglePlayServicesUseCaseProvider, accessTokenIronProvider, oauthStoreProvider, onAppCreateListenersProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Fields are filled in declaration order, and each value is fetched just before its
    // assignment. If a provider throws, the fields before it stay set and the ones after it stay
    // untouched.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectUpdateGooglePlayServicesUseCase(instance, updateGooglePlayServicesUseCaseProvider.get());
    injectAccessTokenIron(instance, accessTokenIronProvider.get());
    injectOauthStore(instance, oauthStoreProvider.get());
    injectOnAppCreateListeners(instance, onAppCreateListenersProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the field must be reachable from this
   * package rather than private. A null value is stored as is.
   */
  public static void injectUserRepository(MainApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectBiometricManager(MainApplication instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectPinRepo(MainApplication instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  public static void injectUpdateGooglePlayServicesUseCase(MainApplication instance,
      UpdateGooglePlayServicesUseCase updateGooglePlayServicesUseCase) {
    instance.updateGooglePlayServicesUseCase = updateGooglePlayServicesUseCase;
  }

  public static void injectAccessTokenIron(MainApplication instance,
      Iron<AccessToken> accessTokenIron) {
    instance.accessTokenIron = accessTokenIron;
  }

  public static void injectOauthStore(MainApplication instance, OauthStore oauthStore) {
    instance.oauthStore = oauthStore;
  }

  public static void injectOnAppCreateListeners(MainApplication instance,
      Set<OnAppCreateListener> onAppCreateListeners) {
    instance.onAppCreateListeners = onAppCreateListeners;
  }
}
