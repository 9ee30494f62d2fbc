/*
 * Holds fourteen providers and, on each injectMembers call, reads every one of them once and
 * writes the value into an AuthWebViewFragment. Six values go to base-class fields through
 * WebViewFragment_MembersInjector's static setters and eight go through the static setters here.
 * The OAuth grant repo, generate-token use case, client id and secret, token Iron and OAuth store
 * set here are the same types that AuthWebViewClient's constructor takes. The constructor and
 * create take the providers in one fixed order, and that position is all that ties each provider
 * to its field.
 */
package com.nortaria.mobile.widgets.authentication;

import androidx.biometric.BiometricManager;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.android.user.data.UserRepository;
import com.nortaria.api.oauth.OauthGenerateTokenUseCase;
import com.nortaria.api.oauth.OauthGrantRepo;
import com.nortaria.api.oauth.OauthService;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.api.repos.NavigationRepo;
import com.nortaria.mobile.common.pin.model.PinRepo;
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsRepo;
import com.nortaria.mobile.common.webview.WebViewFragment_MembersInjector;

import dagger.MembersInjector;

import iron.Iron;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets AuthWebViewFragment's injected fields. The WebViewFragment fields are set first, through
 * WebViewFragment_MembersInjector, then the fragment's own. The fragment declares its own pinRepo,
 * which hides the base class's, so each gets its own PinRepo.
 */
public final class AuthWebViewFragment_MembersInjector implements MembersInjector<AuthWebViewFragment> {
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Feeds the base class's pinRepo through WebViewFragment_MembersInjector; the fragment's own
   * pinRepo comes from pinRepoProvider2.
   */
  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<NavigationRepo> navRepoProvider;

  private final Provider<OauthGrantRepo> oauthGrantRepoProvider;

  private final Provider<OauthService> oauthServiceProvider;

  /**
   * Same type as pinRepoProvider, so swapping the two arguments would still compile and silently
   * give each field the other's binding.
   */
  private final Provider<PinRepo> pinRepoProvider2;

  private final Provider<OauthGenerateTokenUseCase> oauthGenerateTokenUseCaseProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<Iron<AccessToken>> tokenIronProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers, so a provider that fails
   * throws there, not here.
   */
  public AuthWebViewFragment_MembersInjector(Provider<BiometricManager> biometricManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PinRepo> pinRepoProvider,
      Provider<NavigationRepo> navRepoProvider, Provider<OauthGrantRepo> oauthGrantRepoProvider,
      Provider<OauthService> oauthServiceProvider, Provider<PinRepo> pinRepoProvider2,
      Provider<OauthGenerateTokenUseCase> oauthGenerateTokenUseCaseProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<Iron<AccessToken>> tokenIronProvider, Provider<OauthStore> oauthStoreProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.snapshotSettingsRepoProvider = snapshotSettingsRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinRepoProvider = pinRepoProvider;
    this.navRepoProvider = navRepoProvider;
    this.oauthGrantRepoProvider = oauthGrantRepoProvider;
    this.oauthServiceProvider = oauthServiceProvider;
    this.pinRepoProvider2 = pinRepoProvider2;
    this.oauthGenerateTokenUseCaseProvider = oauthGenerateTokenUseCaseProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.tokenIronProvider = tokenIronProvider;
    this.oauthStoreProvider = oauthStoreProvider;
  }

  public static MembersInjector<AuthWebViewFragment> create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SnapshotSettingsRepo> snapshotSettingsRepoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PinRepo> pinRepoProvider,
      Provider<NavigationRepo> navRepoProvider, Provider<OauthGrantRepo> oauthGrantRepoProvider,
      Provider<OauthService> oauthServiceProvider, Provider<PinRepo> pinRepoProvider2,
      Provider<OauthGenerateTokenUseCase> oauthGenerateTokenUseCaseProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<Iron<AccessToken>> tokenIronProvider, Provider<OauthStore> oauthStoreProvider) {
    // The argument order must stay in step with the constructor's, as several providers share a
    // type.
    return new AuthWebViewFragment_MembersInjector(biometricManagerProvider, deviceRepositoryProvider, snapshotSettingsRepoProvider, userRepositoryProvider, pinRepoProvider, navRepoProvider, oauthGrantRepoProvider, oauthServiceProvider, pinRepoProvider2, oauthGenerateTokenUseCaseProvider, clientIdProvider, clientSecretProvider, tokenIronProvider, oauthStoreProvider);
  }

  @Override
  public void injectMembers(AuthWebViewFragment instance) {
    // Providers are read one by one in this order; if one throws, the fields before it stay set
    // and the ones after it are left as they were.
    WebViewFragment_MembersInjector.injectBiometricManager(instance, biometricManagerProvider.get());
    WebViewFragment_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    WebViewFragment_MembersInjector.injectSnapshotSettingsRepo(instance, snapshotSettingsRepoProvider.get());
    WebViewFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    WebViewFragment_MembersInjector.injectPinRepo(instance, pinRepoProvider.get());
    WebViewFragment_MembersInjector.injectNavRepo(instance, navRepoProvider.get());
    injectOauthGrantRepo(instance, oauthGrantRepoProvider.get());
    injectOauthService(instance, oauthServiceProvider.get());
    // Uses pinRepoProvider2, not pinRepoProvider: this writes the fragment's own pinRepo field, so
    // it may hold a different object from the base-class field written above.
    injectPinRepo(instance, pinRepoProvider2.get());
    injectOauthGenerateTokenUseCase(instance, oauthGenerateTokenUseCaseProvider.get());
    injectClientId(instance, clientIdProvider.get());
    injectClientSecret(instance, clientSecretProvider.get());
    injectTokenIron(instance, tokenIronProvider.get());
    injectOauthStore(instance, oauthStoreProvider.get());
  }

  public static void injectOauthGrantRepo(AuthWebViewFragment instance,
      OauthGrantRepo oauthGrantRepo) {
    instance.oauthGrantRepo = oauthGrantRepo;
  }

  public static void injectOauthService(AuthWebViewFragment instance, OauthService oauthService) {
    instance.oauthService = oauthService;
  }

  /**
   * Assigning through an AuthWebViewFragment reference reaches the pinRepo the fragment declares,
   * not the base class's field of the same name.
   */
  public static void injectPinRepo(AuthWebViewFragment instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  public static void injectOauthGenerateTokenUseCase(AuthWebViewFragment instance,
      OauthGenerateTokenUseCase oauthGenerateTokenUseCase) {
    instance.oauthGenerateTokenUseCase = oauthGenerateTokenUseCase;
  }

  /**
   * The qualifier records which String binding this setter takes; the body only assigns, with no
   * check on the value.
   */
  @Named("ClientId")
  public static void injectClientId(AuthWebViewFragment instance, String clientId) {
    instance.clientId = clientId;
  }

  @Named("ClientSecret")
  public static void injectClientSecret(AuthWebViewFragment instance, String clientSecret) {
    instance.clientSecret = clientSecret;
  }

  /**
   * The Iron is typed to AccessToken, so a binding for another Iron type would not fit this field.
   */
  public static void injectTokenIron(AuthWebViewFragment instance, Iron<AccessToken> tokenIron) {
    instance.tokenIron = tokenIron;
  }

  public static void injectOauthStore(AuthWebViewFragment instance, OauthStore oauthStore) {
    instance.oauthStore = oauthStore;
  }
}
