/*
 * Fills the five use case fields of a QuickBillPayActivityViewModel: loading payees, reading the
 * provider settings, reading and saving the payee sort, and clearing the bill pay cache. The
 * injector holds one provider per field and, each time injectMembers is called, asks every
 * provider once and passes the result to the matching static setter. Nothing ties the fields to
 * each other here, so each setter can also be called alone with any object of the right type.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel;

import com.nortaria.mobile.common.quickbillpay.usecase.ClearBillPayCacheUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayeesUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPayeeSortUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetProviderSettingsBillPayUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.SetPayeeSortUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickBillPayActivityViewModel_MembersInjector implements MembersInjector<QuickBillPayActivityViewModel> {
  private final Provider<GetBillPayeesUseCase> getBillPayeesUseCaseProvider;

  private final Provider<GetProviderSettingsBillPayUseCase> getProviderSettingsBillPayUseCaseProvider;

  private final Provider<GetPayeeSortUseCase> getPayeeSortUseCaseProvider;

  private final Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider;

  private final Provider<SetPayeeSortUseCase> setPayeeSortUseCaseProvider;

  // Only keeps the five providers; no use case is created until injection.
  public QuickBillPayActivityViewModel_MembersInjector(
      Provider<GetBillPayeesUseCase> getBillPayeesUseCaseProvider,
      Provider<GetProviderSettingsBillPayUseCase> getProviderSettingsBillPayUseCaseProvider,
      Provider<GetPayeeSortUseCase> getPayeeSortUseCaseProvider,
      Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider,
      Provider<SetPayeeSortUseCase> setPayeeSortUseCaseProvider) {
    this.getBillPayeesUseCaseProvider = getBillPayeesUseCaseProvider;
    this.getProviderSettingsBillPayUseCaseProvider = getProviderSettingsBillPayUseCaseProvider;
    this.getPayeeSortUseCaseProvider = getPayeeSortUseCaseProvider;
    this.clearBillPayCacheUseCaseProvider = clearBillPayCacheUseCaseProvider;
    this.setPayeeSortUseCaseProvider = setPayeeSortUseCaseProvider;
  }

  // Static entry point, the same as calling the constructor with the providers in the same order.
  public static MembersInjector<QuickBillPayActivityViewModel> create(
      Provider<GetBillPayeesUseCase> getBillPayeesUseCaseProvider,
      Provider<GetProviderSettingsBillPayUseCase> getProviderSettingsBillPayUseCaseProvider,
      Provider<GetPayeeSortUseCase> getPayeeSortUseCaseProvider,
      Provider<ClearBillPayCacheUseCase> clearBillPayCacheUseCaseProvider,
      Provider<SetPayeeSortUseCase> setPayeeSortUseCaseProvider) {
    return new QuickBillPayActivityViewModel_MembersInjector(getBillPayeesUseCaseProvider, getProviderSettingsBillPayUseCaseProvider, getPayeeSortUseCaseProvider, clearBillPayCacheUseCaseProvider, setPayeeSortUseCaseProvider);
  }

  @Override
  public void injectMembers(QuickBillPayActivityViewModel instance) {
    // Providers are read in declaration order: payees, provider settings, payee sort, cache
    // clearing, then sort saving; if one throws, the fields after it stay as they were.
    injectGetBillPayeesUseCase(instance, getBillPayeesUseCaseProvider.get());
    injectGetProviderSettingsBillPayUseCase(instance, getProviderSettingsBillPayUseCaseProvider.get());
    injectGetPayeeSortUseCase(instance, getPayeeSortUseCaseProvider.get());
    injectClearBillPayCacheUseCase(instance, clearBillPayCacheUseCaseProvider.get());
    injectSetPayeeSortUseCase(instance, setPayeeSortUseCaseProvider.get());
  }

  // Each setter writes the view model's field directly, so these fields must remain non-final and
  // visible to this package.
  public static void injectGetBillPayeesUseCase(QuickBillPayActivityViewModel instance,
      GetBillPayeesUseCase getBillPayeesUseCase) {
    instance.getBillPayeesUseCase = getBillPayeesUseCase;
  }

  public static void injectGetProviderSettingsBillPayUseCase(QuickBillPayActivityViewModel instance,
      GetProviderSettingsBillPayUseCase getProviderSettingsBillPayUseCase) {
    instance.getProviderSettingsBillPayUseCase = getProviderSettingsBillPayUseCase;
  }

  public static void injectGetPayeeSortUseCase(QuickBillPayActivityViewModel instance,
      GetPayeeSortUseCase getPayeeSortUseCase) {
    instance.getPayeeSortUseCase = getPayeeSortUseCase;
  }

  // Sets the use case whose call drops the cached payees, so the view model can make the next
  // payee request fetch them again.
  public static void injectClearBillPayCacheUseCase(QuickBillPayActivityViewModel instance,
      ClearBillPayCacheUseCase clearBillPayCacheUseCase) {
    instance.clearBillPayCacheUseCase = clearBillPayCacheUseCase;
  }

  public static void injectSetPayeeSortUseCase(QuickBillPayActivityViewModel instance,
      SetPayeeSortUseCase setPayeeSortUseCase) {
    instance.setPayeeSortUseCase = setPayeeSortUseCase;
  }
}
