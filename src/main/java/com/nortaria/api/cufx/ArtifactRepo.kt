/*
 * Fetches the check images for one transaction from the artifact service, decodes them into
 * bitmaps and keeps them in memory under a per-request key. getCheckImages parses the URL into an
 * account id and a transaction id, and builds the key with requestValue. Under that key's mutex,
 * it either returns the cached list or sends the message built by generateCheckBitmapRequest.
 * Nothing here removes entries from either map, so they last as long as the singleton.
 */
package com.nortaria.api.cufx

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.nortaria.api.DataResult
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactFilter
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactId
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactIdList
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactMessage
import com.nortaria.api.cufx.data.v3.Generic.CustomData
import com.nortaria.api.cufx.data.v3.Generic.ValuePair
import com.nortaria.mobile.common.service.ServicesProvider
import com.nortaria.mobile.common.util.allQueryParameters
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArtifactRepo @Inject constructor(
    val cufxApiService: CufxApiService,
    val application: Application
) {
    private val checkImageMutexes = ConcurrentHashMap<String, Mutex>()
    /**
     * Only successful results are stored, so a call that fails or gets an HTTP 500 leaves no entry
     * and the next call asks again.
     */
    private val checkImageCache = ConcurrentHashMap<String, List<Bitmap?>>()
    suspend fun getCheckImages(checkImageUrl: String): DataResult<List<Bitmap?>> {
        val parsedUri = Uri.parse(checkImageUrl)
        if (parsedUri.allQueryParameters.isEmpty()) {
            return DataResult.Error(Exception("Account ID is missing"))
        }
        // The value of the last query parameter is taken as the account id whatever its name, so
        // ?a=1&acct=42 gives 42.
        val accountId = parsedUri.allQueryParameters.last().second
        // A URL with no path segment gives an empty transaction id rather than an error.
        val transactionId = parsedUri.lastPathSegment ?: ""

        val requestValue = requestValue(accountId, transactionId)
        // Every caller for one key takes the one stored guard, so a second call waits for the
        // first and then finds its cached images.
        val mutex = checkImageMutexes.getOrPut(requestValue) { Mutex() }
        mutex.withLock {
            checkImageCache[requestValue]?.let {
                return@getCheckImages DataResult.Success(it)
            }

            val request = generateCheckBitmapRequest(requestValue)
            try {
                val artifacts = cufxApiService.artifacts(request)
                // Artifacts named CheckImage in any letter case are kept, and ones with no data or
                // that fail to decode are dropped, so the list can be shorter than the response.
                val checkImages = artifacts
                    .filter { it.artifactName.equals("CheckImage", ignoreCase = true) }
                    .mapNotNull { artifact ->
                        artifact.artifact?.toBitmap()
                    }

                checkImageCache[requestValue] = checkImages
                return@getCheckImages DataResult.Success(checkImages)
            } catch (e: Exception) {
                // An HTTP 500 counts as having no images, and the empty list returned here is not
                // cached.
                return@getCheckImages if (e is HttpException && e.code() == 500) {
                    DataResult.Success(listOf())
                } else {
                    DataResult.Error(e)
                }

            }
        }
    }

    /**
     * For account 42 and transaction 7 this gives transactionId=7&accountIdentifier=42.
     */
    private fun requestValue(accountId: String, transactionId: String) = "transactionId=$transactionId&accountIdentifier=$accountId"

    /**
     * Wraps the key in a single checkImage name/value pair inside the artifact filter, with a new
     * message context on each call.
     */
    private fun generateCheckBitmapRequest(requestValue: String): ArtifactMessage {
        return ArtifactMessage().apply {
            messageContext = ServicesProvider.createMessageContext(application)
            artifactFilter = ArtifactFilter().apply {
                artifactIdList = ArtifactIdList(listOf(
                    ArtifactId().apply {
                        artifactIdKeyValueList = CustomData().apply {
                            add(ValuePair().apply {
                                name = "checkImage"
                                value = requestValue
                            })
                        }
                    }
                ))
            }
        }
    }
}
