/*
 * Supplies a DigitalIdRepository that ApiModule builds from a DigitalIdService and an Android
 * Context. get() resolves the service first and the context second. It then calls the static
 * digitalIdRepository helper, which invokes the module and turns a null result into a
 * NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.api.digitalid.DigitalIdRepository;
import com.nortaria.api.digitalid.DigitalIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_DigitalIdRepositoryFactory implements Factory<DigitalIdRepository> {
  private final ApiModule module;

  private final Provider<DigitalIdService> digitalIdServiceProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_DigitalIdRepositoryFactory(ApiModule module, Provider<DigitalIdService> digitalIdServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.digitalIdServiceProvider = digitalIdServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DigitalIdRepository get() {
    return digitalIdRepository(module, digitalIdServiceProvider.get(), contextProvider.get());
  }

  public static ApiModule_DigitalIdRepositoryFactory create(ApiModule module, Provider<DigitalIdService> digitalIdServiceProvider, Provider<Context> contextProvider) {
    return new ApiModule_DigitalIdRepositoryFactory(module, digitalIdServiceProvider, contextProvider);
  }

  /**
   * The helper is public and static, so code that already holds a service and a context can get
   * the repository from the module, with the same null check, without going through providers.
   */
  public static DigitalIdRepository digitalIdRepository(ApiModule instance, DigitalIdService digitalIdService, Context context) {
    return Preconditions.checkNotNull(instance.digitalIdRepository(digitalIdService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
