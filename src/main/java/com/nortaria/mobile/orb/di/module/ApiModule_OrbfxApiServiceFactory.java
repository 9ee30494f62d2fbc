/*
 * Provides OrbfxApiService for injection from an OkHttpClient, a Retrofit instance, a language
 * tag, and user-agent, OAuth and raw JSON interceptors. get() resolves the six dependencies and
 * hands them in parameter order to ApiModule.orbfxApiService, and the static method null-checks
 * the result so that a null never reaches an injection site.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.interceptors.RawJsonInterceptor;
import com.nortaria.api.interceptors.UserAgentInterceptor;
import com.nortaria.api.services.OrbfxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_OrbfxApiServiceFactory implements Factory<OrbfxApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Resolving OrbfxApiService therefore also queries the OAuthInterceptor provider each time get()
   * runs.
   */
  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  /**
   * Provider<String> for the language tag: its type says nothing about its meaning, so position is
   * what links it to the module parameter.
   */
  private final Provider<String> languageTagProvider;

  private final Provider<RawJsonInterceptor> rawJsonInterceptorProvider;

  /**
   * Providers are stored without checks, and none of them is queried until get() runs.
   */
  public ApiModule_OrbfxApiServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<String> languageTagProvider, Provider<RawJsonInterceptor> rawJsonInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.languageTagProvider = languageTagProvider;
    this.rawJsonInterceptorProvider = rawJsonInterceptorProvider;
  }

  @Override
  public OrbfxApiService get() {
    // Left-to-right evaluation queries the providers in this order; no value is kept between
    // calls, so each get() repeats the whole lookup and the module call.
    return orbfxApiService(module, okHttpClientProvider.get(), retrofitProvider.get(), userAgentInterceptorProvider.get(), oAuthInterceptorProvider.get(), languageTagProvider.get(), rawJsonInterceptorProvider.get());
  }

  public static ApiModule_OrbfxApiServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<String> languageTagProvider, Provider<RawJsonInterceptor> rawJsonInterceptorProvider) {
    return new ApiModule_OrbfxApiServiceFactory(module, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, languageTagProvider, rawJsonInterceptorProvider);
  }

  public static OrbfxApiService orbfxApiService(ApiModule instance, OkHttpClient okHttpClient, Retrofit retrofit, UserAgentInterceptor userAgentInterceptor, OAuthInterceptor oAuthInterceptor, String languageTag, RawJsonInterceptor rawJsonInterceptor) {
    // NullPointerException with this message if orbfxApiService returns null.
    return Preconditions.checkNotNull(instance.orbfxApiService(okHttpClient, retrofit, userAgentInterceptor, oAuthInterceptor, languageTag, rawJsonInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
