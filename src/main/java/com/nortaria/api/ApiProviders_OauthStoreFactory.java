/*
 * Supplies an OauthStore to Dagger by calling the ApiProviders module's oauthStore method with a
 * Context that get takes from its provider on each call. The static oauthStore helper makes the
 * same call directly and throws NullPointerException if the module returns null, since that method
 * is not marked @Nullable.
 */
package com.nortaria.api;

import android.content.Context;
import com.nortaria.api.oauth.OauthStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiProviders_OauthStoreFactory implements Factory<OauthStore> {
  private final ApiProviders module;

  private final Provider<Context> contextProvider;

  public ApiProviders_OauthStoreFactory(ApiProviders module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OauthStore get() {
    return oauthStore(module, contextProvider.get());
  }

  public static ApiProviders_OauthStoreFactory create(ApiProviders module,
      Provider<Context> contextProvider) {
    return new ApiProviders_OauthStoreFactory(module, contextProvider);
  }

  public static OauthStore oauthStore(ApiProviders instance, Context context) {
    return Preconditions.checkNotNull(instance.oauthStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
