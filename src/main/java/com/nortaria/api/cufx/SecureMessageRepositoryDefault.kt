/*
 * Fetches one service-update alert body through cufxApiService, caches it in memory, and keeps a
 * shown flag in private shared preferences. Under a mutex, loadSecureMessage returns the cached
 * body, or picks the first returned message whose type matches and whose delivery window contains
 * now, and caches its body or "". clearCache empties the cache and resets the flag, so the next
 * load asks the service again.
 */
package com.nortaria.api.cufx

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessageFilter
import com.nortaria.api.cufx.data.v3.Messaging.SecureMessageMessage
import com.nortaria.mobile.common.service.ServicesProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SecureMessageRepositoryDefault @Inject constructor(val cufxApiService: CufxApiService, val application: Application): SecureMessageRepository{
    /**
     * Null means not loaded yet; an empty string means a load found no matching message, and that
     * result is still served from cache.
     */
    private var secureMessageCache: String? = null
    /**
     * Callers that load at the same time wait here, so only the first one calls the service and
     * the rest read its cached body.
     */
    private val secureMessageMutex = Mutex()

    override fun isSecureMessageShown(): Boolean {
        val preferences = application.applicationContext.getSharedPreferences(PREFS_FILE_SECURE_MESSAGE, Context.MODE_PRIVATE)
        return preferences.getBoolean(PREFS_SECURE_MESSAGE_SHOWN, false)
    }

    override fun setSecureMessageShown(showSecureMessage: Boolean) {
        val preferences = application.applicationContext.getSharedPreferences(PREFS_FILE_SECURE_MESSAGE, Context.MODE_PRIVATE)
        preferences.edit{
            putBoolean(PREFS_SECURE_MESSAGE_SHOWN, showSecureMessage)
        }
    }

    override suspend fun loadSecureMessage(): DataResult<String> {
        secureMessageMutex.lock()
        try {
            // A cache hit returns inside try, so finally still unlocks the mutex.
            secureMessageCache?.run { return DataResult.Success(this) }

            val secureMessageMessage = SecureMessageMessage()
            val secureMessageFilter = SecureMessageFilter()
            secureMessageFilter.secureMessageTypeList = ArrayList<String>()
            secureMessageFilter.secureMessageTypeList.add(SECURE_MESSAGE_ALERT)
            // Listing both values asks the service for messages aimed at all channels or at
            // mobile.
            secureMessageFilter.subjectLineContainsList = listOf(ALL, MOBILE)
            secureMessageMessage.secureMessageFilter = secureMessageFilter
            secureMessageMessage.messageContext = ServicesProvider.createMessageContext(application.applicationContext)

            val data = cufxApiService.secureMessage(secureMessageMessage)
            val currentDate = Date()
            // filter the data to the first secure message that falls within the date range
            val secureMessage = data.firstOrNull {
                // Both date checks are strict: a message whose not-before time equals now is
                // skipped, as is one expiring exactly now; a null date leaves that side open.
                it.alertType == SECURE_MESSAGE_ALERT && (it.doNotDeliverBeforeDateTime == null ||
                        currentDate.after(it.doNotDeliverBeforeDateTime)) && (it.expirationDateTime == null ||
                        currentDate.before(it.expirationDateTime))
            }
            // The body found, or "", is cached until clearCache, so later loads ask nothing.
            return if(secureMessage != null){
                secureMessageCache = secureMessage.body
                DataResult.Success(secureMessage.body)
            }else{
                secureMessageCache = ""
                DataResult.Success("")
            }

        } catch (error: Exception) {
            // Errors are not cached, so the next call tries the service again.
            return DataResult.Error(error)
        }
        finally {
            secureMessageMutex.unlock()
        }
    }

    override  fun loadSecureMessageAsync(cb: ResultCallback<DataResult<String>>): Job {
        // The returned Job is the only handle for cancelling this load, since GlobalScope ties it
        // to no lifecycle.
        return GlobalScope.launch(Dispatchers.Main) { cb.onComplete(loadSecureMessage()) }
    }

    override fun clearCache() {
        secureMessageCache = null
        // Resetting the flag with the cache means a newly loaded message counts as not shown yet.
        setSecureMessageShown(false)
    }

    companion object{
        private const val PREFS_FILE_SECURE_MESSAGE = "secure_message_file"
        private const val PREFS_SECURE_MESSAGE_SHOWN = "secure_message_shown"
        private const val SECURE_MESSAGE_ALERT = "ServiceUpdate"
        private const val ALL = "All"
        private const val MOBILE = "Mobile"
    }
}
