/*
 * Fills the three repository fields of an AccountListFragmentViewModel for Dagger. The
 * constructor, or create, keeps one Provider per field. injectMembers asks each provider for a
 * value and hands it to the matching static setter: first the alert repository, then the account
 * repository, then the app settings repository. The setters write the view model's fields
 * directly, so those fields must be visible to this class. Each injectMembers call asks the
 * providers again, and how they are bound decides whether the same objects come back.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.mobile.common.actionablealerts.ActionableAlertRepository;
import com.nortaria.mobile.common.user.accounts.AccountRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is fetched until injectMembers runs.
 */
public final class AccountListFragmentViewModel_MembersInjector implements MembersInjector<AccountListFragmentViewModel> {
  private final Provider<ActionableAlertRepository> actionableAlertRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AppSettingsRepository> mAppSettingsRepositoryProvider;

  public AccountListFragmentViewModel_MembersInjector(
      Provider<ActionableAlertRepository> actionableAlertRepoProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AppSettingsRepository> mAppSettingsRepositoryProvider) {
    this.actionableAlertRepoProvider = actionableAlertRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.mAppSettingsRepositoryProvider = mAppSettingsRepositoryProvider;
  }

  public static MembersInjector<AccountListFragmentViewModel> create(
      Provider<ActionableAlertRepository> actionableAlertRepoProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<AppSettingsRepository> mAppSettingsRepositoryProvider) {
    return new AccountListFragmentViewModel_MembersInjector(actionableAlertRepoProvider, accountRepoProvider, mAppSettingsRepositoryProvider);
  }

  /**
   * Until this runs, none of the three repository fields has been set by this class.
   */
  @Override
  public void injectMembers(AccountListFragmentViewModel instance) {
    injectActionableAlertRepo(instance, actionableAlertRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectMAppSettingsRepository(instance, mAppSettingsRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check; each setter can also be called on its own.
   */
  public static void injectActionableAlertRepo(AccountListFragmentViewModel instance, ActionableAlertRepository actionableAlertRepo) {
    instance.actionableAlertRepo = actionableAlertRepo;
  }

  public static void injectAccountRepo(AccountListFragmentViewModel instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectMAppSettingsRepository(AccountListFragmentViewModel instance, AppSettingsRepository mAppSettingsRepository) {
    instance.mAppSettingsRepository = mAppSettingsRepository;
  }
}
