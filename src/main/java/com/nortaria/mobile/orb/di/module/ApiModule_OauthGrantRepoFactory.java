/*
 * Exposes ApiModule.oauthGrantRepo to injection; it needs no other dependency, so get() calls the
 * module directly and the result is null-checked.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.oauth.OauthGrantRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_OauthGrantRepoFactory implements Factory<OauthGrantRepo> {
  private final ApiModule module;

  public ApiModule_OauthGrantRepoFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OauthGrantRepo get() {
    return oauthGrantRepo(module);
  }

  public static ApiModule_OauthGrantRepoFactory create(ApiModule module) {
    return new ApiModule_OauthGrantRepoFactory(module);
  }

  public static OauthGrantRepo oauthGrantRepo(ApiModule instance) {
    // Throws NullPointerException with this message if the module returns null; each call invokes
    // the module again.
    return Preconditions.checkNotNull(instance.oauthGrantRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
