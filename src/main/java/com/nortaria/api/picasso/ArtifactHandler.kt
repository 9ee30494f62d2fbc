/*
 * Picasso asks canHandleRequest about each uri and calls load for those with the artifact scheme.
 * load turns the uri into a single name/value artifact id and wraps it, with the app's message
 * context, in a CUFX ArtifactMessage. It then blocks on the suspending artifacts call. The first
 * returned artifact that decodes to a bitmap is the result, and every failure surfaces as
 * IOException, the error Picasso's load contract expects.
 */
package com.nortaria.api.picasso

import android.app.Application
import com.nortaria.api.cufx.CufxApiService
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactFilter
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactId
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactIdList
import com.nortaria.api.cufx.data.v3.Artifact.ArtifactMessage
import com.nortaria.api.cufx.data.v3.Generic.CustomData
import com.nortaria.api.cufx.data.v3.Generic.ValuePair
import com.nortaria.api.cufx.toBitmap
import com.nortaria.mobile.common.service.ServicesProvider
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.IOException
import kotlinx.coroutines.runBlocking

/**
 * Lets Picasso load the bank's stored images: "artifact://Image/<id>" and
 * "artifact://ProfileImage" (the member's picture), fetched as CUFX artifacts on Picasso's thread.
 */
class ArtifactHandler(
    private val cufxApiService: CufxApiService,
    private val application: Application
) : RequestHandler() {

    /**
     * The scheme must be exactly "artifact", case included; a request without a uri is declined.
     */
    override fun canHandleRequest(data: Request): Boolean = data.uri?.scheme == SCHEME

    override fun load(request: Request, networkPolicy: Int): Result {
        val uri = request.uri
        val (key, value) = when {
            uri.host.equals(PROFILE_IMAGE, ignoreCase = true) -> "profileImage" to ""
            uri.host.equals(IMAGE, ignoreCase = true) && uri.lastPathSegment != null -> "image" to uri.lastPathSegment!!
            else -> throw IOException("Unknown artifact $uri")
        }
        val message = ArtifactMessage().apply {
            messageContext = ServicesProvider.createMessageContext(application)
            artifactFilter = ArtifactFilter().apply {
                artifactIdList = ArtifactIdList(listOf(ArtifactId().apply {
                    artifactIdKeyValueList = CustomData().apply {
                        add(ValuePair().apply {
                            name = key
                            this.value = value
                        })
                    }
                }))
            }
        }
        // A network or parsing failure is wrapped as IOException, keeping the cause.
        val artifacts = try {
            // runBlocking is needed because load must return synchronously; it runs on Picasso's
            // worker thread, not the main one.
            runBlocking { cufxApiService.artifacts(message) }
        } catch (e: Exception) {
            throw IOException("Artifact $uri could not be fetched", e)
        }
        // Skips artifacts whose artifact is null or whose toBitmap gives null; an empty or wholly
        // unusable list throws.
        val bitmap = artifacts.firstNotNullOfOrNull { it.artifact?.toBitmap() }
            ?: throw IOException("Artifact $uri has no image")
        // NETWORK tells Picasso the bitmap was fetched rather than read from a cache.
        return Result(bitmap, Picasso.LoadedFrom.NETWORK)
    }

    companion object {
        private const val SCHEME = "artifact"
        private const val IMAGE = "Image"
        private const val PROFILE_IMAGE = "ProfileImage"
    }
}
