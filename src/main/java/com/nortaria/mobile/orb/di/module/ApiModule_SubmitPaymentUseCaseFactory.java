/*
 * Supplies a SubmitPaymentUseCase that the module builds from a BillPayRepository taken from its
 * provider. A null use case is turned into a NullPointerException with the message below.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.SubmitPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_SubmitPaymentUseCaseFactory implements Factory<SubmitPaymentUseCase> {
  private final ApiModule module;

  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_SubmitPaymentUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  @Override
  public SubmitPaymentUseCase get() {
    // The repository provider is asked again on every call, and so is the module; nothing is kept
    // in this class.
    return submitPaymentUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_SubmitPaymentUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_SubmitPaymentUseCaseFactory(module, billPayRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a BillPayRepository get the use case without going through a
   * provider.
   */
  public static SubmitPaymentUseCase submitPaymentUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    return Preconditions.checkNotNull(instance.submitPaymentUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
