/*
 * Fills eight injected fields of a SnapshotActivityViewModel from the providers one injector
 * instance holds. injectMembers asks each provider for a value at the moment it runs and writes it
 * straight into the view model. The content repository and the post-auth action repository go
 * through the static setters of ContentActivityViewModel_MembersInjector, and the other six go
 * through the static setters declared here. Those setters can also be called on their own to set a
 * single field.
 */
package com.nortaria.mobile.common.snapshot.viewmodel;

import androidx.biometric.BiometricManager;

import com.nortaria.android.user.data.UserRepository;
import com.nortaria.mobile.common.actionablealerts.ActionableAlertRepository;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.user.accounts.AccountRepo;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the providers and no state for any view model, so one instance can inject any number
 * of them.
 */
public final class SnapshotActivityViewModel_MembersInjector implements MembersInjector<SnapshotActivityViewModel> {
  /**
   * Providers rather than values are stored, so each injection fetches its dependencies when it
   * runs; whether two view models share an object depends on how the provider is bound.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<ActionableAlertRepository> actionableAlertRepoProvider;

  public SnapshotActivityViewModel_MembersInjector(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<PinRepo> pinRepoProvider,
      Provider<ActionableAlertRepository> actionableAlertRepoProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.actionableAlertRepoProvider = actionableAlertRepoProvider;
  }

  public static MembersInjector<SnapshotActivityViewModel> create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<PinRepo> pinRepoProvider,
      Provider<ActionableAlertRepository> actionableAlertRepoProvider) {
    // Passes the eight providers on in the constructor's order; every parameter has its own type,
    // so two swapped arguments fail to compile.
    return new SnapshotActivityViewModel_MembersInjector(contentRepositoryProvider, postAuthActionRepoProvider, biometricManagerProvider, userRepositoryProvider, accountRepoProvider, snapshotSettingsRepoProvider, pinRepoProvider, actionableAlertRepoProvider);
  }

  @Override
  public void injectMembers(SnapshotActivityViewModel instance) {
    // The two content fields are written first, then the other six in field order; each get() runs
    // just before its write, so if one throws, the fields before it stay set and those after it
    // stay unset.
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectActionableAlertRepo(instance, actionableAlertRepoProvider.get());
  }

  /**
   * Each setter writes one field with no null check, so whatever value it receives, null included,
   * is stored as is.
   */
  public static void injectBiometricManager(SnapshotActivityViewModel instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectUserRepository(SnapshotActivityViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAccountRepo(SnapshotActivityViewModel instance,
      AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectSnapshotSettingsRepo(SnapshotActivityViewModel instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }

  public static void injectPinRepo(SnapshotActivityViewModel instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  public static void injectActionableAlertRepo(SnapshotActivityViewModel instance,
      ActionableAlertRepository actionableAlertRepo) {
    instance.actionableAlertRepo = actionableAlertRepo;
  }
}
