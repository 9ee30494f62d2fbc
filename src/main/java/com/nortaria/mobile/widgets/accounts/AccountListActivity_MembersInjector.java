/*
 * Dagger injector for the fields of AccountListActivity. The first six providers fill fields
 * declared on the base activity, through BaseOrbActivity's own injector, and the seventh fills
 * this class's own postAuthActionRepo. Two providers supply PostAuthActionRepo because the base
 * class and this class each declare a field of that type; the second carries a 2 suffix to tell
 * them apart.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
  /**
   * Fills the base activity's mConfig field.
   */
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  /**
   * For this class's own field; whether it hands out the same object as postAuthActionRepoProvider
   * depends on how that type is bound.
   */
  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider2;

  /**
   * The seven providers are stored in parameter order; create passes them straight through.
   */
  public AccountListActivity_MembersInjector(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider2) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.postAuthActionRepoProvider2 = postAuthActionRepoProvider2;
  }

  public static MembersInjector<AccountListActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider2) {
    return new AccountListActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, postAuthActionRepoProvider2);
  }

  @Override
  public void injectMembers(AccountListActivity instance) {
    // Base activity fields are assigned first, each from one get() call on its provider.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // Set last, and separately from the base class field of the same type, through the static
    // helper below.
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider2.get());
  }

  /**
   * Static, so other injectors may call it; it writes the field directly, so the field must not be
   * private.
   */
  public static void injectPostAuthActionRepo(AccountListActivity instance, PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }
}
