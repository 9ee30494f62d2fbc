/*
 * Fills the activity's injected fields from eight providers each time injectMembers runs. The
 * first six values go through the base activity's setters in the order shown, and the last two
 * through this class's own static setters, which write fields the activity declares itself. Two
 * providers share the type AppSettingsRepository. appSettingsRepositoryProvider feeds the base
 * activity's setter, and appSettingsRepositoryProvider2 feeds the activity's own field, so
 * swapping those two constructor arguments swaps which field gets which value.
 */
package com.nortaria.mobile.common.webview;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalWebViewActivity_MembersInjector implements MembersInjector<ExternalWebViewActivity> {
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Second provider of the same type; its value reaches the activity's own appSettingsRepository
   * field, which titleFor reads.
   */
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider2;

  public ExternalWebViewActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider2) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.appSettingsRepositoryProvider2 = appSettingsRepositoryProvider2;
  }

  /**
   * Arguments are passed on to the constructor in the same order, and type checking would not
   * catch a swap of the two AppSettingsRepository providers, so the order must be kept by hand.
   */
  public static MembersInjector<ExternalWebViewActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider2) {
    return new ExternalWebViewActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, deviceRepositoryProvider, appSettingsRepositoryProvider2);
  }

  @Override
  public void injectMembers(ExternalWebViewActivity instance) {
    // Each provider's get() is called once per injection, so whether the activity receives a
    // shared or a fresh value depends on that provider's own scope.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // The activity's own fields are set after the base ones; onCreate reads deviceRepository and
    // appSettingsRepository only after inject has returned.
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider2.get());
  }

  /**
   * Static, so it can be called with just the target instance; the field it writes is
   * package-private, so this setter has to live in the activity's package.
   */
  public static void injectDeviceRepository(ExternalWebViewActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  /**
   * Writes the subclass's own field, separate from whatever the base activity's setter of the same
   * name stores.
   */
  public static void injectAppSettingsRepository(ExternalWebViewActivity instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }
}
