/*
 * Supplies the WebCookieService from six inputs: an OkHttpClient, a Retrofit, a CookieManager and
 * three interceptors, one each for the user agent, OAuth and storing tokens. get() resolves each
 * provider and passes the values to the module's webCookieService. The static webCookieService
 * does that last step for callers that already hold every input. It turns a null result into a
 * NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.android.auth.data.api.WebCookieService;
import com.nortaria.api.interceptors.OAuthInterceptor;
import com.nortaria.api.interceptors.StoreTokenInterceptor;
import com.nortaria.api.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_WebCookieServiceFactory implements Factory<WebCookieService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private final Provider<StoreTokenInterceptor> storeTokenInterceptorProvider;

  /**
   * Only stores the six providers; none is resolved until get() is called, so building this
   * factory cannot fail on a missing dependency.
   */
  public ApiModule_WebCookieServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<CookieManager> cookieManagerProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<StoreTokenInterceptor> storeTokenInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.oAuthInterceptorProvider = oAuthInterceptorProvider;
    this.storeTokenInterceptorProvider = storeTokenInterceptorProvider;
  }

  @Override
  public WebCookieService get() {
    // The six arguments are resolved left to right: client, Retrofit, cookie manager, then the
    // user agent, OAuth and token interceptors. If any provider throws, the later ones are never
    // asked and the module is never called.
    return webCookieService(module, okHttpClientProvider.get(), retrofitProvider.get(), cookieManagerProvider.get(), userAgentInterceptorProvider.get(), oAuthInterceptorProvider.get(), storeTokenInterceptorProvider.get());
  }

  public static ApiModule_WebCookieServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider, Provider<CookieManager> cookieManagerProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider, Provider<OAuthInterceptor> oAuthInterceptorProvider, Provider<StoreTokenInterceptor> storeTokenInterceptorProvider) {
    return new ApiModule_WebCookieServiceFactory(module, okHttpClientProvider, retrofitProvider, cookieManagerProvider, userAgentInterceptorProvider, oAuthInterceptorProvider, storeTokenInterceptorProvider);
  }

  /**
   * The parameter order here must match the order in get(); swapping two providers of different
   * types would not compile, so only the order of the types matters.
   */
  public static WebCookieService webCookieService(ApiModule instance, OkHttpClient okHttpClient, Retrofit retrofit, CookieManager cookieManager, UserAgentInterceptor userAgentInterceptor, OAuthInterceptor oAuthInterceptor, StoreTokenInterceptor storeTokenInterceptor) {
    return Preconditions.checkNotNull(instance.webCookieService(okHttpClient, retrofit, cookieManager, userAgentInterceptor, oAuthInterceptor, storeTokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
