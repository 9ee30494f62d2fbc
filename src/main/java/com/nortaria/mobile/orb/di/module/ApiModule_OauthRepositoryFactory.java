/*
 * Provides OauthRepository for injection from an OauthService and a Context. get() resolves the
 * service first and then the Context, ApiModule.oauthRepository combines them, and the static
 * method turns a null result into an exception.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.api.oauth.OauthRepository;
import com.nortaria.api.oauth.OauthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_OauthRepositoryFactory implements Factory<OauthRepository> {
  private final ApiModule module;

  private final Provider<OauthService> oauthServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are stored, not values, so neither dependency is built until get() is called, and
   * each later call resolves both again.
   */
  public ApiModule_OauthRepositoryFactory(ApiModule module, Provider<OauthService> oauthServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.oauthServiceProvider = oauthServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OauthRepository get() {
    return oauthRepository(module, oauthServiceProvider.get(), contextProvider.get());
  }

  public static ApiModule_OauthRepositoryFactory create(ApiModule module, Provider<OauthService> oauthServiceProvider, Provider<Context> contextProvider) {
    return new ApiModule_OauthRepositoryFactory(module, oauthServiceProvider, contextProvider);
  }

  public static OauthRepository oauthRepository(ApiModule instance, OauthService oauthService, Context context) {
    // NullPointerException with this message if oauthRepository returns null.
    return Preconditions.checkNotNull(instance.oauthRepository(oauthService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
