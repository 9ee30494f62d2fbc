/*
 * Fetches account settings through OrbfxApiService and serves single values from a cached copy.
 * Each public getter first reads the cache directly and calls loadSettings only when it is unset;
 * loadSettings fetches under the mutex and stores the response. A failed fetch leaves the cache
 * unset, so the next call tries again. Getters report such a failure as an IllegalStateException
 * error, not the original exception.
 */
package com.nortaria.api.orbfx

import com.nortaria.api.DataResult
import com.nortaria.api.services.OrbfxApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AccountSettingsRepo @Inject constructor(
    private val orbfxApiService: OrbfxApiService,
) {
    private val accountSettingsMutex = Mutex()
    /**
     * Stays unset until the first successful fetch; the isInitialized checks choose between the
     * cached path and a fetch.
     */
    private lateinit var responseCache: AccountSettings

    /**
     * Loads the account settings once and caches them; the mutex keeps concurrent callers from fetching twice.
     * */
    suspend fun loadSettings(): DataResult<AccountSettings> {
        accountSettingsMutex.withLock {
            try {
                    // Checked again inside the lock, so a caller that waited on the mutex reuses
                    // the settings stored by the caller before it.
                    if (this::responseCache.isInitialized) {
                        return DataResult.Success(responseCache)
                    }

                    val response = orbfxApiService.getAccountSettingsAsync()
                    responseCache = response
                    return DataResult.Success(responseCache)
                } catch (e: Exception) {
                    return DataResult.Error(e)
                }
        }
    }

    suspend fun getMessageForCoreName(coreName: String?): DataResult<String> {
        // A null core name gives an empty message without loading settings.
        if (coreName == null) return DataResult.Success("")

        if (this::responseCache.isInitialized) {
            return DataResult.Success(findMessage(coreName, responseCache.parseMessageAccountTypes()))
        }

        // After a successful load responseCache is set, so reading it directly here is valid.
        if (loadSettings() is DataResult.Success) {
            return DataResult.Success(
                findMessage(coreName, responseCache.parseMessageAccountTypes())
            )
        }
        return DataResult.Error(IllegalStateException("Not initialized"))
    }

    private fun findMessage(coreName: String, messageAccountTypes: List<AccountSettings.Message>): String {
        // Matches by substring: coreName "ABC" matches an entry whose coreName is "XABCY". The
        // first match wins, and no match or a null message gives an empty string.
        return messageAccountTypes.firstOrNull {
            it.coreName?.contains(coreName) == true
        }?.message.orEmpty()
    }

    suspend fun getMemoEnabled(): DataResult<Boolean> {
        if (this::responseCache.isInitialized) {
            return DataResult.Success(responseCache.transactionMemosEnabled)
        }

        val result = loadSettings()
        if (result is DataResult.Success) {
            return DataResult.Success(result.data.transactionMemosEnabled)
        }

        return DataResult.Error(IllegalStateException("Not initialized"))
    }

    suspend fun getAccountListPaymentInfoAccountTypes(): DataResult<List<String>> {
        if (this::responseCache.isInitialized) {
            return DataResult.Success(responseCache.accountListPaymentInfoAccountTypesList)
        }
        val result = loadSettings()
        if (result is DataResult.Success) {
            return DataResult.Success(result.data.accountListPaymentInfoAccountTypesList)
        }
        return DataResult.Error(IllegalStateException("Not initialized"))
    }

    /**
     * Unlike getMessageForCoreName, a null coreName is not short-circuited here but passed on to
     * shouldShow.
     */
    suspend fun getRoutingNumberColumnForCoreName(coreName: String?): DataResult<AccountSettings.AdditionalColumn> {
        if (this::responseCache.isInitialized) {
            val additionalColumn = findRoutingNumberAdditionalColumn(coreName, responseCache.additionalAccountDetailColumns)
            return DataResult.Success(additionalColumn)
        }

        if (loadSettings() is DataResult.Success) {
            val additionalColumn =
                findRoutingNumberAdditionalColumn(coreName, responseCache.additionalAccountDetailColumns)
            return DataResult.Success(additionalColumn)
        }
        return DataResult.Error(IllegalStateException("Not initialized"))
    }

    private fun findRoutingNumberAdditionalColumn(coreName: String?, additionalColumns: AccountSettings.AdditionalColumns): AccountSettings.AdditionalColumn {
        // A missing RoutingNumber column or a null column list falls back to an all-null column,
        // as does a column that shouldShow rejects, so callers always get a column object.
        val value = additionalColumns.additionalColumns?.find { column ->
            column.field == "RoutingNumber"
        } ?: AccountSettings.AdditionalColumn(null, null, null, null)
        return when(value.shouldShow(coreName)) {
            true -> value
            false -> AccountSettings.AdditionalColumn(null, null, null, null)
        }
    }
}
