/*
 * Makes GetProviderSettingsBillPayUseCase available to injection by delegating to ApiModule with a
 * BillPayRepository. The factory holds only the module and the repository provider, both set once
 * in the constructor, and get() and the static method share the same call into the module.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.GetProviderSettingsBillPayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetProviderSettingsBillPayUseCaseFactory implements Factory<GetProviderSettingsBillPayUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_GetProviderSettingsBillPayUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  /**
   * No result is remembered, so repeated calls each reach the module again.
   */
  @Override
  public GetProviderSettingsBillPayUseCase get() {
    return getProviderSettingsBillPayUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_GetProviderSettingsBillPayUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_GetProviderSettingsBillPayUseCaseFactory(module, billPayRepositoryProvider);
  }

  public static GetProviderSettingsBillPayUseCase getProviderSettingsBillPayUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    // Rejects null with a NullPointerException rather than passing it on to the caller.
    return Preconditions.checkNotNull(instance.getProviderSettingsBillPayUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
