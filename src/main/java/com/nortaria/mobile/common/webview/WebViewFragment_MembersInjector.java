/*
 * Copies six injected values into a WebViewFragment, one provider per field, each time
 * injectMembers runs. create and the constructor only store the providers, and nothing is fetched
 * until injection, when each provider's get() is called once in field order. The fields are
 * package-private or protected, so these setters must stay in this package for the subclass
 * injectors elsewhere to reach them.
 */
package com.nortaria.mobile.common.webview;

import androidx.biometric.BiometricManager;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.repos.NavigationRepo;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WebViewFragment's injected fields. The static setters are shared with the injectors of its
 * subclasses, which live in other packages.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<NavigationRepo> navRepoProvider;

  public WebViewFragment_MembersInjector(Provider<BiometricManager> biometricManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PinRepo> pinRepoProvider,
      Provider<NavigationRepo> navRepoProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.navRepoProvider = navRepoProvider;
  }

  /**
   * Arguments are passed on to the constructor in the same order; every provider type differs
   * here, so a swapped pair would fail type checking.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PinRepo> pinRepoProvider,
      Provider<NavigationRepo> navRepoProvider) {
    return new WebViewFragment_MembersInjector(biometricManagerProvider, deviceRepositoryProvider, snapshotSettingsRepoProvider, userRepositoryProvider, pinRepoProvider, navRepoProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // No call here depends on another, since each setter only assigns one field.
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectNavRepo(instance, navRepoProvider.get());
  }

  /**
   * Plain field assignment with no checks, so whatever the provider returns, null included, is
   * stored.
   */
  public static void injectBiometricManager(WebViewFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectDeviceRepository(WebViewFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectSnapshotSettingsRepo(WebViewFragment instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }

  public static void injectUserRepository(WebViewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPinRepo(WebViewFragment instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  /**
   * navRepo is handed to the script object in onCreateView, so it must be set before the
   * fragment's view is built.
   */
  public static void injectNavRepo(WebViewFragment instance, NavigationRepo navRepo) {
    instance.navRepo = navRepo;
  }
}
