package com.nortaria.api.orbfx

import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads (once) the bank's account settings. */
class FetchAccountSettingsUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<AccountSettings> = accountSettingsRepo.loadSettings()
}

/** The account types whose payment information the account list shows. */
class AccountListPaymentInfoAccountTypesUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<List<String>> = accountSettingsRepo.getAccountListPaymentInfoAccountTypes()
}

/** Whether transactions take a member's memo. */
class TransactionMemoEnabledUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<Boolean> = accountSettingsRepo.getMemoEnabled()
}

/** The message the bank shows under accounts of one core type ("" when none). */
class GetAccountMessageUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(coreName: String?): DataResult<String> = accountSettingsRepo.getMessageForCoreName(coreName)

    /** The callback runs on the main thread. */
    fun async(coreName: String?, cb: ResultCallback<DataResult<String>>): Job =
        GlobalScope.launch(Dispatchers.Main) { cb.onComplete(invoke(coreName)) }
}
