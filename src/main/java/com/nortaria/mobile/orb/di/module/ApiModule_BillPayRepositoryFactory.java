/*
 * Supplies a BillPayRepository from ApiModule using two API services, a CufxApiService and an
 * AfxService, plus a Context. The factory stores its module and three providers. get() resolves
 * them in constructor order, then delegates to the static billPayRepository method, where the
 * module is actually called and its result checked for null.
 */
package com.nortaria.mobile.orb.di.module;

import android.content.Context;

import com.nortaria.api.afx.AfxService;
import com.nortaria.api.cufx.CufxApiService;
import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_BillPayRepositoryFactory implements Factory<BillPayRepository> {
  private final ApiModule module;

  private final Provider<CufxApiService> cufxApiServiceProvider;

  private final Provider<AfxService> afxServiceProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_BillPayRepositoryFactory(ApiModule module, Provider<CufxApiService> cufxApiServiceProvider, Provider<AfxService> afxServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.cufxApiServiceProvider = cufxApiServiceProvider;
    this.afxServiceProvider = afxServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillPayRepository get() {
    // Providers are resolved in argument order with the Cufx service first. A failure while
    // building that service therefore surfaces before the AfxService provider is touched.
    return billPayRepository(module, cufxApiServiceProvider.get(), afxServiceProvider.get(), contextProvider.get());
  }

  public static ApiModule_BillPayRepositoryFactory create(ApiModule module, Provider<CufxApiService> cufxApiServiceProvider, Provider<AfxService> afxServiceProvider, Provider<Context> contextProvider) {
    return new ApiModule_BillPayRepositoryFactory(module, cufxApiServiceProvider, afxServiceProvider, contextProvider);
  }

  public static BillPayRepository billPayRepository(ApiModule instance, CufxApiService cufxApiService, AfxService afxService, Context context) {
    return Preconditions.checkNotNull(instance.billPayRepository(cufxApiService, afxService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
