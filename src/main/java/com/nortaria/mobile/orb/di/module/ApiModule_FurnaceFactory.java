/*
 * Supplies the Furnace that ApiModule builds from a Converter.Factory. get() takes one converter
 * factory from its provider and passes it to the static furnace method, which calls the module and
 * throws a NullPointerException on a null result.
 */
package com.nortaria.mobile.orb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Converter;
import iron.Furnace;

import javax.inject.Provider;

public final class ApiModule_FurnaceFactory implements Factory<Furnace> {
  private final ApiModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiModule_FurnaceFactory(ApiModule module, Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Furnace get() {
    // No Furnace is kept here, so each call asks the module for a new one.
    return furnace(module, converterFactoryProvider.get());
  }

  public static ApiModule_FurnaceFactory create(ApiModule module, Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiModule_FurnaceFactory(module, converterFactoryProvider);
  }

  public static Furnace furnace(ApiModule instance, Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(instance.furnace(converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
