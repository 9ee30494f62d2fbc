/*
 * Sets the injected fields of InterimAuthenticationActivity from twelve providers held for the
 * life of this object. The constructor, or the static create, stores one provider for each
 * dependency. injectMembers then takes one value from each provider in a fixed order. It first
 * sets six fields of the base activity through BaseOrbActivity_MembersInjector, then six fields of
 * the activity itself through this class's static helpers. Each helper writes one field directly,
 * so those fields must be reachable from this package.
 */
package com.nortaria.mobile.widgets.authentication;

import androidx.biometric.BiometricManager;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import iron.Iron;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only providers, so a single instance can inject any number of activities. Each
 * injectMembers call calls get() on every provider, and whether that gives a new object or a
 * shared one depends on how the provider is bound.
 */
public final class InterimAuthenticationActivity_MembersInjector implements MembersInjector<InterimAuthenticationActivity> {
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  /**
   * Every parameter has a different type argument, so passing the arguments in the wrong order
   * fails to compile instead of mixing up dependencies.
   */
  public InterimAuthenticationActivity_MembersInjector(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PinRepo> pinRepoProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.oauthStoreProvider = oauthStoreProvider;
  }

  /**
   * Returns the instance as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<InterimAuthenticationActivity> create(
      Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PinRepo> pinRepoProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider) {
    return new InterimAuthenticationActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, okHttpClientProvider, biometricManagerProvider, userRepositoryProvider, pinRepoProvider, accessTokenIronProvider, oauthStoreProvider);
  }

  /**
   * Base-class fields are set first and the activity's own fields after, each from a single get()
   * call, so twelve provider lookups happen for each activity injected.
   */
  @Override
  public void injectMembers(InterimAuthenticationActivity instance) {
    // Base-class fields are set through that class's own injector helpers, so this class does not
    // need access to BaseOrbActivity's fields.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // From here on, only fields declared by InterimAuthenticationActivity itself are set, through
    // the helpers below.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectAccessTokenIron(instance, accessTokenIronProvider.get());
    injectOauthStore(instance, oauthStoreProvider.get());
  }

  /**
   * Public and static so that another injector can set this field, in the same way this class uses
   * BaseOrbActivity_MembersInjector's helpers.
   */
  public static void injectOkHttpClient(InterimAuthenticationActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Assigns the value it is given directly, with no check; a null from the provider is stored as
   * null.
   */
  public static void injectBiometricManager(InterimAuthenticationActivity instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectUserRepository(InterimAuthenticationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Any value passed in, null included, replaces the current field value.
   */
  public static void injectPinRepo(InterimAuthenticationActivity instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  /**
   * The token Iron is passed through unchanged and stored in the activity's field.
   */
  public static void injectAccessTokenIron(InterimAuthenticationActivity instance,
      Iron<AccessToken> accessTokenIron) {
    instance.accessTokenIron = accessTokenIron;
  }

  /**
   * Sets the last of the activity's own fields, matching the last call in injectMembers.
   */
  public static void injectOauthStore(InterimAuthenticationActivity instance,
      OauthStore oauthStore) {
    instance.oauthStore = oauthStore;
  }
}
