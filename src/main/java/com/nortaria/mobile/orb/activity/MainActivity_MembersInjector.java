/*
 * Fills twenty-four injected fields of a MainActivity, one from each Dagger provider this injector
 * holds. The first six providers feed BaseOrbActivity_MembersInjector's static setters. The other
 * eighteen are written by this class's own setters straight into MainActivity fields. Five types
 * appear twice: ClearNavigationUseCase, AppSettingsRepository, PostAuthActionRepo,
 * SecureMessageRepository and SessionEndProvider. One value of each goes through a base setter and
 * one into a MainActivity field, each from its own provider. create, the constructor and
 * injectMembers tie providers to fields only by position, so all three must keep the same order.
 */
package com.nortaria.mobile.orb.activity;

import androidx.biometric.BiometricManager;

import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.android.user.data.ClearUserInfoUseCase;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.api.oauth.OauthGrantRepo;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.quickbillpay.usecase.ClearBillPayCacheUseCase;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.MembersInjector;

import iron.Iron;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The only state is the final providers, so one injector can fill any number of activities, each
 * with fresh get() calls.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers from mConfigProvider through sessionEndProvider feed
   * BaseOrbActivity_MembersInjector. Every provider declared after them feeds a setter in this
   * class.
   */
  private final Provider<ConfigHelper> mConfigProvider;

  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider;

  private final Provider<SessionEndProvider> sessionEndProvider;

  private final Provider<ServicesProvider> mServicesProvider;

  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<CookieManager> mCookieManagerProvider;

  private final Provider<OauthGrantRepo> oauthGrantRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  /**
   * Second ClearNavigationUseCase provider, feeding MainActivity.clearNavigationUseCase. The two
   * fields may hold different objects unless the binding is scoped.
   */
  private final Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider2;

  private final Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider;

  private final Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider;

  /**
   * appSettingsRepositoryProvider2 through sessionEndProvider2 repeat types already passed to the
   * base setters, but fill MainActivity's own fields of those types.
   */
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider2;

  private final Provider<PostAuthActionRepo> postAuthActionRepoProvider2;

  private final Provider<SecureMessageRepository> secureMessageRepoProvider2;

  private final Provider<SessionEndProvider> sessionEndProvider2;

  /**
   * The Iron<AccessToken> value is stored as the provider returns it; this injector never reads
   * it.
   */
  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. Providers of the same type, such as the two SessionEndProvider ones, can be
   * swapped here and still compile, but each value would then land in the other field.
   */
  public MainActivity_MembersInjector(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider, Provider<ServicesProvider> mServicesProvider,
      Provider<PinRepo> pinRepoProvider, Provider<CookieManager> mCookieManagerProvider,
      Provider<OauthGrantRepo> oauthGrantRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider2,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider2,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider2,
      Provider<SecureMessageRepository> secureMessageRepoProvider2,
      Provider<SessionEndProvider> sessionEndProvider2,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider) {
    this.mConfigProvider = mConfigProvider;
    this.clearNavigationUseCaseProvider = clearNavigationUseCaseProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.postAuthActionRepoProvider = postAuthActionRepoProvider;
    this.secureMessageRepoProvider = secureMessageRepoProvider;
    this.sessionEndProvider = sessionEndProvider;
    this.mServicesProvider = mServicesProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.oauthGrantRepoProvider = oauthGrantRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
    this.clearNavigationUseCaseProvider2 = clearNavigationUseCaseProvider2;
    this.clearUserInfoUseCaseProvider = clearUserInfoUseCaseProvider;
    this.clearBillPayCacheUseCaseProvider = clearBillPayCacheUseCaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.accountListPaymentInfoAccountTypesUseCaseProvider = accountListPaymentInfoAccountTypesUseCaseProvider;
    this.appSettingsRepositoryProvider2 = appSettingsRepositoryProvider2;
    this.postAuthActionRepoProvider2 = postAuthActionRepoProvider2;
    this.secureMessageRepoProvider2 = secureMessageRepoProvider2;
    this.sessionEndProvider2 = sessionEndProvider2;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.oauthStoreProvider = oauthStoreProvider;
  }

  /**
   * Passes its twenty-four arguments unchanged to the constructor in the same order. A mismatch
   * between the two parameter lists would misroute values only where types coincide.
   */
  public static MembersInjector<MainActivity> create(Provider<ConfigHelper> mConfigProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider,
      Provider<SecureMessageRepository> secureMessageRepoProvider,
      Provider<SessionEndProvider> sessionEndProvider, Provider<ServicesProvider> mServicesProvider,
      Provider<PinRepo> pinRepoProvider, Provider<CookieManager> mCookieManagerProvider,
      Provider<OauthGrantRepo> oauthGrantRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<ClearNavigationUseCase> clearNavigationUseCaseProvider2,
      Provider<ClearUserInfoUseCase> clearUserInfoUseCaseProvider,
      Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AccountListPaymentInfoAccountTypesUseCase> accountListPaymentInfoAccountTypesUseCaseProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider2,
      Provider<PostAuthActionRepo> postAuthActionRepoProvider2,
      Provider<SecureMessageRepository> secureMessageRepoProvider2,
      Provider<SessionEndProvider> sessionEndProvider2,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthStore> oauthStoreProvider) {
    return new MainActivity_MembersInjector(mConfigProvider, clearNavigationUseCaseProvider, appSettingsRepositoryProvider, postAuthActionRepoProvider, secureMessageRepoProvider, sessionEndProvider, mServicesProvider, pinRepoProvider, mCookieManagerProvider, oauthGrantRepoProvider, userRepositoryProvider, snapshotSettingsRepoProvider, clearNavigationUseCaseProvider2, clearUserInfoUseCaseProvider, clearBillPayCacheUseCaseProvider, okHttpClientProvider, biometricManagerProvider, accountListPaymentInfoAccountTypesUseCaseProvider, appSettingsRepositoryProvider2, postAuthActionRepoProvider2, secureMessageRepoProvider2, sessionEndProvider2, accessTokenIronProvider, oauthStoreProvider);
  }

  /**
   * Calls get() on each provider once per injection, in declaration order. If a provider throws,
   * the fields set before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These six setters live in BaseOrbActivity_MembersInjector, which decides which fields they
    // write. They run first and take values only from the first six providers.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider.get());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider.get());
    // From here on, each value goes into a MainActivity field through the static setters below, in
    // the same order as the provider fields.
    injectMServices(instance, mServicesProvider.get());
    injectPinRepo(instance, pinRepoProvider.get());
    injectMCookieManager(instance, mCookieManagerProvider.get());
    injectOauthGrantRepo(instance, oauthGrantRepoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
    // Comes from clearNavigationUseCaseProvider2, not from the provider passed to the base setter
    // above. Both get() calls happen on every injection.
    injectClearNavigationUseCase(instance, clearNavigationUseCaseProvider2.get());
    injectClearUserInfoUseCase(instance, clearUserInfoUseCaseProvider.get());
    injectClearBillPayCacheUseCase(instance, clearBillPayCacheUseCaseProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAccountListPaymentInfoAccountTypesUseCase(instance, accountListPaymentInfoAccountTypesUseCaseProvider.get());
    // These four repeat base types, each with its own provider and call. With an unscoped binding,
    // the activity ends up with two separate instances of each.
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider2.get());
    injectPostAuthActionRepo(instance, postAuthActionRepoProvider2.get());
    injectSecureMessageRepo(instance, secureMessageRepoProvider2.get());
    injectSessionEndProvider(instance, sessionEndProvider2.get());
    injectAccessTokenIron(instance, accessTokenIronProvider.get());
    // Once this returns without throwing, all twenty-four values have been assigned. Any of them
    // may still be null if its provider returned null, because no setter checks.
    injectOauthStore(instance, oauthStoreProvider.get());
  }

  /**
   * Each setter is public and static so another injector can set a single field, the way this
   * class uses BaseOrbActivity_MembersInjector. Each writes the field directly, so these
   * MainActivity fields must not become private.
   */
  public static void injectMServices(MainActivity instance, ServicesProvider mServices) {
    instance.mServices = mServices;
  }

  public static void injectPinRepo(MainActivity instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  /**
   * The type is java.net.CookieManager from the JDK, as imported above, not Android's WebView
   * cookie manager.
   */
  public static void injectMCookieManager(MainActivity instance, CookieManager mCookieManager) {
    instance.mCookieManager = mCookieManager;
  }

  public static void injectOauthGrantRepo(MainActivity instance, OauthGrantRepo oauthGrantRepo) {
    instance.oauthGrantRepo = oauthGrantRepo;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSnapshotSettingsRepo(MainActivity instance,
      SnapshotSettingsRepo snapshotSettingsRepo) {
    instance.snapshotSettingsRepo = snapshotSettingsRepo;
  }

  /**
   * Writes MainActivity's own clearNavigationUseCase field. Only clearNavigationUseCaseProvider2
   * feeds it.
   */
  public static void injectClearNavigationUseCase(MainActivity instance,
      ClearNavigationUseCase clearNavigationUseCase) {
    instance.clearNavigationUseCase = clearNavigationUseCase;
  }

  public static void injectClearUserInfoUseCase(MainActivity instance,
      ClearUserInfoUseCase clearUserInfoUseCase) {
    instance.clearUserInfoUseCase = clearUserInfoUseCase;
  }

  public static void injectClearBillPayCacheUseCase(MainActivity instance,
      ClearBillPayCacheUseCase clearBillPayCacheUseCase) {
    instance.clearBillPayCacheUseCase = clearBillPayCacheUseCase;
  }

  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectBiometricManager(MainActivity instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAccountListPaymentInfoAccountTypesUseCase(MainActivity instance,
      AccountListPaymentInfoAccountTypesUseCase accountListPaymentInfoAccountTypesUseCase) {
    instance.accountListPaymentInfoAccountTypesUseCase = accountListPaymentInfoAccountTypesUseCase;
  }

  /**
   * Fed only by appSettingsRepositoryProvider2; the value from the first AppSettingsRepository
   * provider goes through the base setter instead.
   */
  public static void injectAppSettingsRepository(MainActivity instance,
      AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }

  /**
   * Fed only by postAuthActionRepoProvider2, separate from the PostAuthActionRepo passed to the
   * base setter.
   */
  public static void injectPostAuthActionRepo(MainActivity instance,
      PostAuthActionRepo postAuthActionRepo) {
    instance.postAuthActionRepo = postAuthActionRepo;
  }

  /**
   * Fed only by secureMessageRepoProvider2; the first SecureMessageRepository provider serves the
   * base setter.
   */
  public static void injectSecureMessageRepo(MainActivity instance,
      SecureMessageRepository secureMessageRepo) {
    instance.secureMessageRepo = secureMessageRepo;
  }

  /**
   * Fed only by sessionEndProvider2; the other SessionEndProvider provider feeds the base setter.
   */
  public static void injectSessionEndProvider(MainActivity instance,
      SessionEndProvider sessionEndProvider) {
    instance.sessionEndProvider = sessionEndProvider;
  }

  /**
   * Stores the Iron<AccessToken> reference as given, without reading or checking it.
   */
  public static void injectAccessTokenIron(MainActivity instance,
      Iron<AccessToken> accessTokenIron) {
    instance.accessTokenIron = accessTokenIron;
  }

  /**
   * Called last in injectMembers. A failure in any earlier provider leaves oauthStore unset.
   */
  public static void injectOauthStore(MainActivity instance, OauthStore oauthStore) {
    instance.oauthStore = oauthStore;
  }
}
