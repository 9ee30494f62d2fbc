/*
 * Sets the account settings repository on an AccountDetailFragmentViewModel for Dagger. A Provider
 * is kept at construction, and injectMembers takes one value from it and writes the field through
 * the static setter. That setter can also be called on its own.
 */
package com.nortaria.mobile.widgets.accounts.account.details;

import com.nortaria.api.orbfx.AccountSettingsRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountDetailFragmentViewModel_MembersInjector implements MembersInjector<AccountDetailFragmentViewModel> {
  private final Provider<AccountSettingsRepo> accountSettingsRepoProvider;

  public AccountDetailFragmentViewModel_MembersInjector(Provider<AccountSettingsRepo> accountSettingsRepoProvider) {
    this.accountSettingsRepoProvider = accountSettingsRepoProvider;
  }

  public static MembersInjector<AccountDetailFragmentViewModel> create(Provider<AccountSettingsRepo> accountSettingsRepoProvider) {
    return new AccountDetailFragmentViewModel_MembersInjector(accountSettingsRepoProvider);
  }

  @Override
  public void injectMembers(AccountDetailFragmentViewModel instance) {
    injectAccountSettingsRepo(instance, accountSettingsRepoProvider.get());
  }

  public static void injectAccountSettingsRepo(AccountDetailFragmentViewModel instance, AccountSettingsRepo accountSettingsRepo) {
    instance.accountSettingsRepo = accountSettingsRepo;
  }
}
