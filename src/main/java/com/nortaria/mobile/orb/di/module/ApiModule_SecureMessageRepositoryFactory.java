/*
 * Supplies a SecureMessageRepository to Dagger. On each get call it pulls a CufxApiService and the
 * Application from their providers and hands them to ApiModule.secureMessageRepository. The static
 * create method builds the factory from the module and the two providers. The static
 * secureMessageRepository method makes the module call directly, so both routes share one null
 * check: a null result throws a NullPointerException carrying the message shown.
 */
package com.nortaria.mobile.orb.di.module;

import android.app.Application;

import com.nortaria.api.cufx.CufxApiService;
import com.nortaria.api.cufx.SecureMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SecureMessageRepositoryFactory implements Factory<SecureMessageRepository> {
  private final ApiModule module;

  private final Provider<CufxApiService> cufxApiServiceProvider;

  private final Provider<Application> applicationProvider;

  public ApiModule_SecureMessageRepositoryFactory(ApiModule module,
      Provider<CufxApiService> cufxApiServiceProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cufxApiServiceProvider = cufxApiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureMessageRepository get() {
    // Each call asks both providers again, so whether instances are reused depends on those
    // providers and not on this factory.
    return secureMessageRepository(module, cufxApiServiceProvider.get(), applicationProvider.get());
  }

  public static ApiModule_SecureMessageRepositoryFactory create(ApiModule module,
      Provider<CufxApiService> cufxApiServiceProvider,
      Provider<Application> applicationProvider) {
    return new ApiModule_SecureMessageRepositoryFactory(module, cufxApiServiceProvider, applicationProvider);
  }

  public static SecureMessageRepository secureMessageRepository(ApiModule module,
      CufxApiService cufxApiService, Application application) {
    return Preconditions.checkNotNull(module.secureMessageRepository(cufxApiService, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
