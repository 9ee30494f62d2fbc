/*
 * Dagger injector that sets the postAuthActionRepo field of AccountDetailFragment from one
 * provider, calling get() each time injectMembers runs; the static setter assigns the field
 * directly, so the field must not be private.
 */
package com.nortaria.mobile.widgets.accounts;

import com.nortaria.mobile.common.util.PostAuthActionRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountDetailFragment_MembersInjector implements MembersInjector<AccountDetailFragment> {
  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  public AccountDetailFragment_MembersInjector(Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
  }

  public static MembersInjector<AccountDetailFragment> create(Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    return new AccountDetailFragment_MembersInjector(postAuthActionRepoProvider);
  }

  @Override
  public void injectMembers(AccountDetailFragment instance) {
    // Until this runs, the fragment's field is unset.
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
  }

  public static void injectPostAuthActionRepo(AccountDetailFragment instance, PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }
}
