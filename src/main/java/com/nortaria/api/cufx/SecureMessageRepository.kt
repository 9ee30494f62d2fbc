/*
 * Declares the secure message source: a suspend load, a callback form that returns its Job, a
 * shown flag and a way to clear the cache.
 */
package com.nortaria.api.cufx

import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import kotlinx.coroutines.Job

interface SecureMessageRepository {
    fun isSecureMessageShown(): Boolean
    fun setSecureMessageShown(showSecureMessage: Boolean)
    suspend fun loadSecureMessage(): DataResult<String>
    fun loadSecureMessageAsync(cb: ResultCallback<DataResult<String>>): Job
    fun clearCache()
}
