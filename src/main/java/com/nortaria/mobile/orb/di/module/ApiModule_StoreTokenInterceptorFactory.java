/*
 * Supplies the StoreTokenInterceptor. get() resolves a Context, an Iron<AccessToken> and an
 * OauthStore from their providers and passes them to the module's storeTokenInterceptor. The
 * static storeTokenInterceptor does the same for callers that already hold the three values, and
 * it throws a NullPointerException if the module returns null.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.api.interceptors.StoreTokenInterceptor;
import com.nortaria.api.oauth.OauthStore;
import com.nortaria.api.oauth.models.AccessToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Iron;

import javax.inject.Provider;

public final class ApiModule_StoreTokenInterceptorFactory implements Factory<StoreTokenInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * This class does nothing with the Iron<AccessToken> besides handing it to the module.
   */
  private final Provider<Iron<AccessToken>> accessTokenIronProvider;

  private final Provider<OauthStore> oauthStoreProvider;

  public ApiModule_StoreTokenInterceptorFactory(ApiModule module, Provider<Context> contextProvider, Provider<Iron<AccessToken>> accessTokenIronProvider, Provider<OauthStore> oauthStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessTokenIronProvider = accessTokenIronProvider;
    this.oauthStoreProvider = oauthStoreProvider;
  }

  @Override
  public StoreTokenInterceptor get() {
    // The context, the Iron and the OauthStore are resolved left to right before the module is
    // called. A provider that throws leaves the interceptor unbuilt.
    return storeTokenInterceptor(module, contextProvider.get(), accessTokenIronProvider.get(), oauthStoreProvider.get());
  }

  public static ApiModule_StoreTokenInterceptorFactory create(ApiModule module, Provider<Context> contextProvider, Provider<Iron<AccessToken>> accessTokenIronProvider, Provider<OauthStore> oauthStoreProvider) {
    return new ApiModule_StoreTokenInterceptorFactory(module, contextProvider, accessTokenIronProvider, oauthStoreProvider);
  }

  public static StoreTokenInterceptor storeTokenInterceptor(ApiModule instance, Context context, Iron<AccessToken> accessTokenIron, OauthStore oauthStore) {
    return Preconditions.checkNotNull(instance.storeTokenInterceptor(context, accessTokenIron, oauthStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
