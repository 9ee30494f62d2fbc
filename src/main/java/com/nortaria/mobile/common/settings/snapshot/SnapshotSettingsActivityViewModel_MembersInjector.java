/*
 * Two fields of the view model are filled here: injectMembers reads one AccountRepo and one
 * SnapshotSettingsRepo from their providers and assigns each through its static helper. The same
 * helpers can also be called with repositories supplied directly.
 */
package com.nortaria.mobile.common.settings.snapshot;

import com.nortaria.mobile.common.user.accounts.AccountRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapshotSettingsActivityViewModel_MembersInjector implements MembersInjector<SnapshotSettingsActivityViewModel> {
  /**
   * Each provider is read only when injectMembers runs, not when this injector is built.
   */
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  public SnapshotSettingsActivityViewModel_MembersInjector(Provider<AccountRepo> accountRepoProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
  }

  public static MembersInjector<SnapshotSettingsActivityViewModel> create(
      Provider<AccountRepo> accountRepoProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider) {
    return new SnapshotSettingsActivityViewModel_MembersInjector(accountRepoProvider, snapshotSettingsRepoProvider);
  }

  @Override
  public void injectMembers(SnapshotSettingsActivityViewModel instance) {
    // The account repository is assigned first and the settings repository second. Both are set by
    // the time injectMembers returns.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
  }

  public static void injectAccountRepo(SnapshotSettingsActivityViewModel instance,
      AccountRepo accountRepo) {
    // This is a plain field assignment, so calling it again replaces any repository already set.
    instance.accountRepo = accountRepo;
  }

  public static void injectSnapshotSettingsRepo(SnapshotSettingsActivityViewModel instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }
}
