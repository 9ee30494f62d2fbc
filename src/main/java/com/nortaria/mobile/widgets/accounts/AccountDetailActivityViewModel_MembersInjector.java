/*
 * Dagger injector for the fields of AccountDetailActivityViewModel. The constructor keeps five
 * providers, and injectMembers asks each one for a value and assigns it. The first two fields
 * belong to the content view model base class and are set through that class's own injector. The
 * other three belong to this view model and are set by the static helpers, which other injectors
 * can also call.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.android.widget.WidgetInfo;
import com.nortaria.api.orbfx.GetAccountMessageUseCase;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.user.accounts.AccountRepo;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class AccountDetailActivityViewModel_MembersInjector implements MembersInjector<AccountDetailActivityViewModel> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<GetAccountMessageUseCase> getAccountMessageUseCaseProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * The whole set of WidgetInfo values comes from one call to this provider per injection.
   */
  private final Provider<Set<WidgetInfo>> supportedWidgetsProvider;

  /**
   * The providers are stored in parameter order; create passes them through unchanged.
   */
  public AccountDetailActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<GetAccountMessageUseCase> getAccountMessageUseCaseProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.getAccountMessageUseCaseProvider = getAccountMessageUseCaseProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.supportedWidgetsProvider = supportedWidgetsProvider;
  }

  public static MembersInjector<AccountDetailActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<GetAccountMessageUseCase> getAccountMessageUseCaseProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<Set<WidgetInfo>> supportedWidgetsProvider) {
    return new AccountDetailActivityViewModel_MembersInjector(contentRepositoryProvider, postAuthActionRepoProvider, getAccountMessageUseCaseProvider, accountRepoProvider, supportedWidgetsProvider);
  }

  @Override
  public void injectMembers(AccountDetailActivityViewModel instance) {
    // Base class fields are set first, through the base class's static helpers, then this class's
    // own fields.
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    // Each get() runs at injection time, so the fields hold whatever the providers hand out at
    // that moment.
    injectGetAccountMessageUseCase(instance, getAccountMessageUseCaseProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectSupportedWidgets(instance, supportedWidgetsProvider.get());
  }

  /**
   * Static, so an injector for a subclass can set this field too; it writes the field directly, so
   * the field must not be private.
   */
  public static void injectGetAccountMessageUseCase(AccountDetailActivityViewModel instance, GetAccountMessageUseCase getAccountMessageUseCase) {
    instance.getAccountMessageUseCase = getAccountMessageUseCase;
  }

  /**
   * Gives the view model the repository it uses to load accounts and account details.
   */
  public static void injectAccountRepo(AccountDetailActivityViewModel instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  /**
   * Assigns the set as a whole, replacing any set the field held before.
   */
  public static void injectSupportedWidgets(AccountDetailActivityViewModel instance, Set<WidgetInfo> supportedWidgets) {
    instance.supportedWidgets = supportedWidgets;
  }
}
