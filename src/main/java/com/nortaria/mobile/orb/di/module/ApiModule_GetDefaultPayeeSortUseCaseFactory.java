/*
 * Builds GetPayeeSortUseCase objects for injection through ApiModule.getDefaultPayeeSortUseCase,
 * fed with a BillPayRepository taken from a provider. The static method can be called directly
 * with a ready repository, while get() resolves the repository first.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPayeeSortUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetDefaultPayeeSortUseCaseFactory implements Factory<GetPayeeSortUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_GetDefaultPayeeSortUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  /**
   * Each call fetches a value from billPayRepositoryProvider and calls the module again; this
   * class keeps nothing between calls.
   */
  @Override
  public GetPayeeSortUseCase get() {
    return getDefaultPayeeSortUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_GetDefaultPayeeSortUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_GetDefaultPayeeSortUseCaseFactory(module, billPayRepositoryProvider);
  }

  public static GetPayeeSortUseCase getDefaultPayeeSortUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    // Non-null is enforced here, so a module method returning null fails fast with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getDefaultPayeeSortUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
