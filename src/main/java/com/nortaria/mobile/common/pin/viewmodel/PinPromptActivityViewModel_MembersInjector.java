/*
 * Keeps one provider per injected field of PinPromptActivityViewModel, five of them typed services
 * and two of them named strings. The constructor and create only store the providers, and nothing
 * is requested until injectMembers runs. Each static inject method sets a single field and can be
 * used alone with a value made by hand.
 */
package com.nortaria.mobile.common.pin.viewmodel;

import com.nortaria.android.auth.data.api.WebCookieService;
import com.nortaria.api.oauth.OauthRefreshTokenUseCase;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;
import com.nortaria.mobile.common.pin.model.PinRepo;

import dagger.MembersInjector;

import iron.Iron;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the injected fields of a PinPromptActivityViewModel, in the order the view model declares
 * them. Each injectMembers call asks every provider once.
 */
public final class PinPromptActivityViewModel_MembersInjector implements MembersInjector<PinPromptActivityViewModel> {
  private final Provider<PinRepo> pinRepoProvider;

  private final Provider<WebCookieService> webCookieServiceProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider;

  /**
   * clientIdProvider and clientSecretProvider share the type Provider<String>, so only their
   * position tells them apart. Swapping those two arguments would still compile and would put the
   * secret into clientId.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  /**
   * The argument order must match the field order: PIN repo, cookie service, OAuth store, token
   * store, refresh use case, client id, client secret.
   */
  public PinPromptActivityViewModel_MembersInjector(Provider<PinRepo> pinRepoProvider,
      Provider<WebCookieService> webCookieServiceProvider, Provider<OauthStore> oauthStoreProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider) {
    this.pinRepoProvider = pinRepoProvider;
    this.webCookieServiceProvider = webCookieServiceProvider;
    this.oauthStoreProvider = oauthStoreProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.oauthRefreshTokenUseCaseProvider = oauthRefreshTokenUseCaseProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and passes them straight
   * through.
   */
  public static MembersInjector<PinPromptActivityViewModel> create(Provider<PinRepo> pinRepoProvider,
      Provider<WebCookieService> webCookieServiceProvider, Provider<OauthStore> oauthStoreProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider) {
    return new PinPromptActivityViewModel_MembersInjector(pinRepoProvider, webCookieServiceProvider, oauthStoreProvider, accessTokenIronProvider, oauthRefreshTokenUseCaseProvider, clientIdProvider, clientSecretProvider);
  }

  @Override
  public void injectMembers(PinPromptActivityViewModel instance) {
    // Fields are set one after another in this order. If a provider throws, the fields before it
    // stay set and the rest stay unset.
    injectPinRepo(instance, pinRepoProvider.get());
    injectWebCookieService(instance, webCookieServiceProvider.get());
    injectOauthStore(instance, oauthStoreProvider.get());
    injectAccessTokenIron(instance, accessTokenIronProvider.get());
    injectOauthRefreshTokenUseCase(instance, oauthRefreshTokenUseCaseProvider.get());
    injectClientId(instance, clientIdProvider.get());
    injectClientSecret(instance, clientSecretProvider.get());
  }

  public static void injectPinRepo(PinPromptActivityViewModel instance, PinRepo pinRepo) {
    instance.pinRepo = pinRepo;
  }

  public static void injectWebCookieService(PinPromptActivityViewModel instance,
      WebCookieService webCookieService) {
    instance.webCookieService = webCookieService;
  }

  public static void injectOauthStore(PinPromptActivityViewModel instance, OauthStore oauthStore) {
    instance.oauthStore = oauthStore;
  }

  public static void injectAccessTokenIron(PinPromptActivityViewModel instance,
      Iron<AccessToken> accessTokenIron) {
    instance.accessTokenIron = accessTokenIron;
  }

  public static void injectOauthRefreshTokenUseCase(PinPromptActivityViewModel instance,
      OauthRefreshTokenUseCase oauthRefreshTokenUseCase) {
    instance.oauthRefreshTokenUseCase = oauthRefreshTokenUseCase;
  }

  /**
   * clientId and clientSecret are both String, so this qualifier is what ties the method to the
   * client-id binding rather than the secret.
   */
  @Named("ClientId")
  public static void injectClientId(PinPromptActivityViewModel instance, String clientId) {
    instance.clientId = clientId;
  }

  /**
   * Marks the client-secret binding, the counterpart of the ClientId qualifier above.
   */
  @Named("ClientSecret")
  public static void injectClientSecret(PinPromptActivityViewModel instance, String clientSecret) {
    instance.clientSecret = clientSecret;
  }
}
