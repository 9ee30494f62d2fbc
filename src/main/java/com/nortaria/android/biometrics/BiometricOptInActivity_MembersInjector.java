/*
 * Fills the injected fields of a BiometricOptInActivity from seven providers held since
 * construction. Six of them are resolved with get() and passed to the BaseOrbActivity injector
 * helpers for the inherited fields. The presenter is different: its Provider object itself is
 * stored on the activity, so no presenter is obtained during injection and the activity must call
 * get() on it whenever it needs one.
 */
package com.nortaria.android.biometrics;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricOptInActivity_MembersInjector implements MembersInjector<BiometricOptInActivity> {
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  /**
   * Kept as a provider and handed over unresolved, unlike the other six fields.
   */
  private final Provider<BiometricOptInPresenter> biometricOptInPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BiometricOptInActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<BiometricOptInPresenter> biometricOptInPresenterProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.biometricOptInPresenterProvider = biometricOptInPresenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<BiometricOptInActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<BiometricOptInPresenter> biometricOptInPresenterProvider) {
    return new BiometricOptInActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, biometricOptInPresenterProvider);
  }

  @Override
  public void injectMembers(BiometricOptInActivity instance) {
    // Base-class fields are set first via the shared helpers, each from one get() call on its
    // provider.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // Passes the provider, not provider.get(), so a presenter is created only when the activity
    // later asks for it, and injection itself never runs presenter construction.
    injectBiometricOptInPresenterProvider(instance, biometricOptInPresenterProvider);
  }

  /**
   * Assigns the provider straight to a field the activity exposes to this package; the activity
   * decides when and how often to call get() on it.
   */
  public static void injectBiometricOptInPresenterProvider(BiometricOptInActivity instance,
      Provider<BiometricOptInPresenter> biometricOptInPresenterProvider) {
    instance.biometricOptInPresenterProvider = biometricOptInPresenterProvider;
  }
}
