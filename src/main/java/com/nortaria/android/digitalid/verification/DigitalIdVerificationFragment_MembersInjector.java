/*
 * Dagger members injector that fills the fragment's postAuthActionRepo. injectMembers asks the
 * provider for a value on each call and passes it to the static injectPostAuthActionRepo, which
 * assigns the field directly. The assignment works because the Kotlin lateinit property is public.
 * Once it has run, the fragment can read the property without a lateinit error.
 */
package com.nortaria.android.digitalid.verification;

import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalIdVerificationFragment_MembersInjector implements MembersInjector<DigitalIdVerificationFragment> {
  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  public DigitalIdVerificationFragment_MembersInjector(
      Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
  }

  public static MembersInjector<DigitalIdVerificationFragment> create(
      Provider<PostAuthActionRepo> postAuthActionRepoProvider) {
    return new DigitalIdVerificationFragment_MembersInjector(postAuthActionRepoProvider);
  }

  @Override
  public void injectMembers(DigitalIdVerificationFragment instance) {
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
  }

  public static void injectPostAuthActionRepo(DigitalIdVerificationFragment instance,
      PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }
}
