/*
 * Sets the three use case fields of a PayeeViewModel after it is built: fetching the payment
 * calendar, fetching the parties for step-up contacts, and submitting a payment. The providers are
 * kept at construction and asked for an object only when injectMembers runs, once per field per
 * call, so each injected view model gets what the providers hand out at that moment.
 */
package com.nortaria.mobile.common.quickbillpay.viewmodel;

import com.nortaria.mobile.common.quickbillpay.usecase.GetBillPayMFAPartyListUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.GetPaymentCalendarUseCase;
import com.nortaria.mobile.common.quickbillpay.usecase.SubmitPaymentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayeeViewModel_MembersInjector implements MembersInjector<PayeeViewModel> {
  private final Provider<GetPaymentCalendarUseCase> getPaymentCalendarUseCaseProvider;

  private final Provider<GetBillPayMFAPartyListUseCase> getBillPayMFAPartyListUseCaseProvider;

  private final Provider<SubmitPaymentUseCase> submitPaymentUseCaseProvider;

  // Stores the providers without calling them; nothing is fetched until injectMembers.
  public PayeeViewModel_MembersInjector(
      Provider<GetPaymentCalendarUseCase> getPaymentCalendarUseCaseProvider,
      Provider<GetBillPayMFAPartyListUseCase> getBillPayMFAPartyListUseCaseProvider,
      Provider<SubmitPaymentUseCase> submitPaymentUseCaseProvider) {
    this.getPaymentCalendarUseCaseProvider = getPaymentCalendarUseCaseProvider;
    this.getBillPayMFAPartyListUseCaseProvider = getBillPayMFAPartyListUseCaseProvider;
    this.submitPaymentUseCaseProvider = submitPaymentUseCaseProvider;
  }

  public static MembersInjector<PayeeViewModel> create(
      Provider<GetPaymentCalendarUseCase> getPaymentCalendarUseCaseProvider,
      Provider<GetBillPayMFAPartyListUseCase> getBillPayMFAPartyListUseCaseProvider,
      Provider<SubmitPaymentUseCase> submitPaymentUseCaseProvider) {
    return new PayeeViewModel_MembersInjector(getPaymentCalendarUseCaseProvider, getBillPayMFAPartyListUseCaseProvider, submitPaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(PayeeViewModel instance) {
    // The three fields are set one after another in this order; a provider that throws leaves the
    // later fields unset.
    injectGetPaymentCalendarUseCase(instance, getPaymentCalendarUseCaseProvider.get());
    injectGetBillPayMFAPartyListUseCase(instance, getBillPayMFAPartyListUseCaseProvider.get());
    injectSubmitPaymentUseCase(instance, submitPaymentUseCaseProvider.get());
  }

  // Assigns the field directly, so the view model's field must stay non-final and reachable from
  // this package; it can also be called alone to set this one field with a given object.
  public static void injectGetPaymentCalendarUseCase(PayeeViewModel instance,
      GetPaymentCalendarUseCase getPaymentCalendarUseCase) {
    instance.getPaymentCalendarUseCase = getPaymentCalendarUseCase;
  }

  public static void injectGetBillPayMFAPartyListUseCase(PayeeViewModel instance,
      GetBillPayMFAPartyListUseCase getBillPayMFAPartyListUseCase) {
    instance.getBillPayMFAPartyListUseCase = getBillPayMFAPartyListUseCase;
  }

  public static void injectSubmitPaymentUseCase(PayeeViewModel instance,
      SubmitPaymentUseCase submitPaymentUseCase) {
    instance.submitPaymentUseCase = submitPaymentUseCase;
  }
}
