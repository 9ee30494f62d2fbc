/*
 * Produces the iron Storage for injection by resolving a Context and passing it to
 * ApiModule.ironStorage, then checking that the result is not null.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iron.Storage;

import javax.inject.Provider;

public final class ApiModule_IronStorageFactory implements Factory<Storage> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_IronStorageFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No Storage is kept here; each call resolves the Context and calls the module again.
   */
  @Override
  public Storage get() {
    return ironStorage(module, contextProvider.get());
  }

  public static ApiModule_IronStorageFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_IronStorageFactory(module, contextProvider);
  }

  public static Storage ironStorage(ApiModule instance, Context context) {
    // A null from ironStorage becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.ironStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
