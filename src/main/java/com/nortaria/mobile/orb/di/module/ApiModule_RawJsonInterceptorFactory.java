/*
 * Supplies the RawJsonInterceptor made by the module's rawJsonInterceptor, which takes no inputs.
 * A null result is turned into a NullPointerException with the message below.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.interceptors.RawJsonInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_RawJsonInterceptorFactory implements Factory<RawJsonInterceptor> {
  private final ApiModule module;

  public ApiModule_RawJsonInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RawJsonInterceptor get() {
    // Each call goes to the module again; this class keeps no interceptor of its own.
    return rawJsonInterceptor(module);
  }

  public static ApiModule_RawJsonInterceptorFactory create(ApiModule module) {
    return new ApiModule_RawJsonInterceptorFactory(module);
  }

  public static RawJsonInterceptor rawJsonInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(instance.rawJsonInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
