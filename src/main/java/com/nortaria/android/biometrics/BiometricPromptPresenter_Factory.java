/*
 * Builds BiometricPromptPresenter from six providers: the OAuth store, the access token holder,
 * the web cookie service, the client id, the client secret and the refresh-token use case. get()
 * reads every provider again and passes the values to newInstance in constructor order. create
 * only wraps the providers.
 */
package com.nortaria.android.biometrics;

import com.nortaria.android.auth.data.api.WebCookieService;
import com.nortaria.api.oauth.OauthRefreshTokenUseCase;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;

import dagger.internal.Factory;

import iron.Iron;

import javax.inject.Provider;

/**
 * Dagger factory for BiometricPromptPresenter. Unscoped: every get() builds a new presenter from
 * the providers' current values.
 */
public final class BiometricPromptPresenter_Factory implements Factory<BiometricPromptPresenter> {
  private final Provider<OauthStore> oauthStoreProvider;

  /**
   * The access token is supplied through an Iron wrapper, not as a plain AccessToken.
   */
  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<WebCookieService> webCookieServiceProvider;

  /**
   * The client id and the secret share the type String, so only their position tells them apart.
   * Swapping the two arguments in create or newInstance still compiles, but it hands the presenter
   * the secret as its id.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider;

  public BiometricPromptPresenter_Factory(Provider<OauthStore> oauthStoreProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<WebCookieService> webCookieServiceProvider, Provider<String> clientIdProvider,
      Provider<String> clientSecretProvider,
      Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider) {
    this.oauthStoreProvider = oauthStoreProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.webCookieServiceProvider = webCookieServiceProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.oauthRefreshTokenUseCaseProvider = oauthRefreshTokenUseCaseProvider;
  }

  @Override
  public BiometricPromptPresenter get() {
    // Each call reads all six providers, so the presenter gets the store, the token and the
    // credentials as they are bound at that moment.
    return newInstance(oauthStoreProvider.get(), accessTokenIronProvider.get(), webCookieServiceProvider.get(), clientIdProvider.get(), clientSecretProvider.get(), oauthRefreshTokenUseCaseProvider.get());
  }

  public static BiometricPromptPresenter_Factory create(Provider<OauthStore> oauthStoreProvider,
      Provider<Iron<AccessToken>> accessTokenIronProvider,
      Provider<WebCookieService> webCookieServiceProvider, Provider<String> clientIdProvider,
      Provider<String> clientSecretProvider,
      Provider<OauthRefreshTokenUseCase> oauthRefreshTokenUseCaseProvider) {
    return new BiometricPromptPresenter_Factory(oauthStoreProvider, accessTokenIronProvider, webCookieServiceProvider, clientIdProvider, clientSecretProvider, oauthRefreshTokenUseCaseProvider);
  }

  public static BiometricPromptPresenter newInstance(OauthStore oauthStore,
      Iron<AccessToken> accessTokenIron, WebCookieService webCookieService, String clientId,
      String clientSecret, OauthRefreshTokenUseCase oauthRefreshTokenUseCase) {
    // The argument order must match the presenter's constructor exactly, above all for the two
    // String parameters.
    return new BiometricPromptPresenter(oauthStore, accessTokenIron, webCookieService, clientId, clientSecret, oauthRefreshTokenUseCase);
  }
}
