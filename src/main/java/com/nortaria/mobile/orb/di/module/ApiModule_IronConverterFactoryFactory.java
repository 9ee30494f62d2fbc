/*
 * Produces a Converter.Factory for injection from a Gson instance: get() takes the Gson from its
 * provider, ApiModule.ironConverterFactory builds the converter factory from it, and a null result
 * is rejected.
 */
package com.nortaria.mobile.orb.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Converter;

import javax.inject.Provider;

/**
 * The doubled Factory in the class name comes from an injection factory wrapping a type that is
 * itself named Factory; the bound type is Converter.Factory.
 */
public final class ApiModule_IronConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_IronConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return ironConverterFactory(module, gsonProvider.get());
  }

  public static ApiModule_IronConverterFactoryFactory create(ApiModule module, Provider<Gson> gsonProvider) {
    return new ApiModule_IronConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory ironConverterFactory(ApiModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.ironConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
