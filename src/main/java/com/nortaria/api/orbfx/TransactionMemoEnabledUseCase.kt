package com.nortaria.api.orbfx

import com.nortaria.api.DataResult

/** Whether transactions take a member's memo. */
class TransactionMemoEnabledUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<Boolean> = accountSettingsRepo.getMemoEnabled()
}
