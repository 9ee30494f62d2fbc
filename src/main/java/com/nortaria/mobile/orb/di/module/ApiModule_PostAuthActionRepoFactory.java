/*
 * Exposes ApiModule.postAuthActionRepo to injection; with no dependencies, get() simply calls the
 * module through the static method, which rejects null.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.util.PostAuthActionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_PostAuthActionRepoFactory implements Factory<PostAuthActionRepo> {
  private final ApiModule module;

  public ApiModule_PostAuthActionRepoFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PostAuthActionRepo get() {
    return postAuthActionRepo(module);
  }

  public static ApiModule_PostAuthActionRepoFactory create(ApiModule module) {
    return new ApiModule_PostAuthActionRepoFactory(module);
  }

  public static PostAuthActionRepo postAuthActionRepo(ApiModule instance) {
    // Every call reaches the module again; any single shared repository would have to come from
    // the module or from scoping, not from this class.
    return Preconditions.checkNotNull(instance.postAuthActionRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
