package com.nortaria.api.repos

import com.nortaria.api.DataResult
import com.nortaria.api.data.Navigation
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.mobile.common.config.ConfigHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The member's navigation menu (drawer widgets and links) for this device kind, fetched once per
 * session; [clear] drops it at sign-out.
 */
@Singleton
class NavigationRepo @Inject constructor(
    private val orbfxApiService: OrbfxApiService,
    private val configHelper: ConfigHelper
) {
    private val mutex = Mutex()
    private var navigation: Navigation? = null

    suspend fun getNavigation(): DataResult<Navigation> = mutex.withLock {
        navigation?.let { DataResult.Success(it) } ?: try {
            val platform = if (configHelper.isTablet) "Tablet" else "Mobile"
            val fetched = orbfxApiService.getNavigationAsync(platform)
            fetched.removeDuplicateRdcEntries()
            navigation = fetched
            DataResult.Success(fetched)
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    fun clear() {
        navigation = null
    }
}
