/*
 * Provides OauthService for injection from an OkHttpClient, a Retrofit instance, a language tag
 * and four interceptors: user agent, OAuth, store-token and raw JSON. get() resolves all seven
 * dependencies and passes them in the same order to ApiModule.oauthService, and the static method
 * null-checks what the module returns. How the client, Retrofit and interceptors are combined is
 * decided in ApiModule, not here.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.interceptors.RawJsonInterceptor;
import com.nortaria.api.interceptors.StoreTokenInterceptor;
import com.nortaria.api.interceptors.UserAgentInterceptor;
import com.nortaria.api.oauth.OauthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_OauthServiceFactory implements Factory<OauthService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * The OAuthInterceptor comes from its own provider, so each resolution of OauthService also
   * queries that provider.
   */
  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<StoreTokenInterceptor> storeTokenInterceptorProvider;

  /**
   * languageTagProvider is a plain Provider<String>; the type alone does not separate it from
   * other String bindings, so its position in the parameter list must stay in step with the module
   * method.
   */
  private final Provider<String> languageTagProvider;

  private final Provider<RawJsonInterceptor> rawJsonInterceptorProvider;

  /**
   * All eight references are stored unchecked; a null provider only shows up when get()
   * dereferences it.
   */
  public ApiModule_OauthServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<StoreTokenInterceptor> storeTokenInterceptorProvider, Provider<String> languageTagProvider, Provider<RawJsonInterceptor> rawJsonInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.storeTokenInterceptorProvider = storeTokenInterceptorProvider;
    this.languageTagProvider = languageTagProvider;
    this.rawJsonInterceptorProvider = rawJsonInterceptorProvider;
  }

  @Override
  public OauthService get() {
    // Arguments are evaluated left to right, so the providers are queried in this order on each
    // call; nothing is cached.
    return oauthService(module, okHttpClientProvider.get(), retrofitProvider.get(), userAgentInterceptorProvider.get(), oAuthInterceptorProvider.get(), storeTokenInterceptorProvider.get(), languageTagProvider.get(), rawJsonInterceptorProvider.get());
  }

  public static ApiModule_OauthServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<StoreTokenInterceptor> storeTokenInterceptorProvider, Provider<String> languageTagProvider, Provider<RawJsonInterceptor> rawJsonInterceptorProvider) {
    return new ApiModule_OauthServiceFactory(module, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, storeTokenInterceptorProvider, languageTagProvider, rawJsonInterceptorProvider);
  }

  public static OauthService oauthService(ApiModule instance, OkHttpClient okHttpClient, Retrofit retrofit, UserAgentInterceptor userAgentInterceptor, OAuthInterceptor oAuthInterceptor, StoreTokenInterceptor storeTokenInterceptor, String languageTag, RawJsonInterceptor rawJsonInterceptor) {
    // NullPointerException with this message if oauthService returns null.
    return Preconditions.checkNotNull(instance.oauthService(okHttpClient, retrofit, userAgentInterceptor, oAuthInterceptor, storeTokenInterceptor, languageTag, rawJsonInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
