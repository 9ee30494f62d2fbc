package com.nortaria.api.orbfx

import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import com.nortaria.api.services.OrbfxApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The remote-deposit settings, fetched once; a failed fetch is tried again on the next call.
 */
@Singleton
class RemoteDepositSettingsRepo @Inject constructor(
    private val orbfxApiService: OrbfxApiService
) {
    private var settings: RemoteDepositSettings? = null

    suspend fun loadSettings(): DataResult<RemoteDepositSettings> {
        settings?.let { return DataResult.Success(it) }
        return try {
            DataResult.Success(orbfxApiService.getRemoteDepositSettingsAsync().also { settings = it })
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    /** The callback runs on the main thread. */
    fun loadSettingsAsync(cb: ResultCallback<DataResult<RemoteDepositSettings>>): Job =
        GlobalScope.launch(Dispatchers.Main) { cb.onComplete(loadSettings()) }
}
