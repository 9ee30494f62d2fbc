/*
 * Builds the ServicesProvider from three services. get() takes one CufxService, one OrbfxService
 * and one AfxService from their providers and passes them to the module's provideServicesProvider.
 * The static provideServicesProvider does the same step for callers that already hold the three
 * services, and it turns a null result into a NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.api.afx.AfxService;
import com.nortaria.api.cufx.CufxService;
import com.nortaria.api.services.OrbfxService;
import com.nortaria.mobile.common.service.ServicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideServicesProviderFactory implements Factory<ServicesProvider> {
  private final ApiModule module;

  private final Provider<CufxService> cufxServiceProvider;

  private final Provider<OrbfxService> orbfxServiceProvider;

  private final Provider<AfxService> afxServiceProvider;

  /**
   * Only stores the module and the three providers; nothing is resolved until get() runs.
   */
  public ApiModule_ProvideServicesProviderFactory(ApiModule module, Provider<CufxService> cufxServiceProvider, Provider<OrbfxService> orbfxServiceProvider, Provider<AfxService> afxServiceProvider) {
    this.module = module;
    this.cufxServiceProvider = cufxServiceProvider;
    this.orbfxServiceProvider = orbfxServiceProvider;
    this.afxServiceProvider = afxServiceProvider;
  }

  @Override
  public ServicesProvider get() {
    // Java evaluates the arguments left to right, so the cufx, orbfx and afx providers are
    // resolved in that order before the module runs. A failure in any of them stops the build
    // before provideServicesProvider is called.
    return provideServicesProvider(module, cufxServiceProvider.get(), orbfxServiceProvider.get(), afxServiceProvider.get());
  }

  public static ApiModule_ProvideServicesProviderFactory create(ApiModule module, Provider<CufxService> cufxServiceProvider, Provider<OrbfxService> orbfxServiceProvider, Provider<AfxService> afxServiceProvider) {
    return new ApiModule_ProvideServicesProviderFactory(module, cufxServiceProvider, orbfxServiceProvider, afxServiceProvider);
  }

  public static ServicesProvider provideServicesProvider(ApiModule instance, CufxService cufxService, OrbfxService orbfxService, AfxService afxService) {
    return Preconditions.checkNotNull(instance.provideServicesProvider(cufxService, orbfxService, afxService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
