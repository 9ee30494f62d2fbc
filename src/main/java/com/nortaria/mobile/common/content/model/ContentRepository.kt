package com.nortaria.mobile.common.content.model

import android.content.Context
import com.nortaria.api.DataResult
import com.nortaria.api.ResultCallback
import com.nortaria.api.afx.AfxService
import com.nortaria.mobile.common.service.ServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Fetches the content the content service holds for a page, looks single pieces up again for the
 * interstitial screen, and records what the user does with them. Content closed by the user stays
 * dismissed for the rest of the session, whatever a later fetch says.
 */
class ContentRepository(private val afxService: AfxService) {

    private val dismissedContentUids = mutableSetOf<String>()

    /** The last content fetched for each path, so the interstitial can find a card's content. */
    private val contentByPath = mutableMapOf<String, List<ContentModel>>()

    suspend fun getContent(context: Context, path: String, areas: Array<Pair<ContentArea, Int>>): DataResult<List<ContentModel>> {
        return fetch(context, ContentRequest(
            ServicesProvider.createAfxMessageContext(context),
            path,
            areas.map { ContentAreaRequest(it.first.name, it.second) }
        )).also { result ->
            if (result is DataResult.Success) {
                contentByPath[path] = result.data
            }
        }
    }

    /**
     * Runs [getContent] in scope and hands the result to cb on the scope's dispatcher.
     */
    fun getContentAsync(
        scope: CoroutineScope,
        context: Context,
        path: String,
        areas: Array<Pair<ContentArea, Int>>,
        cb: ResultCallback<DataResult<List<ContentModel>>>
    ): Job = scope.launch { cb.onComplete(getContent(context, path, areas)) }

    /**
     * Finds one piece of content of a page: first among the content last fetched for the path,
     * else by asking the service for that content id.
     */
    suspend fun lookupContent(context: Context, path: String, area: String, contentUid: String): DataResult<ContentModel> {
        contentByPath[path]?.firstOrNull { it.contentUid == contentUid }?.let {
            return DataResult.Success(it)
        }
        val result = fetch(context, ContentRequest(
            ServicesProvider.createAfxMessageContext(context),
            path,
            listOf(ContentAreaRequest(area, 1)),
            contentUid
        ))
        return when (result) {
            is DataResult.Success -> result.data.firstOrNull { it.contentUid == contentUid }
                ?.let { DataResult.Success(it) }
                ?: DataResult.Error(NoSuchElementException("No content $contentUid for $path"))
            is DataResult.Error -> result
            else -> DataResult.Error(IllegalStateException("Content lookup failed"))
        }
    }

    /**
     * Records a "show", "click" or "close" of a piece of content. A close dismisses it.
     */
    suspend fun postInteraction(context: Context, contentUid: String, path: String, action: String): DataResult<Unit> {
        if (action == ACTION_CLOSE) {
            dismissedContentUids.add(contentUid)
        }
        return try {
            val response = afxService.postContentInteraction(ContentInteractionRequest(
                ServicesProvider.createAfxMessageContext(context), contentUid, path, action))
            if (response.isSuccessful) DataResult.Success(Unit) else DataResult.Error(HttpException(response))
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    fun postInteractionAsync(scope: CoroutineScope, context: Context, contentUid: String, path: String, action: String): Job =
        scope.launch { postInteraction(context, contentUid, path, action) }

    fun isDismissed(contentUid: String): Boolean = dismissedContentUids.contains(contentUid)

    private suspend fun fetch(context: Context, request: ContentRequest): DataResult<List<ContentModel>> {
        return try {
            val response = afxService.getContent(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                DataResult.Success(body.contentList.orEmpty().map {
                    if (isDismissed(it.contentUid)) it.copy(dismissed = true) else it
                })
            } else {
                DataResult.Error(HttpException(response))
            }
        } catch (e: Exception) {
            DataResult.Error(e)
        }
    }

    companion object {
        const val ACTION_SHOW = "show"
        const val ACTION_CLICK = "click"
        const val ACTION_CLOSE = "close"
    }
}
