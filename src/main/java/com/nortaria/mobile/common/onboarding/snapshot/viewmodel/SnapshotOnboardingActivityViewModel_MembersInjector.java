/*
 * Puts a SnapshotSettingsRepo into the view model's snapshotSettingsRepo field. The constructor,
 * or create, only keeps the provider. Each injectMembers call then asks the provider for one repo
 * and passes it to injectSnapshotSettingsRepo. That method can also be called directly with a repo
 * already in hand.
 */
package com.nortaria.mobile.common.onboarding.snapshot.viewmodel;

import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SnapshotOnboardingActivityViewModel_MembersInjector implements MembersInjector<SnapshotOnboardingActivityViewModel> {
  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  public SnapshotOnboardingActivityViewModel_MembersInjector(
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider) {
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
  }

  public static MembersInjector<SnapshotOnboardingActivityViewModel> create(
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider) {
    return new SnapshotOnboardingActivityViewModel_MembersInjector(snapshotSettingsRepoProvider);
  }

  @Override
  public void injectMembers(SnapshotOnboardingActivityViewModel instance) {
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
  }

  public static void injectSnapshotSettingsRepo(SnapshotOnboardingActivityViewModel instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    // Writes the lateinit field directly. The view model's click methods read it, so this must run
    // first.
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }
}
