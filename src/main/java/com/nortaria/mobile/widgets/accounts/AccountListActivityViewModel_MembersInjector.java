/*
 * Dagger injector for AccountListActivityViewModel. Of its three providers, two fill fields of the
 * content view model base class through that class's injector, and the third fills
 * fetchAccountSettings. The view model's init injects itself and then launches
 * fetchAccountSettings, so this injector must assign that field before the launched coroutine
 * runs.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.api.orbfx.FetchAccountSettingsUseCase;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountListActivityViewModel_MembersInjector implements MembersInjector<AccountListActivityViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  /**
   * Supplies the use case that the view model's init launches.
   */
  private final Provider<FetchAccountSettingsUseCase> fetchAccountSettingsProvider;

  public AccountListActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<FetchAccountSettingsUseCase> fetchAccountSettingsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.fetchAccountSettingsProvider = fetchAccountSettingsProvider;
  }

  public static MembersInjector<AccountListActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<FetchAccountSettingsUseCase> fetchAccountSettingsProvider) {
    // Arguments pass straight through in the order the constructor takes them.
    return new AccountListActivityViewModel_MembersInjector(contentRepositoryProvider, postAuthActionRepoProvider, fetchAccountSettingsProvider);
  }

  @Override
  public void injectMembers(AccountListActivityViewModel instance) {
    // Base class fields first, then the subclass's own.
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    injectFetchAccountSettings(instance, fetchAccountSettingsProvider.get());
  }

  /**
   * Assigning the lateinit property here is what lets the call in the view model's init run
   * without an UninitializedPropertyAccessException.
   */
  public static void injectFetchAccountSettings(AccountListActivityViewModel instance, FetchAccountSettingsUseCase fetchAccountSettings) {
    instance.fetchAccountSettings = fetchAccountSettings;
  }
}
