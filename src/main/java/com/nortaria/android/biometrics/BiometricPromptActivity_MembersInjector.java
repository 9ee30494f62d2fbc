/*
 * Fills the injected fields of a BiometricPromptActivity from seven providers stored at
 * construction. injectMembers resolves six of them with get() and passes each result to a
 * BaseOrbActivity injector helper for the fields the activity inherits. The seventh, for the
 * BiometricPromptPresenter, is stored on the activity as a Provider, so the presenter is obtained
 * only when the activity calls get() itself, after injection has finished.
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

public final class BiometricPromptActivity_MembersInjector implements MembersInjector<BiometricPromptActivity> {
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  /**
   * Never resolved here; injectMembers gives this provider object to the activity as is.
   */
  private final Provider<BiometricPromptPresenter> biometricPromptPresenterProvider;

  /**
   * Keeps the providers only; no dependency is created until injectMembers is called.
   */
  public BiometricPromptActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<BiometricPromptPresenter> biometricPromptPresenterProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.biometricPromptPresenterProvider = biometricPromptPresenterProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<BiometricPromptActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<BiometricPromptPresenter> biometricPromptPresenterProvider) {
    return new BiometricPromptActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, biometricPromptPresenterProvider);
  }

  @Override
  public void injectMembers(BiometricPromptActivity instance) {
    // Inherited fields are filled first; each value comes from a single get() on its provider
    // during this call.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // Handing over the provider instead of a presenter defers presenter creation to the activity,
    // which can call get() when it needs one.
    injectBiometricPromptPresenterProvider(instance, biometricPromptPresenterProvider);
  }

  /**
   * Sets the field directly, so the activity must declare it visible to this package; no null
   * check is made on the provider.
   */
  public static void injectBiometricPromptPresenterProvider(BiometricPromptActivity instance,
      Provider<BiometricPromptPresenter> biometricPromptPresenterProvider) {
    instance.biometricPromptPresenterProvider = biometricPromptPresenterProvider;
  }
}
