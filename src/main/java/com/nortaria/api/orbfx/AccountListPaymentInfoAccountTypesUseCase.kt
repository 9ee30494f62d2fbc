package com.nortaria.api.orbfx

import com.nortaria.api.DataResult

/** The account types whose payment information the account list shows. */
class AccountListPaymentInfoAccountTypesUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<List<String>> = accountSettingsRepo.getAccountListPaymentInfoAccountTypes()
}
