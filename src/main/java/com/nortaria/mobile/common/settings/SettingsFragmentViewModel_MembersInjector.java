/*
 * Sets six fields of a SettingsFragmentViewModel after construction: the Orbfx API service, the
 * config helper, the user repository, the biometric manager, the user info use case and the app
 * settings repository. One provider is kept per field; injectMembers asks each once and hands the
 * object to the matching static setter, so a view model injected twice gets whatever the providers
 * return at the second call.
 */
package com.nortaria.mobile.common.settings;

import androidx.biometric.BiometricManager;

import com.nortaria.android.user.data.GetUserInfoUseCase;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.services.OrbfxApiService;
import com.nortaria.mobile.common.config.ConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentViewModel_MembersInjector implements MembersInjector<SettingsFragmentViewModel> {
  private final Provider<OrbfxApiService> orbfxApiServiceProvider;

  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Only stores the providers; none of them is called here, so building the injector does no work
   * on the dependencies.
   */
  public SettingsFragmentViewModel_MembersInjector(
      Provider<OrbfxApiService> orbfxApiServiceProvider, Provider<ConfigHelper> mConfigProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.orbfxApiServiceProvider = orbfxApiServiceProvider;
    this.mConfigProvider = mConfigProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  /**
   * Static factory; passes the six providers to the constructor in the same order.
   */
  public static MembersInjector<SettingsFragmentViewModel> create(
      Provider<OrbfxApiService> orbfxApiServiceProvider, Provider<ConfigHelper> mConfigProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new SettingsFragmentViewModel_MembersInjector(orbfxApiServiceProvider, mConfigProvider, mUserRepositoryProvider, biometricManagerProvider, getUserInfoUseCaseProvider, appSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentViewModel instance) {
    // Fields are set in this fixed order; a provider that throws stops every later field from
    // being set.
    injectOrbfxApiService(instance, orbfxApiServiceProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectGetUserInfoUseCase(instance, getUserInfoUseCaseProvider.get());
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
  }

  /**
   * Writes the view model's field directly, so each of these fields must stay non-final and
   * visible to this package; any setter can also be called alone with an object of the right type.
   */
  public static void injectOrbfxApiService(SettingsFragmentViewModel instance,
      OrbfxApiService orbfxApiService) {
    instance.orbfxApiService = orbfxApiService;
  }

  public static void injectMConfig(SettingsFragmentViewModel instance, ConfigHelper mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMUserRepository(SettingsFragmentViewModel instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  public static void injectBiometricManager(SettingsFragmentViewModel instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectGetUserInfoUseCase(SettingsFragmentViewModel instance,
      GetUserInfoUseCase getUserInfoUseCase) {
    instance.getUserInfoUseCase = getUserInfoUseCase;
  }

  public static void injectAppSettingsRepository(SettingsFragmentViewModel instance,
      AppSettingsRepository appSettingsRepository) {
    // Last of the six; once injectMembers gets past this line without an exception, every field
    // listed above has been set.
    instance.appSettingsRepository = appSettingsRepository;
  }
}
