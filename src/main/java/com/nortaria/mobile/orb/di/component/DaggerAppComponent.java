/*
 * Builds the app's shared objects and passes them to activities, fragments, view models and
 * helpers that ask for them through the inject overloads. The constructor stores the modules, and
 * initialize links the Provider fields in dependency order. Most of these providers are wrapped in
 * DoubleCheck, so each builds its object on the first get and then returns that same object for
 * the life of this component. The private helper methods instead build a new object on every call,
 * often from those cached providers. Each private injector sets base-class fields before subclass
 * fields, and Builder supplies default modules except AppModule, which must be given.
 */
package com.nortaria.mobile.orb.di.component;

import android.app.Application;
import android.content.Context;

import androidx.biometric.BiometricManager;

import anvil.module.com.nortaria.mobile.orb.di.component.AppComponentAnvilModule;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.android.app.DeviceRepository_Factory;
import com.nortaria.android.app.configuration.Configuration;
import com.nortaria.android.app.navigation.NavigationModule;
import com.nortaria.android.app.navigation.NavigationModule_RoutesFactory;
import com.nortaria.android.app.navigation.WidgetRouteActivity;
import com.nortaria.android.app.navigation.WidgetRouteActivity_MembersInjector;
import com.nortaria.android.app.navigation.route.RouteModule;
import com.nortaria.android.app.navigation.route.RouteModule_RoutesFactory;
import com.nortaria.android.auth.data.api.WebCookieService;
import com.nortaria.android.biometrics.BiometricOptInActivity;
import com.nortaria.android.biometrics.BiometricOptInActivity_MembersInjector;
import com.nortaria.android.biometrics.BiometricOptInPresenter;
import com.nortaria.android.biometrics.BiometricOptInPresenter_Factory;
import com.nortaria.android.biometrics.BiometricPromptActivity;
import com.nortaria.android.biometrics.BiometricPromptActivity_MembersInjector;
import com.nortaria.android.biometrics.BiometricPromptPresenter;
import com.nortaria.android.biometrics.BiometricPromptPresenter_Factory;
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingActivity;
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingFragment;
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter;
import com.nortaria.android.digitalid.onboarding.DigitalIdOnboardingPresenter_AssistedFactory;
import com.nortaria.android.digitalid.verification.DigitalIdVerificationFragment;
import com.nortaria.android.digitalid.verification.DigitalIdVerificationFragment_MembersInjector;
import com.nortaria.android.digitalid.verification.DigitalIdVerificationPresenter;
import com.nortaria.android.digitalid.verification.DigitalIdVerificationPresenter_AssistedFactory;
import com.nortaria.android.navigation.listeners.OnAppCreateListener;
import com.nortaria.android.navigation.listeners.OnSessionEndListener;
import com.nortaria.android.navigation.two.ForegroundActivityTracker;
import com.nortaria.android.navigation.two.Route;
import com.nortaria.android.token.TokenModule;
import com.nortaria.android.usecase.navigation.ClearNavigationUseCase;
import com.nortaria.android.usecase.navigation.GetNavigationUseCase;
import com.nortaria.android.user.data.ClearUserInfoUseCase;
import com.nortaria.android.user.data.GetUserInfoUseCase;
import com.nortaria.android.user.data.UserInfoRepository;
import com.nortaria.android.user.data.UserInfoRepository_Factory;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.android.widget.WidgetInfo;
import com.nortaria.api.ApiProviders;
import com.nortaria.api.ApiProviders_OauthStoreFactory;
import com.nortaria.api.afx.AfxService;
import com.nortaria.api.afx.data.v1.app.AppSettingsRepository;
import com.nortaria.api.cufx.ArtifactRepo;
import com.nortaria.api.cufx.ArtifactRepo_Factory;
import com.nortaria.api.cufx.CufxApiService;
import com.nortaria.api.cufx.CufxService;
import com.nortaria.api.cufx.SecureMessageRepository;
import com.nortaria.api.cufx.data.v3.Artifact.GetCheckImagesUseCase;
import com.nortaria.api.digitalid.DigitalIdRepository;
import com.nortaria.api.digitalid.DigitalIdService;
import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.interceptors.OAuthInterceptor_MembersInjector;
import com.nortaria.api.interceptors.RawJsonInterceptor;
import com.nortaria.api.interceptors.StoreTokenInterceptor;
import com.nortaria.api.interceptors.UserAgentInterceptor;
import com.nortaria.api.oauth.OauthGenerateTokenUseCase;
import com.nortaria.api.oauth.OauthGrantRepo;
import com.nortaria.api.oauth.OauthRefreshTokenUseCase;
import com.nortaria.api.oauth.OauthRefreshTokenUseCase_Factory;
import com.nortaria.api.oauth.OauthRepository;
import com.nortaria.api.oauth.OauthService;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.api.orbfx.AccountListPaymentInfoAccountTypesUseCase;
import com.nortaria.api.orbfx.AccountSettingsRepo;
import com.nortaria.api.orbfx.AccountSettingsRepo_Factory;
import com.nortaria.api.orbfx.FetchAccountSettingsUseCase;
import com.nortaria.api.orbfx.GetAccountMessageUseCase;
import com.nortaria.api.orbfx.RemoteDepositSettingsRepo;
import com.nortaria.api.orbfx.RemoteDepositSettingsRepo_Factory;
import com.nortaria.api.orbfx.TransactionMemoEnabledUseCase;
import com.nortaria.api.repos.NavigationRepo;
import com.nortaria.api.repos.NavigationRepo_Factory;
import com.nortaria.api.services.OrbfxApiService;
import com.nortaria.api.services.OrbfxService;
import com.nortaria.mobile.common.actionablealerts.ActionableAlertRepository;
import com.nortaria.mobile.common.activity.BaseOrbActivity;
import com.nortaria.mobile.common.activity.BaseOrbActivity_MembersInjector;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.model.ContentRepository;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel;
import com.nortaria.mobile.common.content.viewmodel.InterstitialActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.onboarding.snapshot.viewmodel.SnapshotOnboardingActivityViewModel;
import com.nortaria.mobile.common.onboarding.snapshot.viewmodel.SnapshotOnboardingActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.pin.view.PinOptInActivity;
import com.nortaria.mobile.common.pin.view.PinPromptActivity;
import com.nortaria.mobile.common.pin.view.PinPromptActivity_MembersInjector;
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel;
import com.nortaria.mobile.common.pin.viewmodel.PinOptInActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel;
import com.nortaria.mobile.common.pin.viewmodel.PinPromptActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.ClearBillPayCacheUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayMFAPartyListUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayeesUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPayeeSortUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPaymentCalendarUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetProviderSettingsBillPayUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.SetPayeeSortUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.SubmitPaymentUseCase;
import com.nortaria.mobile.common.quickbillpay.viewmodel.MethodAndDateBottomSheetViewModel;
import com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel;
import com.nortaria.mobile.common.quickbillpay.viewmodel.PayeeViewModel_MembersInjector;
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel;
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.service.ServicesProvider;
import com.nortaria.mobile.common.service.SessionEndProvider;
import com.nortaria.mobile.common.settings.SettingsFragmentViewModel;
import com.nortaria.mobile.common.settings.SettingsFragmentViewModel_MembersInjector;
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsActivity;
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsPresenter;
import com.nortaria.mobile.common.settings.digitalid.DigitalIdSettingsPresenter_AssistedFactory;
import com.nortaria.mobile.common.settings.pin.PinSettingsActivityViewModel;
import com.nortaria.mobile.common.settings.pin.PinSettingsActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsActivityViewModel;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity;
import com.nortaria.mobile.common.snapshot.view.SnapshotActivity_MembersInjector;
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel;
import com.nortaria.mobile.common.snapshot.viewmodel.SnapshotActivityViewModel_MembersInjector;
import com.nortaria.mobile.common.user.accounts.AccountRepo;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.common.util.DrawerUtils_MembersInjector;
import com.nortaria.mobile.common.util.PostAuthActionRepo;
import com.nortaria.mobile.common.webview.ExternalWebViewActivity;
import com.nortaria.mobile.common.webview.ExternalWebViewActivity_MembersInjector;
import com.nortaria.mobile.common.webview.WebViewFragment;
import com.nortaria.mobile.common.webview.WebViewFragment_MembersInjector;
import com.nortaria.mobile.orb.MainApplication;
import com.nortaria.mobile.orb.MainApplication_MembersInjector;
import com.nortaria.mobile.orb.activity.MainActivity;
import com.nortaria.mobile.orb.activity.MainActivityViewModel;
import com.nortaria.mobile.orb.activity.MainActivityViewModel_MembersInjector;
import com.nortaria.mobile.orb.activity.MainActivity_MembersInjector;
import com.nortaria.mobile.orb.activity.StarterActivity;
import com.nortaria.mobile.orb.activity.StarterActivityViewModel;
import com.nortaria.mobile.orb.activity.StarterActivityViewModel_MembersInjector;
import com.nortaria.mobile.orb.activity.StarterActivity_MembersInjector;
import com.nortaria.mobile.orb.di.module.ApiModule;
import com.nortaria.mobile.orb.di.module.ApiModule_AccessTokenIronFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_AfxServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_AppSettingsRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_BillPayRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ContentRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_CufxApiServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_CufxServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_DigitalIdRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_DigitalIdServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_FurnaceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetBillPayMFAPartyListUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetBillPayeesUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetDefaultPayeeSortUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetPaymentCalendarUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetProviderSettingsBillPayUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_GetUpdateGooglePlayServicesUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_IronCipherFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_IronConverterFactoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_IronStorageFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OAuthInterceptorFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OauthGrantRepoFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OauthRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OauthServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OkHttpClientFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OrbfxApiServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_OrbfxServiceFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_PinIronFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_PostAuthActionRepoFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideBaseUrlFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideClientIdFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideClientSecretFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideGsonFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideLanguageTagFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_ProvideServicesProviderFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_RawJsonInterceptorFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_RetrofitFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_SecureMessageRepositoryFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_SetDefaultPayeeSortUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_StoreTokenInterceptorFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_SubmitPaymentUseCaseFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_UserAgentInterceptorFactory;
import com.nortaria.mobile.orb.di.module.ApiModule_WebCookieServiceFactory;
import com.nortaria.mobile.orb.di.module.AppModule;
import com.nortaria.mobile.orb.di.module.AppModule_ApplicationContextFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ConfigurationFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideApplicationFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideBiometricManagerFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideConfigHelperFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideCookieManagerFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideForegroundActivityTrackerFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideOnAppCreateListenersFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideOnSessionEndListenersFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideUserRepositoryFactory;
import com.nortaria.mobile.orb.di.module.AppModule_ProvideWidgetsFactory;
import com.nortaria.mobile.orb.util.UpdateGooglePlayServicesUseCase;
import com.nortaria.mobile.orb.util.WebViewToolbarUtils;
import com.nortaria.mobile.orb.util.WebViewToolbarUtils_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountDetailActivityViewModel;
import com.nortaria.mobile.widgets.accounts.AccountDetailActivityViewModel_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountDetailFragment;
import com.nortaria.mobile.widgets.accounts.AccountDetailFragment_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountListActivity;
import com.nortaria.mobile.widgets.accounts.AccountListActivityViewModel;
import com.nortaria.mobile.widgets.accounts.AccountListActivityViewModel_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountListActivity_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountListFragment;
import com.nortaria.mobile.widgets.accounts.AccountListFragmentViewModel;
import com.nortaria.mobile.widgets.accounts.AccountListFragmentViewModel_MembersInjector;
import com.nortaria.mobile.widgets.accounts.AccountListFragment_MembersInjector;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailFragmentViewModel;
import com.nortaria.mobile.widgets.accounts.account.details.AccountDetailFragmentViewModel_MembersInjector;
import com.nortaria.mobile.widgets.accounts.transaction.details.TransactionDetailFragmentViewModel;
import com.nortaria.mobile.widgets.accounts.transaction.details.TransactionDetailFragmentViewModel_MembersInjector;
import com.nortaria.mobile.widgets.authentication.AuthWebViewFragment;
import com.nortaria.mobile.widgets.authentication.AuthWebViewFragment_MembersInjector;
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity;
import com.nortaria.mobile.widgets.authentication.InterimAuthenticationActivity_MembersInjector;
import com.nortaria.mobile.widgets.remotedeposit.DepositCheckFragment;
import com.nortaria.mobile.widgets.remotedeposit.DepositCheckFragment_MembersInjector;
import com.zennolor.android.native_module.FlutterModule;
import com.zennolor.android.native_module.FlutterModule_ProvideOnAppCreateListenersFactory;
import com.zennolor.android.native_module.FlutterModule_ProvideRoutesFactory;
import com.zennolor.android.native_module.FlutterModule_ProvideWidgetsFactory;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import iron.Cipher;
import iron.Converter;
import iron.Furnace;
import iron.Iron;
import iron.Storage;

import java.net.CookieManager;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent in two ways: each inject overload runs member injection on an instance
 * that already exists, and each factory accessor returns a new assisted factory. All state is the
 * provider fields and module references, which are set once during construction.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field is assigned once in initialize and never again. A field wrapped in
   * DoubleCheck yields one shared object per component. An unwrapped field yields a new object on
   * every get.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached application context. It is read by most platform-backed objects here, from the network
   * client to the Iron cipher and storage, the repositories and several use cases.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<ForegroundActivityTracker> provideForegroundActivityTrackerProvider;

  /**
   * One Gson per component. It is shared by Retrofit and by every Iron converter factory this
   * class builds, whether through ironConverterFactoryProvider or through converterFactory().
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached Configuration. Its consumers are AppSettingsRepository and the digital ID settings and
   * verification assisted factories.
   */
  private Provider<Configuration> configurationProvider;

  private Provider<ConfigHelper> provideConfigHelperProvider;

  /**
   * Base URL string derived from ConfigHelper. The OkHttp client and Retrofit both receive this
   * same cached provider, so they agree on one URL string.
   */
  private Provider<String> provideBaseUrlProvider;

  /**
   * Shared client, assigned inline while retrofitProvider is being built. Besides the service
   * factories, it is injected directly into MainActivity, InterimAuthenticationActivity and
   * StarterActivity.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Client id and secret come from the Application and are cached. Both feed OAuthInterceptor,
   * BiometricPromptPresenter, AuthWebViewFragment and PinPromptActivityViewModel.
   */
  private Provider<String> provideClientIdProvider;

  private Provider<String> provideClientSecretProvider;

  /**
   * Not cached: each get asks AppModule for another BiometricManager, just as biometricManager()
   * does for direct injection.
   */
  private Provider<BiometricManager> provideBiometricManagerProvider;

  /**
   * Unscoped, so each get makes a new DeviceRepository from the cached context and a
   * BiometricManager from the unscoped provider above.
   */
  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * The four Iron building blocks (converter factory, Furnace, Cipher, Storage) are left
   * unwrapped. Any provider chained on them rebuilds all four each time it is asked for a value.
   */
  private Provider<Converter.Factory> ironConverterFactoryProvider;

  private Provider<Furnace> furnaceProvider;

  private Provider<Cipher> ironCipherProvider;

  private Provider<Storage> ironStorageProvider;

  /**
   * Handed as a provider to OAuthInterceptor, StoreTokenInterceptor and BiometricPromptPresenter.
   * Direct field injections use ironOfAccessToken() instead, which reaches the same ApiModule
   * method without touching this field.
   */
  private Provider<Iron<AccessToken>> accessTokenIronProvider;

  /**
   * Cached OauthStore from ApiProviders. The same object reaches both token interceptors, the
   * prompt presenter and every class that has an injectOauthStore call here.
   */
  private Provider<OauthStore> oauthStoreProvider;

  /**
   * Cached, so every service factory that lists this provider receives one and the same
   * interceptor object.
   */
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private Provider<String> provideLanguageTagProvider;

  private Provider<RawJsonInterceptor> rawJsonInterceptorProvider;

  private Provider<OrbfxApiService> orbfxApiServiceProvider;

  private Provider<NavigationRepo> navigationRepoProvider;

  private Provider<AfxService> afxServiceProvider;

  private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private Provider<PostAuthActionRepo> postAuthActionRepoProvider;

  private Provider<CufxApiService> cufxApiServiceProvider;

  private Provider<SecureMessageRepository> secureMessageRepositoryProvider;

  private Provider<CufxService> cufxServiceProvider;

  private Provider<OrbfxService> orbfxServiceProvider;

  /**
   * Bundles the cached CufxService, OrbfxService and AfxService. It therefore hands out the very
   * service objects that other classes receive directly.
   */
  private Provider<ServicesProvider> provideServicesProvider;

  /**
   * One java.net.CookieManager per component. The same object goes to the WebCookieService factory
   * and to MainActivity.
   */
  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<OauthGrantRepo> oauthGrantRepoProvider;

  private Provider<WebCookieService> webCookieServiceProvider;

  /**
   * Only WebCookieService and OauthService are given this interceptor. The other service factories
   * are built without it.
   */
  private Provider<StoreTokenInterceptor> storeTokenInterceptorProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BillPayRepository> billPayRepositoryProvider;

  private Provider<AccountSettingsRepo> accountSettingsRepoProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<RemoteDepositSettingsRepo> remoteDepositSettingsRepoProvider;

  private Provider<OauthService> oauthServiceProvider;

  private Provider<OauthRepository> oauthRepositoryProvider;

  /**
   * Unscoped and assigned inline in initialize. It serves BiometricOptInPresenter and the digital
   * ID assisted factories. Direct injections call userRepository() instead, so none of these
   * consumers share a UserRepository object.
   */
  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * The presenter providers are unwrapped. The biometric activities receive the provider itself
   * and get a new presenter on each get.
   */
  private Provider<BiometricOptInPresenter> biometricOptInPresenterProvider;

  private Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider;

  private Provider<BiometricPromptPresenter> biometricPromptPresenterProvider;

  private Provider<ArtifactRepo> artifactRepoProvider;

  private Provider<DigitalIdService> digitalIdServiceProvider;

  private Provider<DigitalIdRepository> digitalIdRepositoryProvider;

  /**
   * Kept after construction because the helper methods and routes() call module methods on every
   * use, long after initialize has returned.
   */
  private final AppModule appModule;

  private final RouteModule routeModule;

  private final NavigationModule navigationModule;

  private final ApiModule apiModule;

  /**
   * Private, so only Builder can create a component, and Builder has already null-checked or
   * defaulted every module.
   */
  private DaggerAppComponent(ApiProviders apiProviders, NavigationModule navigationModule,
      ApiModule apiModule, AppModule appModule, RouteModule routeModule) {
    this.appModule = appModule;
    this.routeModule = routeModule;
    this.navigationModule = navigationModule;
    this.apiModule = apiModule;

    // initialize wires providers but builds none of the cached objects, because
    // DoubleCheck.provider defers creation until the first get. The module fields are set just
    // before, so the helper methods can use them once construction ends.
    initialize(apiProviders, navigationModule, apiModule, appModule, routeModule);

  }

  /**
   * Entry point for callers. appModule must be set before build; the other modules may be left out
   * and are then defaulted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new UserRepository on each call from the cached context. Nothing keeps the result, so
   * two classes injected through this method never share one object.
   */
  private UserRepository userRepository() {
    return AppModule_ProvideUserRepositoryFactory.provideUserRepository(appModule, applicationContextProvider.get());
  }

  /**
   * New BiometricManager per call. It is used for direct field injection and by
   * deviceRepository().
   */
  private BiometricManager biometricManager() {
    return AppModule_ProvideBiometricManagerFactory.provideBiometricManager(appModule, applicationContextProvider.get());
  }

  /**
   * New converter factory on every call, always built around the one cached Gson.
   */
  private Converter.Factory converterFactory() {
    return ApiModule_IronConverterFactoryFactory.ironConverterFactory(apiModule, provideGsonProvider.get());
  }

  /**
   * Calls converterFactory() itself, so every Furnace built here gets its own converter factory.
   */
  private Furnace furnace() {
    return ApiModule_FurnaceFactory.furnace(apiModule, converterFactory());
  }

  /**
   * Cipher and Storage below are likewise rebuilt from the application context on every call.
   */
  private Cipher cipher() {
    return ApiModule_IronCipherFactory.ironCipher(apiModule, applicationContextProvider.get());
  }

  private Storage storage() {
    return ApiModule_IronStorageFactory.ironStorage(apiModule, applicationContextProvider.get());
  }

  /**
   * The string-typed Iron that PinRepo wraps. Each call assembles a new Furnace, Cipher and
   * Storage and passes them to ApiModule's pinIron.
   */
  private Iron<String> ironOfString() {
    return ApiModule_PinIronFactory.pinIron(apiModule, furnace(), cipher(), storage());
  }

  /**
   * Constructed directly, with no provider involved. Example: injectAuthWebViewFragment calls this
   * twice, once per injector, producing two PinRepo objects, each with its own Iron<String> and
   * UserRepository.
   */
  private PinRepo pinRepo() {
    return new PinRepo(ironOfString(), userRepository());
  }

  /**
   * Fresh use case per call, built by ApiModule from the cached application context.
   */
  private UpdateGooglePlayServicesUseCase updateGooglePlayServicesUseCase() {
    return ApiModule_GetUpdateGooglePlayServicesUseCaseFactory.getUpdateGooglePlayServicesUseCase(apiModule, applicationContextProvider.get());
  }

  /**
   * Same Furnace, Cipher and Storage recipe as ironOfString(), but passed to accessTokenIron.
   * Every call gives a new Iron<AccessToken> object.
   */
  private Iron<AccessToken> ironOfAccessToken() {
    return ApiModule_AccessTokenIronFactory.accessTokenIron(apiModule, furnace(), cipher(), storage());
  }

  /**
   * Merges FlutterModule's listeners first and AppModule's second into an ImmutableSet that keeps
   * insertion order. The expected size 2 only presizes the builder for two sources; it does not
   * cap the result. A listener equal to an earlier one is kept once, and a null element makes
   * Guava throw NullPointerException.
   */
  private Set<OnAppCreateListener> setOfOnAppCreateListener() {
    return ImmutableSet.<OnAppCreateListener>builderWithExpectedSize(2).addAll(FlutterModule_ProvideOnAppCreateListenersFactory.provideOnAppCreateListeners()).addAll(AppModule_ProvideOnAppCreateListenersFactory.provideOnAppCreateListeners(appModule)).build();
  }

  /**
   * The use case is new on each call, but the NavigationRepo it wraps is the cached one.
   */
  private ClearNavigationUseCase clearNavigationUseCase() {
    return new ClearNavigationUseCase(navigationRepoProvider.get());
  }

  /**
   * Copies AppModule's listener set into a new ImmutableSet on every call. An empty module set
   * yields a valid empty set, and a null element throws NullPointerException.
   */
  private Set<OnSessionEndListener> setOfOnSessionEndListener() {
    return ImmutableSet.<OnSessionEndListener>copyOf(AppModule_ProvideOnSessionEndListenersFactory.provideOnSessionEndListeners(appModule));
  }

  /**
   * Each call builds a new SessionEndProvider over a fresh copy of the listener set, so no two
   * injected activities share one.
   */
  private SessionEndProvider sessionEndProvider() {
    return new SessionEndProvider(setOfOnSessionEndListener());
  }

  /**
   * Both clear use cases are new objects per call, while the UserInfoRepository and
   * BillPayRepository they wrap are the cached ones.
   */
  private ClearUserInfoUseCase clearUserInfoUseCase() {
    return new ClearUserInfoUseCase(userInfoRepositoryProvider.get());
  }

  private ClearBillPayCacheUseCase clearBillPayCacheUseCase() {
    return new ClearBillPayCacheUseCase(billPayRepositoryProvider.get());
  }

  /**
   * New use case per call over the cached AccountSettingsRepo. It is used directly and also inside
   * accountRepo().
   */
  private AccountListPaymentInfoAccountTypesUseCase accountListPaymentInfoAccountTypesUseCase() {
    return new AccountListPaymentInfoAccountTypesUseCase(accountSettingsRepoProvider.get());
  }

  /**
   * Not cached. AccountListFragmentViewModel and SnapshotActivityViewModel each receive a separate
   * ActionableAlertRepository, although both wrap the same cached CufxApiService.
   */
  private ActionableAlertRepository actionableAlertRepository() {
    return new ActionableAlertRepository(applicationContextProvider.get(), cufxApiServiceProvider.get());
  }

  /**
   * Combines four cached services with a new AccountListPaymentInfoAccountTypesUseCase. The
   * AccountRepo itself is rebuilt on every call, so each of the four view models that take it
   * holds its own.
   */
  private AccountRepo accountRepo() {
    return new AccountRepo(cufxServiceProvider.get(), cufxApiServiceProvider.get(), orbfxServiceProvider.get(), orbfxApiServiceProvider.get(), accountListPaymentInfoAccountTypesUseCase());
  }

  /**
   * New use case per call over the cached UserInfoRepository plus the context. It is shared by no
   * one: SettingsFragmentViewModel, DrawerUtils and WebViewToolbarUtils each get their own.
   */
  private GetUserInfoUseCase getUserInfoUseCase() {
    return new GetUserInfoUseCase(userInfoRepositoryProvider.get(), applicationContextProvider.get());
  }

  private FetchAccountSettingsUseCase fetchAccountSettingsUseCase() {
    return new FetchAccountSettingsUseCase(accountSettingsRepoProvider.get());
  }

  private GetNavigationUseCase getNavigationUseCase() {
    return new GetNavigationUseCase(navigationRepoProvider.get());
  }

  /**
   * Same two-source merge as the listener set: FlutterModule's widgets come first in iteration
   * order, then AppModule's, with equal entries kept once. The set is rebuilt on each call for
   * MainActivityViewModel, AccountDetailActivityViewModel and DrawerUtils.
   */
  private Set<WidgetInfo> setOfWidgetInfo() {
    return ImmutableSet.<WidgetInfo>builderWithExpectedSize(2).addAll(FlutterModule_ProvideWidgetsFactory.provideWidgets()).addAll(AppModule_ProvideWidgetsFactory.provideWidgets(appModule)).build();
  }

  /**
   * Used for direct injection into the web view fragments and ExternalWebViewActivity. Each call
   * makes a new DeviceRepository with a new BiometricManager, separate from
   * deviceRepositoryProvider.
   */
  private DeviceRepository deviceRepository() {
    return new DeviceRepository(applicationContextProvider.get(), biometricManager());
  }

  /**
   * Both OAuth use cases wrap the one cached OauthRepository.
   */
  private OauthGenerateTokenUseCase oauthGenerateTokenUseCase() {
    return new OauthGenerateTokenUseCase(oauthRepositoryProvider.get());
  }

  /**
   * Builds the same kind of object that oauthRefreshTokenUseCaseProvider yields, for places that
   * take an instance rather than a provider.
   */
  private OauthRefreshTokenUseCase oauthRefreshTokenUseCase() {
    return new OauthRefreshTokenUseCase(oauthRepositoryProvider.get());
  }

  /**
   * This group of bill-pay use cases comes from ApiModule methods fed the cached
   * BillPayRepository. Each call returns whatever new object ApiModule builds.
   */
  private GetPayeeSortUseCase getPayeeSortUseCase() {
    return ApiModule_GetDefaultPayeeSortUseCaseFactory.getDefaultPayeeSortUseCase(apiModule, billPayRepositoryProvider.get());
  }

  private SetPayeeSortUseCase setPayeeSortUseCase() {
    return ApiModule_SetDefaultPayeeSortUseCaseFactory.setDefaultPayeeSortUseCase(apiModule, billPayRepositoryProvider.get());
  }

  private GetBillPayeesUseCase getBillPayeesUseCase() {
    return ApiModule_GetBillPayeesUseCaseFactory.getBillPayeesUseCase(apiModule, billPayRepositoryProvider.get());
  }

  private GetProviderSettingsBillPayUseCase getProviderSettingsBillPayUseCase() {
    return ApiModule_GetProviderSettingsBillPayUseCaseFactory.getProviderSettingsBillPayUseCase(apiModule, billPayRepositoryProvider.get());
  }

  /**
   * The account message and memo-enabled use cases below both read the cached AccountSettingsRepo.
   */
  private GetAccountMessageUseCase getAccountMessageUseCase() {
    return new GetAccountMessageUseCase(accountSettingsRepoProvider.get());
  }

  private GetPaymentCalendarUseCase getPaymentCalendarUseCase() {
    return ApiModule_GetPaymentCalendarUseCaseFactory.getPaymentCalendarUseCase(apiModule, billPayRepositoryProvider.get());
  }

  private SubmitPaymentUseCase submitPaymentUseCase() {
    return ApiModule_SubmitPaymentUseCaseFactory.submitPaymentUseCase(apiModule, billPayRepositoryProvider.get());
  }

  private GetBillPayMFAPartyListUseCase getBillPayMFAPartyListUseCase() {
    return ApiModule_GetBillPayMFAPartyListUseCaseFactory.getBillPayMFAPartyListUseCase(apiModule, billPayRepositoryProvider.get());
  }

  /**
   * New use case per call over the cached ArtifactRepo.
   */
  private GetCheckImagesUseCase getCheckImagesUseCase() {
    return new GetCheckImagesUseCase(artifactRepoProvider.get());
  }

  private TransactionMemoEnabledUseCase transactionMemoEnabledUseCase() {
    return new TransactionMemoEnabledUseCase(accountSettingsRepoProvider.get());
  }

  /**
   * The factory is handed providers rather than values. A new factory object comes back on each
   * call, all pointing at the same cached repository provider.
   */
  private DigitalIdOnboardingPresenter_AssistedFactory digitalIdOnboardingPresenter_AssistedFactory(
      ) {
    return new DigitalIdOnboardingPresenter_AssistedFactory(digitalIdRepositoryProvider, provideUserRepositoryProvider);
  }

  /**
   * Differs from the onboarding factory by also taking configurationProvider, which is set inside
   * initialize and is therefore always assigned once construction ends.
   */
  private DigitalIdSettingsPresenter_AssistedFactory digitalIdSettingsPresenter_AssistedFactory(
      ) {
    return new DigitalIdSettingsPresenter_AssistedFactory(configurationProvider, digitalIdRepositoryProvider, provideUserRepositoryProvider);
  }

  /**
   * Takes Configuration and the digital ID repository, but no UserRepository provider.
   */
  private DigitalIdVerificationPresenter_AssistedFactory digitalIdVerificationPresenter_AssistedFactory(
      ) {
    return new DigitalIdVerificationPresenter_AssistedFactory(configurationProvider, digitalIdRepositoryProvider);
  }

  /**
   * Assigns provider fields in dependency order. A create call receives a field's current value,
   * so a field read before it is assigned would be passed as null. Several fields are assigned
   * inside argument lists, which Java evaluates left to right, so each one is set before the
   * enclosing call uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiProviders apiProviders,
      final NavigationModule navigationModule, final ApiModule apiModule,
      final AppModule appModule, final RouteModule routeModule) {
    // Wrapped first because almost every later statement takes this provider.
    this.applicationContextProvider = DoubleCheck.provider(AppModule_ApplicationContextFactory.create(appModule));
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModule));
    // OauthStore comes from ApiProviders rather than ApiModule, and is cached like the rest.
    this.oauthStoreProvider = DoubleCheck.provider(ApiProviders_OauthStoreFactory.create(apiProviders, applicationContextProvider));
    // Evaluates inside out: provideApplicationProvider is assigned first, then
    // provideConfigHelperProvider wraps it, then the base-URL provider wraps that. All three end
    // up cached, each built on its first get.
    this.provideBaseUrlProvider = DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create(apiModule, (provideConfigHelperProvider = DoubleCheck.provider(AppModule_ProvideConfigHelperFactory.create(appModule, (provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule))))))));
    // okHttpClientProvider is assigned in the argument list before retrofitProvider. It reuses
    // provideBaseUrlProvider and the cached Gson, so the client and Retrofit read one URL and one
    // Gson.
    this.retrofitProvider = DoubleCheck.provider(ApiModule_RetrofitFactory.create(apiModule, (okHttpClientProvider = DoubleCheck.provider(ApiModule_OkHttpClientFactory.create(apiModule, applicationContextProvider, provideBaseUrlProvider))), provideBaseUrlProvider, provideGsonProvider));
    // Unwrapped. It feeds deviceRepositoryProvider on the next statement, so that provider must
    // come after this one.
    this.provideBiometricManagerProvider = AppModule_ProvideBiometricManagerFactory.create(appModule, applicationContextProvider);
    this.deviceRepositoryProvider = DeviceRepository_Factory.create(applicationContextProvider, provideBiometricManagerProvider);
    // Cached user-agent interceptor built from the context and deviceRepositoryProvider. Every
    // service below that lists it shares this one interceptor.
    this.userAgentInterceptorProvider = DoubleCheck.provider(ApiModule_UserAgentInterceptorFactory.create(apiModule, applicationContextProvider, deviceRepositoryProvider));
    // Client id and secret both depend on provideApplicationProvider, which the base-URL statement
    // assigned. Placing these before that statement would hand null to their factories.
    this.provideClientIdProvider = DoubleCheck.provider(ApiModule_ProvideClientIdFactory.create(apiModule, provideApplicationProvider));
    this.provideClientSecretProvider = DoubleCheck.provider(ApiModule_ProvideClientSecretFactory.create(apiModule, provideApplicationProvider));
    // ironConverterFactoryProvider is assigned inline and handed to the Furnace factory. Neither
    // is cached, so each Furnace pulled through here has a new converter factory.
    this.furnaceProvider = ApiModule_FurnaceFactory.create(apiModule, (ironConverterFactoryProvider = ApiModule_IronConverterFactoryFactory.create(apiModule, provideGsonProvider)));
    this.ironCipherProvider = ApiModule_IronCipherFactory.create(apiModule, applicationContextProvider);
    this.ironStorageProvider = ApiModule_IronStorageFactory.create(apiModule, applicationContextProvider);
    // Chains the three unwrapped providers above, so each get of accessTokenIronProvider rebuilds
    // Furnace, Cipher and Storage.
    this.accessTokenIronProvider = ApiModule_AccessTokenIronFactory.create(apiModule, furnaceProvider, ironCipherProvider, ironStorageProvider);
    // Needs the client credentials, the token Iron provider, the Application and the OauthStore,
    // all assigned earlier in this method. The interceptor is cached.
    this.oAuthInterceptorProvider = DoubleCheck.provider(ApiModule_OAuthInterceptorFactory.create(apiModule, provideClientIdProvider, provideClientSecretProvider, accessTokenIronProvider, provideApplicationProvider, oauthStoreProvider));
    this.provideLanguageTagProvider = DoubleCheck.provider(ApiModule_ProvideLanguageTagFactory.create(apiModule));
    this.rawJsonInterceptorProvider = DoubleCheck.provider(ApiModule_RawJsonInterceptorFactory.create(apiModule));
    // First service to take the full shared stack: client, Retrofit, user agent, OAuth, language
    // tag and raw JSON interceptors. All seven of those providers are assigned above this
    // statement.
    this.orbfxApiServiceProvider = DoubleCheck.provider(ApiModule_OrbfxApiServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider, rawJsonInterceptorProvider));
    // NavigationRepo needs the ORBFX API service and ConfigHelper. Both are assigned earlier, and
    // the repository is cached.
    this.navigationRepoProvider = DoubleCheck.provider(NavigationRepo_Factory.create(orbfxApiServiceProvider, provideConfigHelperProvider));
    // AfxService takes the same stack as the ORBFX API service except rawJsonInterceptorProvider.
    this.afxServiceProvider = DoubleCheck.provider(ApiModule_AfxServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider));
    // Assigned just before AppSettingsRepository, its first consumer in this method.
    this.configurationProvider = DoubleCheck.provider(AppModule_ConfigurationFactory.create(appModule));
    this.appSettingsRepositoryProvider = DoubleCheck.provider(ApiModule_AppSettingsRepositoryFactory.create(apiModule, afxServiceProvider, applicationContextProvider, configurationProvider));
    this.postAuthActionRepoProvider = DoubleCheck.provider(ApiModule_PostAuthActionRepoFactory.create(apiModule));
    // cufxApiServiceProvider is assigned inline with the full stack. The secure message repository
    // also reads the Application.
    this.secureMessageRepositoryProvider = DoubleCheck.provider(ApiModule_SecureMessageRepositoryFactory.create(apiModule, (cufxApiServiceProvider = DoubleCheck.provider(ApiModule_CufxApiServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider, rawJsonInterceptorProvider))), provideApplicationProvider));
    this.cufxServiceProvider = DoubleCheck.provider(ApiModule_CufxServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider, rawJsonInterceptorProvider));
    this.orbfxServiceProvider = DoubleCheck.provider(ApiModule_OrbfxServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider, rawJsonInterceptorProvider));
    // Takes the cached cufx, orbfx and afx providers assigned above, so they must stay before this
    // statement.
    this.provideServicesProvider = DoubleCheck.provider(ApiModule_ProvideServicesProviderFactory.create(apiModule, cufxServiceProvider, orbfxServiceProvider, afxServiceProvider));
    this.provideCookieManagerProvider = DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModule));
    this.oauthGrantRepoProvider = DoubleCheck.provider(ApiModule_OauthGrantRepoFactory.create(apiModule));
    // StoreTokenInterceptor shares the token Iron provider and the OauthStore with
    // OAuthInterceptor.
    this.storeTokenInterceptorProvider = DoubleCheck.provider(ApiModule_StoreTokenInterceptorFactory.create(apiModule, applicationContextProvider, accessTokenIronProvider, oauthStoreProvider));
    // webCookieServiceProvider is assigned inline. It is the only service factory here that takes
    // the cookie manager. It adds storeTokenInterceptorProvider to the stack but omits the
    // language tag and raw JSON interceptor.
    this.userInfoRepositoryProvider = DoubleCheck.provider(UserInfoRepository_Factory.create((webCookieServiceProvider = DoubleCheck.provider(ApiModule_WebCookieServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, provideCookieManagerProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, storeTokenInterceptorProvider))), applicationContextProvider));
    this.billPayRepositoryProvider = DoubleCheck.provider(ApiModule_BillPayRepositoryFactory.create(apiModule, cufxApiServiceProvider, afxServiceProvider, applicationContextProvider));
    this.accountSettingsRepoProvider = DoubleCheck.provider(AccountSettingsRepo_Factory.create(orbfxApiServiceProvider));
    this.contentRepositoryProvider = DoubleCheck.provider(ApiModule_ContentRepositoryFactory.create(apiModule, afxServiceProvider));
    this.remoteDepositSettingsRepoProvider = DoubleCheck.provider(RemoteDepositSettingsRepo_Factory.create(orbfxApiServiceProvider));
    this.provideForegroundActivityTrackerProvider = DoubleCheck.provider(AppModule_ProvideForegroundActivityTrackerFactory.create(appModule, provideApplicationProvider));
    // oauthServiceProvider is assigned inline with both OAuth and store-token interceptors plus
    // the language and raw JSON ones. OauthRepository wraps it together with the context.
    this.oauthRepositoryProvider = DoubleCheck.provider(ApiModule_OauthRepositoryFactory.create(apiModule, (oauthServiceProvider = DoubleCheck.provider(ApiModule_OauthServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, storeTokenInterceptorProvider, provideLanguageTagProvider, rawJsonInterceptorProvider))), applicationContextProvider));
    // provideUserRepositoryProvider is assigned inside this call. Because it is unwrapped, each
    // new presenter gets a new UserRepository.
    this.biometricOptInPresenterProvider = BiometricOptInPresenter_Factory.create((provideUserRepositoryProvider = AppModule_ProvideUserRepositoryFactory.create(appModule, applicationContextProvider)));
    this.oauthRefreshTokenUseCaseProvider = OauthRefreshTokenUseCase_Factory.create(oauthRepositoryProvider);
    // Uses oauthRefreshTokenUseCaseProvider from the preceding statement along with the shared
    // OAuth inputs. Moving this statement above that one would pass null.
    this.biometricPromptPresenterProvider = BiometricPromptPresenter_Factory.create(oauthStoreProvider, accessTokenIronProvider, webCookieServiceProvider, provideClientIdProvider, provideClientSecretProvider, oauthRefreshTokenUseCaseProvider);
    this.artifactRepoProvider = DoubleCheck.provider(ArtifactRepo_Factory.create(cufxApiServiceProvider, provideApplicationProvider));
    // digitalIdServiceProvider is assigned inline and built without the raw JSON interceptor, like
    // AfxService.
    this.digitalIdRepositoryProvider = DoubleCheck.provider(ApiModule_DigitalIdRepositoryFactory.create(apiModule, (digitalIdServiceProvider = DoubleCheck.provider(ApiModule_DigitalIdServiceFactory.create(apiModule, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, provideLanguageTagProvider))), applicationContextProvider));
  }

  /**
   * Builds a new ImmutableSet on each call from FlutterModule's routes, then NavigationModule's,
   * then RouteModule's. The expected size 3 presizes for three sources and is not a cap. Example:
   * with 2, 1 and 3 routes and no equal pair, the set holds 6 in that order; a route equal to one
   * already added is dropped.
   */
  @Override
  public Set<Route<?>> routes() {
    return ImmutableSet.<Route<?>>builderWithExpectedSize(3).addAll(FlutterModule_ProvideRoutesFactory.provideRoutes()).addAll(NavigationModule_RoutesFactory.routes(navigationModule)).addAll(RouteModule_RoutesFactory.routes(routeModule)).build();
  }

  /**
   * Each public inject overload forwards to a private injector. Callers pass an instance that
   * already exists, and only its fields are set.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(InterimAuthenticationActivity interimAuthenticationActivity) {
    injectInterimAuthenticationActivity(interimAuthenticationActivity);
  }

  /**
   * Java picks the overload by static type. An activity passed as BaseOrbActivity gets only these
   * six base fields, not those set by its own subclass injector.
   */
  @Override
  public void inject(BaseOrbActivity baseOrbActivity) {
    injectBaseOrbActivity(baseOrbActivity);
  }

  @Override
  public void inject(StarterActivity starterActivity) {
    injectStarterActivity(starterActivity);
  }

  @Override
  public void inject(SnapshotActivity snapshotActivity) {
    injectSnapshotActivity(snapshotActivity);
  }

  @Override
  public void inject(AccountListActivity accountListActivity) {
    injectAccountListActivity(accountListActivity);
  }

  @Override
  public void inject(AccountListFragmentViewModel accountListFragmentViewModel) {
    injectAccountListFragmentViewModel(accountListFragmentViewModel);
  }

  @Override
  public void inject(SettingsFragmentViewModel settingsFragmentViewModel) {
    injectSettingsFragmentViewModel(settingsFragmentViewModel);
  }

  @Override
  public void inject(
      SnapshotSettingsActivityViewModel snapshotSettingsActivityViewModel) {
    injectSnapshotSettingsActivityViewModel(snapshotSettingsActivityViewModel);
  }

  @Override
  public void inject(SnapshotActivityViewModel snapshotActivityViewModel) {
    injectSnapshotActivityViewModel(snapshotActivityViewModel);
  }

  @Override
  public void inject(AccountListActivityViewModel accountListActivityViewModel) {
    injectAccountListActivityViewModel(accountListActivityViewModel);
  }

  @Override
  public void inject(PinSettingsActivityViewModel pinSettingsActivityViewModel) {
    injectPinSettingsActivityViewModel(pinSettingsActivityViewModel);
  }

  @Override
  public void inject(DigitalIdSettingsActivity digitalIdSettingsActivity) {
    injectDigitalIdSettingsActivity(digitalIdSettingsActivity);
  }

  @Override
  public void inject(
      SnapshotOnboardingActivityViewModel snapshotOnboardingActivityViewModel) {
    injectSnapshotOnboardingActivityViewModel(snapshotOnboardingActivityViewModel);
  }

  @Override
  public void inject(DrawerUtils drawerUtils) {
    injectDrawerUtils(drawerUtils);
  }

  @Override
  public void inject(WebViewToolbarUtils webViewToolbarUtils) {
    injectWebViewToolbarUtils(webViewToolbarUtils);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public void inject(AuthWebViewFragment authWebViewFragment) {
    injectAuthWebViewFragment(authWebViewFragment);
  }

  @Override
  public void inject(BiometricOptInActivity biometricOptInActivity) {
    injectBiometricOptInActivity(biometricOptInActivity);
  }

  @Override
  public void inject(BiometricPromptActivity biometricPromptActivity) {
    injectBiometricPromptActivity(biometricPromptActivity);
  }

  @Override
  public void inject(PinOptInActivityViewModel pinOptInActivityViewModel) {
    injectPinOptInActivityViewModel(pinOptInActivityViewModel);
  }

  @Override
  public void inject(PinPromptActivity pinPromptActivity) {
    injectPinPromptActivity(pinPromptActivity);
  }

  @Override
  public void inject(PinPromptActivityViewModel pinPromptActivityViewModel) {
    injectPinPromptActivityViewModel(pinPromptActivityViewModel);
  }

  @Override
  public void inject(MainActivityViewModel activityViewModel) {
    injectMainActivityViewModel(activityViewModel);
  }

  @Override
  public void inject(InterstitialActivityViewModel interstitialActivityViewModel) {
    injectInterstitialActivityViewModel(interstitialActivityViewModel);
  }

  @Override
  public void inject(ExternalWebViewActivity externalWebViewActivity) {
    injectExternalWebViewActivity(externalWebViewActivity);
  }

  @Override
  public void inject(QuickBillPayActivityViewModel quickBillPayActivityViewModel) {
    injectQuickBillPayActivityViewModel(quickBillPayActivityViewModel);
  }

  @Override
  public void inject(AccountDetailActivityViewModel accountDetailActivityViewModel) {
    injectAccountDetailActivityViewModel(accountDetailActivityViewModel);
  }

  @Override
  public void inject(PayeeViewModel payeeViewModel) {
    injectPayeeViewModel(payeeViewModel);
  }

  @Override
  public void inject(TransactionDetailFragmentViewModel transactionDetailFragmentViewModel) {
    injectTransactionDetailFragmentViewModel(transactionDetailFragmentViewModel);
  }

  @Override
  public void inject(OAuthInterceptor oAuthInterceptor) {
    injectOAuthInterceptor(oAuthInterceptor);
  }

  @Override
  public void inject(StarterActivityViewModel starterActivityViewModel) {
    injectStarterActivityViewModel(starterActivityViewModel);
  }

  @Override
  public void inject(DigitalIdOnboardingActivity digitalIdOnboardingActivity) {
    injectDigitalIdOnboardingActivity(digitalIdOnboardingActivity);
  }

  /**
   * Leaves the fragment as passed; no field is set from this component, as with the two empty
   * overloads below.
   */
  @Override
  public void inject(DigitalIdOnboardingFragment digitalOnboardingFragment) {
  }

  @Override
  public void inject(PinOptInActivity pinOptInActivity) {
  }

  @Override
  public void inject(MethodAndDateBottomSheetViewModel methodAndDateBottomSheetViewModel) {
  }

  @Override
  public void inject(DigitalIdVerificationFragment digitalIdVerificationFragment) {
    injectDigitalIdVerificationFragment(digitalIdVerificationFragment);
  }

  @Override
  public void inject(AccountListFragment accountListFragment) {
    injectAccountListFragment(accountListFragment);
  }

  @Override
  public void inject(AccountDetailFragment accountDetailFragment) {
    injectAccountDetailFragment(accountDetailFragment);
  }

  @Override
  public void inject(AccountDetailFragmentViewModel accountDetailFragmentViewModel) {
    injectAccountDetailFragmentViewModel(accountDetailFragmentViewModel);
  }

  @Override
  public void inject(ContentActivityViewModel contentActivityViewModel) {
    injectContentActivityViewModel(contentActivityViewModel);
  }

  @Override
  public void inject(DepositCheckFragment depositCheckFragment) {
    injectDepositCheckFragment(depositCheckFragment);
  }

  /**
   * Forwards to injectWidgetRouter, whose name differs from the class it fills.
   */
  @Override
  public void inject(WidgetRouteActivity widgetRouteActivity) {
    injectWidgetRouter(widgetRouteActivity);
  }

  /**
   * Each accessor builds another assisted factory over the same providers. Calling it twice gives
   * two factory objects that share the cached repositories.
   */
  @Override
  public DigitalIdOnboardingPresenter.Factory digitalIdOnboardingFactory() {
    return digitalIdOnboardingPresenter_AssistedFactory();
  }

  @Override
  public DigitalIdSettingsPresenter.Factory digitalIdSettingsFactory() {
    return digitalIdSettingsPresenter_AssistedFactory();
  }

  @Override
  public DigitalIdVerificationPresenter.Factory digitalIdVerificationFactory() {
    return digitalIdVerificationPresenter_AssistedFactory();
  }

  /**
   * Sets seven fields. PinRepo, UserRepository, BiometricManager, the use case and the token Iron
   * are new objects, separate from those any activity receives. OauthStore is the shared cached
   * one.
   */
  @CanIgnoreReturnValue
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectUserRepository(instance, userRepository());
    MainApplication_MembersInjector.injectBiometricManager(instance, biometricManager());
    MainApplication_MembersInjector.injectPinRepo(instance, pinRepo());
    MainApplication_MembersInjector.injectUpdateGooglePlayServicesUseCase(instance, updateGooglePlayServicesUseCase());
    MainApplication_MembersInjector.injectAccessTokenIron(instance, ironOfAccessToken());
    MainApplication_MembersInjector.injectOauthStore(instance, oauthStoreProvider.get());
    MainApplication_MembersInjector.injectOnAppCreateListeners(instance, setOfOnAppCreateListener());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    // Base-class fields first, then MainActivity's own. AppSettingsRepository, PostAuthActionRepo
    // and SecureMessageRepository are cached, so both injectors pass the same object.
    // clearNavigationUseCase() and sessionEndProvider() run twice and pass two different objects.
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    MainActivity_MembersInjector.injectMServices(instance, provideServicesProvider.get());
    MainActivity_MembersInjector.injectPinRepo(instance, pinRepo());
    MainActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
    MainActivity_MembersInjector.injectOauthGrantRepo(instance, oauthGrantRepoProvider.get());
    MainActivity_MembersInjector.injectUserRepository(instance, userRepository());
    // A new SnapshotSettingsRepo is constructed at each injection point in this class, so no two
    // injected classes share one.
    MainActivity_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    MainActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    MainActivity_MembersInjector.injectClearUserInfoUseCase(instance, clearUserInfoUseCase());
    MainActivity_MembersInjector.injectClearBillPayCacheUseCase(instance, clearBillPayCacheUseCase());
    // Same cached OkHttpClient that the API service factories receive.
    MainActivity_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    MainActivity_MembersInjector.injectBiometricManager(instance, biometricManager());
    MainActivity_MembersInjector.injectAccountListPaymentInfoAccountTypesUseCase(instance, accountListPaymentInfoAccountTypesUseCase());
    MainActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    MainActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    MainActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    MainActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    MainActivity_MembersInjector.injectAccessTokenIron(instance, ironOfAccessToken());
    MainActivity_MembersInjector.injectOauthStore(instance, oauthStoreProvider.get());
    return instance;
  }

  /**
   * Same base block as every BaseOrbActivity subclass, then authentication fields. The Iron,
   * PinRepo, BiometricManager and UserRepository are new objects; OauthStore and the client are
   * shared.
   */
  @CanIgnoreReturnValue
  private InterimAuthenticationActivity injectInterimAuthenticationActivity(
      InterimAuthenticationActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    InterimAuthenticationActivity_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    InterimAuthenticationActivity_MembersInjector.injectBiometricManager(instance, biometricManager());
    InterimAuthenticationActivity_MembersInjector.injectUserRepository(instance, userRepository());
    InterimAuthenticationActivity_MembersInjector.injectPinRepo(instance, pinRepo());
    InterimAuthenticationActivity_MembersInjector.injectAccessTokenIron(instance, ironOfAccessToken());
    InterimAuthenticationActivity_MembersInjector.injectOauthStore(instance, oauthStoreProvider.get());
    return instance;
  }

  /**
   * Only the six base fields. This injector serves the base-typed inject overload.
   */
  @CanIgnoreReturnValue
  private BaseOrbActivity injectBaseOrbActivity(BaseOrbActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    return instance;
  }

  /**
   * SecureMessageRepository is set twice, once through the base injector and once through
   * StarterActivity's. Both calls pass the cached repository.
   */
  @CanIgnoreReturnValue
  private StarterActivity injectStarterActivity(StarterActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    // The activity receives the cached ServicesProvider and also the cached CufxApiService
    // directly, so both routes lead to the same service objects.
    StarterActivity_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    StarterActivity_MembersInjector.injectMServicesProvider(instance, provideServicesProvider.get());
    StarterActivity_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    StarterActivity_MembersInjector.injectCufxApiService(instance, cufxApiServiceProvider.get());
    StarterActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    return instance;
  }

  /**
   * No base block: SnapshotActivity gets only ConfigHelper, through its own injector.
   */
  @CanIgnoreReturnValue
  private SnapshotActivity injectSnapshotActivity(SnapshotActivity instance) {
    SnapshotActivity_MembersInjector.injectConfig(instance, provideConfigHelperProvider.get());
    return instance;
  }

  /**
   * PostAuthActionRepo is set by both injectors, and both pass the cached object.
   */
  @CanIgnoreReturnValue
  private AccountListActivity injectAccountListActivity(AccountListActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    AccountListActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    return instance;
  }

  /**
   * The alert repository and the AccountRepo are built for this view model alone.
   * AppSettingsRepository is the shared cached one.
   */
  @CanIgnoreReturnValue
  private AccountListFragmentViewModel injectAccountListFragmentViewModel(
      AccountListFragmentViewModel instance) {
    AccountListFragmentViewModel_MembersInjector.injectActionableAlertRepo(instance, actionableAlertRepository());
    AccountListFragmentViewModel_MembersInjector.injectAccountRepo(instance, accountRepo());
    AccountListFragmentViewModel_MembersInjector.injectMAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SettingsFragmentViewModel injectSettingsFragmentViewModel(
      SettingsFragmentViewModel instance) {
    SettingsFragmentViewModel_MembersInjector.injectOrbfxApiService(instance, orbfxApiServiceProvider.get());
    SettingsFragmentViewModel_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    SettingsFragmentViewModel_MembersInjector.injectMUserRepository(instance, userRepository());
    SettingsFragmentViewModel_MembersInjector.injectBiometricManager(instance, biometricManager());
    SettingsFragmentViewModel_MembersInjector.injectGetUserInfoUseCase(instance, getUserInfoUseCase());
    SettingsFragmentViewModel_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets its own AccountRepo and a new SnapshotSettingsRepo, and neither is shared.
   */
  @CanIgnoreReturnValue
  private SnapshotSettingsActivityViewModel injectSnapshotSettingsActivityViewModel(
      SnapshotSettingsActivityViewModel instance) {
    SnapshotSettingsActivityViewModel_MembersInjector.injectAccountRepo(instance, accountRepo());
    SnapshotSettingsActivityViewModel_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    return instance;
  }

  /**
   * ContentActivityViewModel fields first, as for every ContentActivityViewModel subclass injected
   * here. Then come its own six values, all built fresh for this view model.
   */
  @CanIgnoreReturnValue
  private SnapshotActivityViewModel injectSnapshotActivityViewModel(
      SnapshotActivityViewModel instance) {
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    SnapshotActivityViewModel_MembersInjector.injectBiometricManager(instance, biometricManager());
    SnapshotActivityViewModel_MembersInjector.injectUserRepository(instance, userRepository());
    SnapshotActivityViewModel_MembersInjector.injectAccountRepo(instance, accountRepo());
    SnapshotActivityViewModel_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    SnapshotActivityViewModel_MembersInjector.injectPinRepo(instance, pinRepo());
    SnapshotActivityViewModel_MembersInjector.injectActionableAlertRepo(instance, actionableAlertRepository());
    return instance;
  }

  /**
   * Content fields first, then a new FetchAccountSettingsUseCase over the cached
   * AccountSettingsRepo.
   */
  @CanIgnoreReturnValue
  private AccountListActivityViewModel injectAccountListActivityViewModel(
      AccountListActivityViewModel instance) {
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    AccountListActivityViewModel_MembersInjector.injectFetchAccountSettings(instance, fetchAccountSettingsUseCase());
    return instance;
  }

  @CanIgnoreReturnValue
  private PinSettingsActivityViewModel injectPinSettingsActivityViewModel(
      PinSettingsActivityViewModel instance) {
    PinSettingsActivityViewModel_MembersInjector.injectPinRepo(instance, pinRepo());
    return instance;
  }

  /**
   * Only the base block is set for this activity.
   */
  @CanIgnoreReturnValue
  private DigitalIdSettingsActivity injectDigitalIdSettingsActivity(
      DigitalIdSettingsActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private SnapshotOnboardingActivityViewModel injectSnapshotOnboardingActivityViewModel(
      SnapshotOnboardingActivityViewModel instance) {
    // New SnapshotSettingsRepo is the only field set.
    SnapshotOnboardingActivityViewModel_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    return instance;
  }

  /**
   * Widgets and routes are rebuilt as new sets on each injection. The repositories and the
   * foreground activity tracker are the cached ones.
   */
  @CanIgnoreReturnValue
  private DrawerUtils injectDrawerUtils(DrawerUtils instance) {
    DrawerUtils_MembersInjector.injectGetNavigationUseCase(instance, getNavigationUseCase());
    DrawerUtils_MembersInjector.injectGetUserInfoUseCase(instance, getUserInfoUseCase());
    DrawerUtils_MembersInjector.injectMAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    DrawerUtils_MembersInjector.injectRemoteDepositSettingsRepo(instance, remoteDepositSettingsRepoProvider.get());
    DrawerUtils_MembersInjector.injectSupportedWidgets(instance, setOfWidgetInfo());
    DrawerUtils_MembersInjector.injectRoutes(instance, routes());
    DrawerUtils_MembersInjector.injectActivityTracker(instance, provideForegroundActivityTrackerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebViewToolbarUtils injectWebViewToolbarUtils(WebViewToolbarUtils instance) {
    WebViewToolbarUtils_MembersInjector.injectGetUserInfoUseCase(instance, getUserInfoUseCase());
    return instance;
  }

  /**
   * Sets six fields, all new objects except the cached NavigationRepo.
   */
  @CanIgnoreReturnValue
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectBiometricManager(instance, biometricManager());
    WebViewFragment_MembersInjector.injectDeviceRepository(instance, deviceRepository());
    WebViewFragment_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    WebViewFragment_MembersInjector.injectUserRepository(instance, userRepository());
    WebViewFragment_MembersInjector.injectPinRepo(instance, pinRepo());
    WebViewFragment_MembersInjector.injectNavRepo(instance, navigationRepoProvider.get());
    return instance;
  }

  /**
   * WebViewFragment's block first, then its own. pinRepo() runs once per injector, yielding two
   * separate PinRepo objects for one fragment.
   */
  @CanIgnoreReturnValue
  private AuthWebViewFragment injectAuthWebViewFragment(AuthWebViewFragment instance) {
    WebViewFragment_MembersInjector.injectBiometricManager(instance, biometricManager());
    WebViewFragment_MembersInjector.injectDeviceRepository(instance, deviceRepository());
    WebViewFragment_MembersInjector.injectSnapshotSettingsRepo(instance, new SnapshotSettingsRepo());
    WebViewFragment_MembersInjector.injectUserRepository(instance, userRepository());
    WebViewFragment_MembersInjector.injectPinRepo(instance, pinRepo());
    WebViewFragment_MembersInjector.injectNavRepo(instance, navigationRepoProvider.get());
    // The OAuth grant repo, OauthService, client strings and OauthStore are cached and shared. The
    // generate-token use case and token Iron are new.
    AuthWebViewFragment_MembersInjector.injectOauthGrantRepo(instance, oauthGrantRepoProvider.get());
    AuthWebViewFragment_MembersInjector.injectOauthService(instance, oauthServiceProvider.get());
    AuthWebViewFragment_MembersInjector.injectPinRepo(instance, pinRepo());
    AuthWebViewFragment_MembersInjector.injectOauthGenerateTokenUseCase(instance, oauthGenerateTokenUseCase());
    AuthWebViewFragment_MembersInjector.injectClientId(instance, provideClientIdProvider.get());
    AuthWebViewFragment_MembersInjector.injectClientSecret(instance, provideClientSecretProvider.get());
    AuthWebViewFragment_MembersInjector.injectTokenIron(instance, ironOfAccessToken());
    AuthWebViewFragment_MembersInjector.injectOauthStore(instance, oauthStoreProvider.get());
    return instance;
  }

  /**
   * Base block, then a provider rather than a presenter.
   */
  @CanIgnoreReturnValue
  private BiometricOptInActivity injectBiometricOptInActivity(BiometricOptInActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    // Because biometricOptInPresenterProvider is unwrapped, each get the activity makes yields a
    // new presenter with a new UserRepository.
    BiometricOptInActivity_MembersInjector.injectBiometricOptInPresenterProvider(instance, biometricOptInPresenterProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private BiometricPromptActivity injectBiometricPromptActivity(BiometricPromptActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    // Each get builds a new presenter, which also receives a new OauthRefreshTokenUseCase from its
    // unwrapped provider.
    BiometricPromptActivity_MembersInjector.injectBiometricPromptPresenterProvider(instance, biometricPromptPresenterProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private PinOptInActivityViewModel injectPinOptInActivityViewModel(
      PinOptInActivityViewModel instance) {
    // New UserRepository is the only field set.
    PinOptInActivityViewModel_MembersInjector.injectUserRepository(instance, userRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private PinPromptActivity injectPinPromptActivity(PinPromptActivity instance) {
    PinPromptActivity_MembersInjector.injectConfig(instance, provideConfigHelperProvider.get());
    return instance;
  }

  /**
   * New PinRepo, token Iron and refresh use case. The WebCookieService, client strings and
   * OauthStore are cached.
   */
  @CanIgnoreReturnValue
  private PinPromptActivityViewModel injectPinPromptActivityViewModel(
      PinPromptActivityViewModel instance) {
    PinPromptActivityViewModel_MembersInjector.injectPinRepo(instance, pinRepo());
    PinPromptActivityViewModel_MembersInjector.injectAccessTokenIron(instance, ironOfAccessToken());
    PinPromptActivityViewModel_MembersInjector.injectOauthRefreshTokenUseCase(instance, oauthRefreshTokenUseCase());
    PinPromptActivityViewModel_MembersInjector.injectWebCookieService(instance, webCookieServiceProvider.get());
    PinPromptActivityViewModel_MembersInjector.injectClientId(instance, provideClientIdProvider.get());
    PinPromptActivityViewModel_MembersInjector.injectClientSecret(instance, provideClientSecretProvider.get());
    PinPromptActivityViewModel_MembersInjector.injectOauthStore(instance, oauthStoreProvider.get());
    return instance;
  }

  /**
   * Content fields first, then a freshly merged widget set.
   */
  @CanIgnoreReturnValue
  private MainActivityViewModel injectMainActivityViewModel(MainActivityViewModel instance) {
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    MainActivityViewModel_MembersInjector.injectSupportedWidgets(instance, setOfWidgetInfo());
    return instance;
  }

  @CanIgnoreReturnValue
  private InterstitialActivityViewModel injectInterstitialActivityViewModel(
      InterstitialActivityViewModel instance) {
    // Content repository is cached; BiometricManager, PinRepo and UserRepository are new.
    InterstitialActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    InterstitialActivityViewModel_MembersInjector.injectBiometricManager(instance, biometricManager());
    InterstitialActivityViewModel_MembersInjector.injectPinRepo(instance, pinRepo());
    InterstitialActivityViewModel_MembersInjector.injectUserRepository(instance, userRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExternalWebViewActivity injectExternalWebViewActivity(ExternalWebViewActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    ExternalWebViewActivity_MembersInjector.injectDeviceRepository(instance, deviceRepository());
    ExternalWebViewActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Five bill-pay use cases, each created fresh, all over the one cached BillPayRepository.
   */
  @CanIgnoreReturnValue
  private QuickBillPayActivityViewModel injectQuickBillPayActivityViewModel(
      QuickBillPayActivityViewModel instance) {
    QuickBillPayActivityViewModel_MembersInjector.injectGetPayeeSortUseCase(instance, getPayeeSortUseCase());
    QuickBillPayActivityViewModel_MembersInjector.injectSetPayeeSortUseCase(instance, setPayeeSortUseCase());
    QuickBillPayActivityViewModel_MembersInjector.injectGetBillPayeesUseCase(instance, getBillPayeesUseCase());
    QuickBillPayActivityViewModel_MembersInjector.injectGetProviderSettingsBillPayUseCase(instance, getProviderSettingsBillPayUseCase());
    QuickBillPayActivityViewModel_MembersInjector.injectClearBillPayCacheUseCase(instance, clearBillPayCacheUseCase());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountDetailActivityViewModel injectAccountDetailActivityViewModel(
      AccountDetailActivityViewModel instance) {
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    // Account message use case and AccountRepo are new; the widget set is freshly merged.
    AccountDetailActivityViewModel_MembersInjector.injectGetAccountMessageUseCase(instance, getAccountMessageUseCase());
    AccountDetailActivityViewModel_MembersInjector.injectAccountRepo(instance, accountRepo());
    AccountDetailActivityViewModel_MembersInjector.injectSupportedWidgets(instance, setOfWidgetInfo());
    return instance;
  }

  /**
   * Three bill-pay use cases, each new, over the cached BillPayRepository.
   */
  @CanIgnoreReturnValue
  private PayeeViewModel injectPayeeViewModel(PayeeViewModel instance) {
    PayeeViewModel_MembersInjector.injectGetPaymentCalendarUseCase(instance, getPaymentCalendarUseCase());
    PayeeViewModel_MembersInjector.injectSubmitPaymentUseCase(instance, submitPaymentUseCase());
    PayeeViewModel_MembersInjector.injectGetBillPayMFAPartyListUseCase(instance, getBillPayMFAPartyListUseCase());
    return instance;
  }

  @CanIgnoreReturnValue
  private TransactionDetailFragmentViewModel injectTransactionDetailFragmentViewModel(
      TransactionDetailFragmentViewModel instance) {
    // Check-image and memo use cases are new; the ORBFX API service is cached.
    TransactionDetailFragmentViewModel_MembersInjector.injectGetCheckImagesUseCase(instance, getCheckImagesUseCase());
    TransactionDetailFragmentViewModel_MembersInjector.injectTransactionMemoEnabledUseCase(instance, transactionMemoEnabledUseCase());
    TransactionDetailFragmentViewModel_MembersInjector.injectOrbfxApiService(instance, orbfxApiServiceProvider.get());
    return instance;
  }

  /**
   * Sets a new OauthRefreshTokenUseCase over the cached OauthRepository on the interceptor passed
   * in.
   */
  @CanIgnoreReturnValue
  private OAuthInterceptor injectOAuthInterceptor(OAuthInterceptor instance) {
    OAuthInterceptor_MembersInjector.injectMOauthRefreshTokenUseCase(instance, oauthRefreshTokenUseCase());
    return instance;
  }

  @CanIgnoreReturnValue
  private StarterActivityViewModel injectStarterActivityViewModel(
      StarterActivityViewModel instance) {
    // Cached AppSettingsRepository is the only field set.
    StarterActivityViewModel_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base block is set for this activity.
   */
  @CanIgnoreReturnValue
  private DigitalIdOnboardingActivity injectDigitalIdOnboardingActivity(
      DigitalIdOnboardingActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private DigitalIdVerificationFragment injectDigitalIdVerificationFragment(
      DigitalIdVerificationFragment instance) {
    // Cached PostAuthActionRepo is the only field set.
    DigitalIdVerificationFragment_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountListFragment injectAccountListFragment(AccountListFragment instance) {
    // New payment-info use case over the cached AccountSettingsRepo.
    AccountListFragment_MembersInjector.injectAccountListPaymentInfoAccountTypesUseCase(instance, accountListPaymentInfoAccountTypesUseCase());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountDetailFragment injectAccountDetailFragment(AccountDetailFragment instance) {
    AccountDetailFragment_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountDetailFragmentViewModel injectAccountDetailFragmentViewModel(
      AccountDetailFragmentViewModel instance) {
    // Receives the cached AccountSettingsRepo itself, not a use case.
    AccountDetailFragmentViewModel_MembersInjector.injectAccountSettingsRepo(instance, accountSettingsRepoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ContentActivityViewModel injectContentActivityViewModel(
      ContentActivityViewModel instance) {
    // Both fields come from cached providers, so every ContentActivityViewModel shares them.
    ContentActivityViewModel_MembersInjector.injectContentRepository(instance, contentRepositoryProvider.get());
    ContentActivityViewModel_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private DepositCheckFragment injectDepositCheckFragment(DepositCheckFragment instance) {
    // Cached RemoteDepositSettingsRepo, the same object DrawerUtils gets.
    DepositCheckFragment_MembersInjector.injectRemoteDepositSettingsRepo(instance, remoteDepositSettingsRepoProvider.get());
    return instance;
  }

  /**
   * Base block, then the cached tracker and a freshly built routes set.
   */
  @CanIgnoreReturnValue
  private WidgetRouteActivity injectWidgetRouter(WidgetRouteActivity instance) {
    BaseOrbActivity_MembersInjector.injectMConfig(instance, provideConfigHelperProvider.get());
    BaseOrbActivity_MembersInjector.injectClearNavigationUseCase(instance, clearNavigationUseCase());
    BaseOrbActivity_MembersInjector.injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectPostAuthActionRepo(instance, postAuthActionRepoProvider.get());
    BaseOrbActivity_MembersInjector.injectSecureMessageRepo(instance, secureMessageRepositoryProvider.get());
    BaseOrbActivity_MembersInjector.injectSessionEndProvider(instance, sessionEndProvider());
    WidgetRouteActivity_MembersInjector.injectForegroundActivityTracker(instance, provideForegroundActivityTrackerProvider.get());
    WidgetRouteActivity_MembersInjector.injectRoutes(instance, routes());
    return instance;
  }

  /**
   * Collects modules before build. Every setter rejects null at once with NullPointerException and
   * returns this for chaining; a setter called twice keeps the last module.
   */
  public static final class Builder {
    private ApiProviders apiProviders;

    private NavigationModule navigationModule;

    private ApiModule apiModule;

    private AppModule appModule;

    private RouteModule routeModule;

    private Builder() {
    }

    /**
     * Null-checked and then dropped: nothing in this component keeps or reads the
     * AppComponentAnvilModule.
     */
    @Deprecated
    public Builder appComponentAnvilModule(AppComponentAnvilModule appComponentAnvilModule) {
      Preconditions.checkNotNull(appComponentAnvilModule);
      return this;
    }

    public Builder apiProviders(ApiProviders apiProviders) {
      this.apiProviders = Preconditions.checkNotNull(apiProviders);
      return this;
    }

    /**
     * Also only null-checked; the TokenModule argument is not stored.
     */
    @Deprecated
    public Builder tokenModule(TokenModule tokenModule) {
      Preconditions.checkNotNull(tokenModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Dropped as well. FlutterModule's routes, widgets and listeners are read through static
     * factory calls that need no instance.
     */
    @Deprecated
    public Builder flutterModule(FlutterModule flutterModule) {
      Preconditions.checkNotNull(flutterModule);
      return this;
    }

    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Defaults every unset module except AppModule. Example: builder().appModule(m).build() gets
     * new ApiProviders, NavigationModule, ApiModule and RouteModule objects. builder().build()
     * throws IllegalStateException.
     */
    public AppComponent build() {
      if (apiProviders == null) {
        this.apiProviders = new ApiProviders();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // AppModule has no default; checkBuilderRequirement throws IllegalStateException when it was
      // never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      // Each build makes an independent component with its own cached objects, so two built
      // components never share a singleton.
      return new DaggerAppComponent(apiProviders, navigationModule, apiModule, appModule, routeModule);
    }
  }
}
