/*
 * Dagger members injector for BaseOrbActivity. It holds one Provider per injected field, and
 * injectMembers calls each provider's get and writes the result straight into the activity's
 * field. The static inject methods each set one field and can be called on their own; create is a
 * factory that just calls the constructor.
 */
package com.nortaria.mobile.common.activity;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseOrbActivity_MembersInjector implements MembersInjector<BaseOrbActivity> {
  // Each injectMembers call asks every provider again; whether the same object comes back depends
  // on how the binding is scoped in the component.
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  // Unlike the other fields it lacks the Provider suffix, but it is a Provider whose get supplies
  // the activity's sessionEndProvider field.
  private final Provider<SessionEndProvider> sessionEndProvider;

  public BaseOrbActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
  }

  public static MembersInjector<BaseOrbActivity> create(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider) {
    return new BaseOrbActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider);
  }

  @Override
  public void injectMembers(BaseOrbActivity instance) {
    // Fields are assigned in declaration order, each right after its provider's get, so an
    // exception from a later provider leaves the earlier fields already set.
    injectMConfig(instance, mConfigProvider.get());
    injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    injectSessionEndProvider(instance, sessionEndProvider.get());
  }

  // Writes the field directly instead of using a setter; this works because mConfig is protected
  // and this class sits in the same package.
  public static void injectMConfig(BaseOrbActivity instance, ConfigHelper mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectClearNavigationUseCase(BaseOrbActivity instance,
      ClearNavigationUseCase clearNavigationUseCase) {
    // The remaining fields are package-private, so these direct writes also rely on sharing the
    // activity's package.
    instance.clearNavigationUseCase = clearNavigationUseCase;
  }

  public static void injectAppSettingsRepository(BaseOrbActivity instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  public static void injectPostAuthActionRepo(BaseOrbActivity instance,
      PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }

  public static void injectSecureMessageRepo(BaseOrbActivity instance,
      SecureMessageRepository secureMessageRepo) {
    instance.secureMessageRepo = secureMessageRepo;
  }

  public static void injectSessionEndProvider(BaseOrbActivity instance,
      SessionEndProvider sessionEndProvider) {
    instance.sessionEndProvider = sessionEndProvider;
  }
}
