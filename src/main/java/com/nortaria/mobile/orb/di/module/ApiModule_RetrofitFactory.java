/*
 * Supplies a Retrofit instance. get() takes an OkHttpClient, a base URL string and a Gson from
 * their providers and hands all three to the module's retrofit method. The static retrofit method
 * does that last step for callers that already hold the inputs, and it rejects a null result.
 */
package com.nortaria.mobile.orb.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is typed only as String, so which string arrives here is decided by whoever passes this
   * provider to create or the constructor, not by this class.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_RetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client, base URL and Gson are resolved in that order on every call. Nothing is reused
    // between calls.
    return retrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_RetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_RetrofitFactory(module, okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static Retrofit retrofit(ApiModule instance, OkHttpClient okHttpClient, String baseUrl, Gson gson) {
    return Preconditions.checkNotNull(instance.retrofit(okHttpClient, baseUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
