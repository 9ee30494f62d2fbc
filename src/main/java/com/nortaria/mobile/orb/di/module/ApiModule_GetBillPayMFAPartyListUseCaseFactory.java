/*
 * Supplies GetBillPayMFAPartyListUseCase instances to the Dagger graph by asking ApiModule to
 * build one from a BillPayRepository. get() takes the repository from its provider and hands it to
 * the static method, which calls the module and rejects a null result.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayMFAPartyListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetBillPayMFAPartyListUseCaseFactory implements Factory<GetBillPayMFAPartyListUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_GetBillPayMFAPartyListUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  /**
   * No caching happens here: each call resolves the repository again and invokes the module method
   * again.
   */
  @Override
  public GetBillPayMFAPartyListUseCase get() {
    return getBillPayMFAPartyListUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_GetBillPayMFAPartyListUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_GetBillPayMFAPartyListUseCaseFactory(module, billPayRepositoryProvider);
  }

  public static GetBillPayMFAPartyListUseCase getBillPayMFAPartyListUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getBillPayMFAPartyListUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
