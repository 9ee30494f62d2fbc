/*
 * Builds the OAuthInterceptor for injection from five dependencies: a client id, a client secret,
 * the Iron<AccessToken> store, the Application and the OauthStore. get() resolves each one from
 * its provider in parameter order and passes them to ApiModule.oAuthInterceptor, and the static
 * method null-checks what the module returns.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Iron;

import javax.inject.Provider;

public final class ApiModule_OAuthInterceptorFactory implements Factory<OAuthInterceptor> {
  private final ApiModule module;

  /**
   * clientIdProvider and clientSecretProvider share the type Provider<String>, so only their
   * position in the constructor, in create and in oAuthInterceptor tells them apart; swapping them
   * would still compile.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  public ApiModule_OAuthInterceptorFactory(ApiModule module, Provider<String> clientIdProvider, Provider<String> clientSecretProvider, Provider<Iron<AccessToken>> accessTokenIronProvider, Provider<Application> applicationProvider, Provider<OauthStore> oauthStoreProvider) {
    this.module = module;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.applicationProvider = applicationProvider;
    this.oauthStoreProvider = oauthStoreProvider;
  }

  @Override
  public OAuthInterceptor get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order on
    // every call, and nothing is cached between calls.
    return oAuthInterceptor(module, clientIdProvider.get(), clientSecretProvider.get(), accessTokenIronProvider.get(), applicationProvider.get(), oauthStoreProvider.get());
  }

  public static ApiModule_OAuthInterceptorFactory create(ApiModule module, Provider<String> clientIdProvider, Provider<String> clientSecretProvider, Provider<Iron<AccessToken>> accessTokenIronProvider, Provider<Application> applicationProvider, Provider<OauthStore> oauthStoreProvider) {
    return new ApiModule_OAuthInterceptorFactory(module, clientIdProvider, clientSecretProvider, accessTokenIronProvider, applicationProvider, oauthStoreProvider);
  }

  public static OAuthInterceptor oAuthInterceptor(ApiModule instance, String clientId, String clientSecret, Iron<AccessToken> accessTokenIron, Application application, OauthStore oauthStore) {
    // A null interceptor from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.oAuthInterceptor(clientId, clientSecret, accessTokenIron, application, oauthStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
