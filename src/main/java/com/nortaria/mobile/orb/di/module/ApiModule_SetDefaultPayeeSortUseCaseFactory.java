/*
 * Supplies a SetPayeeSortUseCase. The module's setDefaultPayeeSortUseCase builds it from a
 * BillPayRepository taken from its provider, and a null use case is turned into a
 * NullPointerException.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.SetPayeeSortUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SetDefaultPayeeSortUseCaseFactory implements Factory<SetPayeeSortUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_SetDefaultPayeeSortUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  @Override
  public SetPayeeSortUseCase get() {
    // A fresh repository lookup and a fresh module call happen on every get(); this class holds no
    // result between calls.
    return setDefaultPayeeSortUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_SetDefaultPayeeSortUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_SetDefaultPayeeSortUseCaseFactory(module, billPayRepositoryProvider);
  }

  /**
   * Callers that already have a BillPayRepository can use this directly and skip the provider.
   */
  public static SetPayeeSortUseCase setDefaultPayeeSortUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    return Preconditions.checkNotNull(instance.setDefaultPayeeSortUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
