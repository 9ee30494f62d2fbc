/*
 * Lets Dagger obtain GetBillPayeesUseCase: get() resolves a BillPayRepository, then the static
 * method passes it to ApiModule.getBillPayeesUseCase and checks the result.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayeesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetBillPayeesUseCaseFactory implements Factory<GetBillPayeesUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_GetBillPayeesUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  @Override
  public GetBillPayeesUseCase get() {
    return getBillPayeesUseCase(module, billPayRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; the module and provider are stored as given, with no
   * null check at this point.
   */
  public static ApiModule_GetBillPayeesUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_GetBillPayeesUseCaseFactory(module, billPayRepositoryProvider);
  }

  public static GetBillPayeesUseCase getBillPayeesUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // that injected the use case.
    return Preconditions.checkNotNull(instance.getBillPayeesUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
