/*
 * Sets the payment-type use case on an AccountListFragment for Dagger. The constructor, or create,
 * keeps a Provider; injectMembers takes a value from it and writes the fragment's field through
 * the static setter. The fragment's field is lateinit and is first read in onCreateView, so this
 * has to run before that.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountListFragment_MembersInjector implements MembersInjector<AccountListFragment> {
  private final Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider;

  public AccountListFragment_MembersInjector(Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider) {
    this.accountListPaymentInfoAccountTypesUseCaseProvider = accountListPaymentInfoAccountTypesUseCaseProvider;
  }

  public static MembersInjector<AccountListFragment> create(Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider) {
    return new AccountListFragment_MembersInjector(accountListPaymentInfoAccountTypesUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountListFragment instance) {
    // A fresh get on each injection; the binding decides whether that is a new object.
    injectAccountListPaymentInfoAccountTypesUseCase(instance, accountListPaymentInfoAccountTypesUseCaseProvider.get());
  }

  public static void injectAccountListPaymentInfoAccountTypesUseCase(AccountListFragment instance, AccountListPaymentInfoAccountTypesUseCase accountListPaymentInfoAccountTypesUseCase) {
    instance.accountListPaymentInfoAccountTypesUseCase = accountListPaymentInfoAccountTypesUseCase;
  }
}
