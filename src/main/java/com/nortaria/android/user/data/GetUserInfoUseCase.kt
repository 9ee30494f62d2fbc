/*
 * Wraps UserInfoRepository.getUserInfo. invoke suspends for the result. async launches invoke in
 * GlobalScope on the main dispatcher, hands the result to the callback and returns the Job; that
 * coroutine is bound to no lifecycle.
 */
package com.nortaria.android.user.data

import android.content.Context
import com.nortaria.android.user.data.model.UserInfo
import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetUserInfoUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val context: Context
) {
    suspend operator fun invoke(): DataResult<UserInfo> = userInfoRepository.getUserInfo()

    /** The callback runs on the main thread. */
    fun async(cb: ResultCallback<DataResult<UserInfo>>): Job =
        GlobalScope.launch(Dispatchers.Main) { cb.onComplete(invoke()) }
}
