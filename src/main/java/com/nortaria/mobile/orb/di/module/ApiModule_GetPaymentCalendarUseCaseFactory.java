/*
 * Provides GetPaymentCalendarUseCase to dependency injection: the BillPayRepository comes from a
 * provider, ApiModule turns it into the use case, and a null check guards the result.
 */
package com.nortaria.mobile.orb.di.module;

import com.nortaria.mobile.common.quickbillpay.model.BillPayRepository;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPaymentCalendarUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetPaymentCalendarUseCaseFactory implements Factory<GetPaymentCalendarUseCase> {
  private final ApiModule module;

  /**
   * Held as a Provider rather than a repository, so the lookup happens only when get() runs, not
   * when the factory is built.
   */
  private final Provider<BillPayRepository> billPayRepositoryProvider;

  public ApiModule_GetPaymentCalendarUseCaseFactory(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    this.module = module;
    this.billPayRepositoryProvider = billPayRepositoryProvider;
  }

  @Override
  public GetPaymentCalendarUseCase get() {
    return getPaymentCalendarUseCase(module, billPayRepositoryProvider.get());
  }

  public static ApiModule_GetPaymentCalendarUseCaseFactory create(ApiModule module, Provider<BillPayRepository> billPayRepositoryProvider) {
    return new ApiModule_GetPaymentCalendarUseCaseFactory(module, billPayRepositoryProvider);
  }

  public static GetPaymentCalendarUseCase getPaymentCalendarUseCase(ApiModule instance, BillPayRepository billPayRepository) {
    // Throws NullPointerException with this message if getPaymentCalendarUseCase returns null.
    return Preconditions.checkNotNull(instance.getPaymentCalendarUseCase(billPayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
