/*
 * A singleton cache in front of WebCookieService.
 */
package com.nortaria.android.user.data

import android.content.Context
import com.nortaria.android.auth.data.api.WebCookieService
import com.nortaria.android.user.data.model.UserInfo
import com.nortaria.api.DataResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in member's name, fetched once per session; [clear] drops it at sign-out.
 */
@Singleton
class UserInfoRepository @Inject constructor(
    private val webCookieService: WebCookieService,
    private val context: Context
) {
    private var userInfo: UserInfo? = null

    suspend fun getUserInfo(): DataResult<UserInfo> {
        // A stored value is returned without a network call.
        userInfo?.let { return DataResult.Success(it) }
        return try {
            DataResult.Success(webCookieService.getUserInfoAsync().also { userInfo = it })
        } catch (e: Exception) {
            // A failure stores nothing, so the next call tries the fetch again.
            DataResult.Error(e)
        }
    }

    fun clear() {
        userInfo = null
    }
}
