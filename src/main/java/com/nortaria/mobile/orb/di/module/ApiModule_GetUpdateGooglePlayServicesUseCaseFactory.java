/*
 * Supplies UpdateGooglePlayServicesUseCase for injection by resolving an Android Context and
 * passing it to ApiModule.getUpdateGooglePlayServicesUseCase, whose result is null-checked before
 * it is returned.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.mobile.orb.util.UpdateGooglePlayServicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetUpdateGooglePlayServicesUseCaseFactory implements Factory<UpdateGooglePlayServicesUseCase> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_GetUpdateGooglePlayServicesUseCaseFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is looked up on every call; the factory itself stores only the module and the
   * provider, never a built use case.
   */
  @Override
  public UpdateGooglePlayServicesUseCase get() {
    return getUpdateGooglePlayServicesUseCase(module, contextProvider.get());
  }

  public static ApiModule_GetUpdateGooglePlayServicesUseCaseFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_GetUpdateGooglePlayServicesUseCaseFactory(module, contextProvider);
  }

  public static UpdateGooglePlayServicesUseCase getUpdateGooglePlayServicesUseCase(ApiModule instance, Context context) {
    // A null from the module raises NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.getUpdateGooglePlayServicesUseCase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
