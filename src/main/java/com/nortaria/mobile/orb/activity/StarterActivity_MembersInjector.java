/*
 * Fills StarterActivity's injected fields from Dagger Providers. It keeps one Provider per field,
 * and injectMembers calls get() on each one at injection time. The six fields declared in
 * BaseOrbActivity are set first through that class's injector, then StarterActivity's own five
 * through the static methods below. Those methods assign the fields directly, so the fields must
 * be visible from this package. Two SecureMessageRepository providers exist because the base class
 * and StarterActivity each declare a field of that type.
 */
package com.nortaria.mobile.orb.activity;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.CufxApiService;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StarterActivity_MembersInjector
    implements MembersInjector<StarterActivity> {
  /**
   * Each get() supplies the value at the moment of injection; whether repeated calls return one
   * instance depends on the binding's scope.
   */
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  private final Provider<ServicesProvider> mServicesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CufxApiService> cufxApiServiceProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider2;

  /**
   * The parameter order must match the order create passes them in.
   */
  public StarterActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<ServicesProvider> mServicesProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CufxApiService> cufxApiServiceProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider2) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
    this.mServicesProvider = mServicesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cufxApiServiceProvider = cufxApiServiceProvider;
    this.secureMessageRepoProvider2 = secureMessageRepoProvider2;
  }

  /**
   * Static factory that passes every provider through unchanged to the constructor.
   */
  public static MembersInjector<StarterActivity> create(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<ServicesProvider> mServicesProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CufxApiService> cufxApiServiceProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider2) {
    return new StarterActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, snapshotSettingsRepoProvider, mServicesProvider, okHttpClientProvider, cufxApiServiceProvider, secureMessageRepoProvider2);
  }

  @Override
  public void injectMembers(StarterActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    // This provider feeds the base class's repository field; the StarterActivity field is filled
    // from the second provider.
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
    injectMServicesProvider(instance, mServicesProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectCufxApiService(instance, cufxApiServiceProvider.get());
    // StarterActivity.secureMessageRepo is the field whose cache postEnvSetup clears.
    injectSecureMessageRepo(instance, secureMessageRepoProvider2.get());
  }

  /**
   * Public static so the field can also be set on an existing instance without building a full
   * injector.
   */
  public static void injectSnapshotSettingsRepo(StarterActivity instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }

  public static void injectMServicesProvider(StarterActivity instance,
      ServicesProvider mServicesProvider) {
    instance.mServicesProvider = mServicesProvider;
  }

  public static void injectOkHttpClient(StarterActivity instance, OkHttpClient okHttpClient) {
    // okHttpClient is package-private, which this method can reach only from the same package; it
    // backs the reachability check.
    instance.okHttpClient = okHttpClient;
  }

  public static void injectCufxApiService(StarterActivity instance,
      CufxApiService cufxApiService) {
    instance.cufxApiService = cufxApiService;
  }

  public static void injectSecureMessageRepo(StarterActivity instance,
      SecureMessageRepository secureMessageRepo) {
    // Sets the subclass's own field, leaving the base class's field of the same type as set above.
    instance.secureMessageRepo = secureMessageRepo;
  }
}
