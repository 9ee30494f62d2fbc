/*
 * Provides OkHttpClient for injection: get() resolves a Context and a base URL string,
 * ApiModule.okHttpClient builds the client from them, and a null result is rejected.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * The base URL arrives as a Provider<String>, so it is recognised only by position; keep the
   * parameter orders of the constructor, create and okHttpClient aligned.
   */
  private final Provider<String> baseUrlProvider;

  public ApiModule_OkHttpClientFactory(ApiModule module, Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, contextProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_OkHttpClientFactory create(ApiModule module, Provider<Context> contextProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_OkHttpClientFactory(module, contextProvider, baseUrlProvider);
  }

  public static OkHttpClient okHttpClient(ApiModule instance, Context context, String baseUrl) {
    // A null client from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.okHttpClient(context, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
