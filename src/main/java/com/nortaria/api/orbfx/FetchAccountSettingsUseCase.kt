package com.nortaria.api.orbfx

import com.nortaria.api.DataResult

/** Loads (once) the bank's account settings. */
class FetchAccountSettingsUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(): DataResult<AccountSettings> = accountSettingsRepo.loadSettings()
}
