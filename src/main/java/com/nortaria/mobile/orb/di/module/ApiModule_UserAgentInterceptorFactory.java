/*
 * Supplies the UserAgentInterceptor. get() resolves a Context and a DeviceRepository from their
 * providers and passes them to the module's userAgentInterceptor. The static method does the same
 * for callers that already hold both values, and it rejects a null interceptor.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.android.app.DeviceRepository;
import com.nortaria.api.interceptors.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ApiModule_UserAgentInterceptorFactory(ApiModule module, Provider<Context> contextProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The context is resolved before the device repository, and both are resolved again on every
    // call.
    return userAgentInterceptor(module, contextProvider.get(), deviceRepositoryProvider.get());
  }

  public static ApiModule_UserAgentInterceptorFactory create(ApiModule module, Provider<Context> contextProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ApiModule_UserAgentInterceptorFactory(module, contextProvider, deviceRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, not a null handed to consumers.
   */
  public static UserAgentInterceptor userAgentInterceptor(ApiModule instance, Context context, DeviceRepository deviceRepository) {
    return Preconditions.checkNotNull(instance.userAgentInterceptor(context, deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
