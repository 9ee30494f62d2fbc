/*
 * Fills the three injected fields of a TransactionDetailFragmentViewModel: the check-image use
 * case, the memo-enabled use case and the Orbfx API service. The providers are held from
 * construction on, and each injectMembers call asks every provider for a value at that moment and
 * hands it to one of the static setters. The static setters can also be called alone to set one
 * field with a value obtained elsewhere.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details;

import com.nortaria.api.cufx.data.v3.Artifact.GetCheckImagesUseCase;
import com.nortaria.api.orbfx.TransactionMemoEnabledUseCase;
import com.nortaria.api.services.OrbfxApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionDetailFragmentViewModel_MembersInjector implements MembersInjector<TransactionDetailFragmentViewModel> {
  private final Provider<GetCheckImagesUseCase> getCheckImagesUseCaseProvider;

  private final Provider<TransactionMemoEnabledUseCase> transactionMemoEnabledUseCaseProvider;

  private final Provider<OrbfxApiService> orbfxApiServiceProvider;

  public TransactionDetailFragmentViewModel_MembersInjector(
      Provider<GetCheckImagesUseCase> getCheckImagesUseCaseProvider,
      Provider<TransactionMemoEnabledUseCase> transactionMemoEnabledUseCaseProvider,
      Provider<OrbfxApiService> orbfxApiServiceProvider) {
    this.getCheckImagesUseCaseProvider = getCheckImagesUseCaseProvider;
    this.transactionMemoEnabledUseCaseProvider = transactionMemoEnabledUseCaseProvider;
    this.orbfxApiServiceProvider = orbfxApiServiceProvider;
  }

  /**
   * Gives the same object as the constructor, typed as the MembersInjector interface, so callers
   * need not name this class.
   */
  public static MembersInjector<TransactionDetailFragmentViewModel> create(
      Provider<GetCheckImagesUseCase> getCheckImagesUseCaseProvider,
      Provider<TransactionMemoEnabledUseCase> transactionMemoEnabledUseCaseProvider,
      Provider<OrbfxApiService> orbfxApiServiceProvider) {
    return new TransactionDetailFragmentViewModel_MembersInjector(getCheckImagesUseCaseProvider, transactionMemoEnabledUseCaseProvider, orbfxApiServiceProvider);
  }

  @Override
  public void injectMembers(TransactionDetailFragmentViewModel instance) {
    // Provider.get runs anew on every injectMembers call, so whether two view models share one
    // service or get separate ones depends on how each provider is bound, not on this class.
    injectGetCheckImagesUseCase(instance, getCheckImagesUseCaseProvider.get());
    injectTransactionMemoEnabledUseCase(instance, transactionMemoEnabledUseCaseProvider.get());
    injectOrbfxApiService(instance, orbfxApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field has to be reachable from this package; nothing is
   * checked, and a null value is stored as given.
   */
  public static void injectGetCheckImagesUseCase(TransactionDetailFragmentViewModel instance, GetCheckImagesUseCase getCheckImagesUseCase) {
    instance.getCheckImagesUseCase = getCheckImagesUseCase;
  }

  public static void injectTransactionMemoEnabledUseCase(TransactionDetailFragmentViewModel instance, TransactionMemoEnabledUseCase transactionMemoEnabledUseCase) {
    instance.transactionMemoEnabledUseCase = transactionMemoEnabledUseCase;
  }

  public static void injectOrbfxApiService(TransactionDetailFragmentViewModel instance, OrbfxApiService orbfxApiService) {
    instance.orbfxApiService = orbfxApiService;
  }
}
