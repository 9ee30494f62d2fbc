package com.nortaria.api.orbfx

import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The message the bank shows under accounts of one core type ("" when none). */
class GetAccountMessageUseCase(private val accountSettingsRepo: AccountSettingsRepo) {
    suspend operator fun invoke(coreName: String?): DataResult<String> = accountSettingsRepo.getMessageForCoreName(coreName)

    /** The callback runs on the main thread. */
    fun async(coreName: String?, cb: ResultCallback<DataResult<String>>): Job =
        GlobalScope.launch(Dispatchers.Main) { cb.onComplete(invoke(coreName)) }
}
