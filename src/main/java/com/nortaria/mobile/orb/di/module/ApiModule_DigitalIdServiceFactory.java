/*
 * Supplies a DigitalIdService by handing an OkHttpClient, a Retrofit, the user-agent and OAuth
 * interceptors and a language tag to ApiModule. Unlike the two Cufx bindings, it requests no raw
 * JSON interceptor. The module and five providers are captured unchanged. get() resolves them and
 * defers to the static digitalIdService method, which is where the module call and the null check
 * happen.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.digitalid.DigitalIdService;
import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_DigitalIdServiceFactory implements Factory<DigitalIdService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<String> languageTagProvider;

  public ApiModule_DigitalIdServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<String> languageTagProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.languageTagProvider = languageTagProvider;
  }

  @Override
  public DigitalIdService get() {
    // Providers are read again on every call, in the order listed. The service receives whatever
    // client, Retrofit instance and interceptors those providers return at that moment.
    return digitalIdService(module, okHttpClientProvider.get(), retrofitProvider.get(), userAgentInterceptorProvider.get(), oAuthInterceptorProvider.get(), languageTagProvider.get());
  }

  public static ApiModule_DigitalIdServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<String> languageTagProvider) {
    return new ApiModule_DigitalIdServiceFactory(module, okHttpClientProvider, retrofitProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, languageTagProvider);
  }

  public static DigitalIdService digitalIdService(ApiModule instance, OkHttpClient okHttpClient, Retrofit retrofit, UserAgentInterceptor userAgentInterceptor, OAuthInterceptor oAuthInterceptor, String languageTag) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning the null.
    return Preconditions.checkNotNull(instance.digitalIdService(okHttpClient, retrofit, userAgentInterceptor, oAuthInterceptor, languageTag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
