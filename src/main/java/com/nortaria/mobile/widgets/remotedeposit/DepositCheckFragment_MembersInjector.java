/*
 * Sets the single injected field of a DepositCheckFragment, the remote-deposit settings repo, from
 * a provider held since construction. injectMembers reads the provider again on every call, and
 * the static setter can be used alone to set the field.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import com.nortaria.api.orbfx.RemoteDepositSettingsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositCheckFragment_MembersInjector implements MembersInjector<DepositCheckFragment> {
  private final Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider;

  public DepositCheckFragment_MembersInjector(
      Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider) {
    this.remoteDepositSettingsRepoProvider = remoteDepositSettingsRepoProvider;
  }

  public static MembersInjector<DepositCheckFragment> create(
      Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider) {
    return new DepositCheckFragment_MembersInjector(remoteDepositSettingsRepoProvider);
  }

  @Override
  public void injectMembers(DepositCheckFragment instance) {
    injectRemoteDepositSettingsRepo(instance, remoteDepositSettingsRepoProvider.get());
  }

  public static void injectRemoteDepositSettingsRepo(DepositCheckFragment instance,
      RemoteDepositSettingsRepo remoteDepositSettingsRepo) {
    // Assigns directly, with no check; a null value is stored as given.
    instance.remoteDepositSettingsRepo = remoteDepositSettingsRepo;
  }
}
