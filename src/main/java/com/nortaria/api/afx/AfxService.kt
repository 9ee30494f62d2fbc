package com.nortaria.api.afx

import com.nortaria.api.afx.data.v1.app.AfxAppRequest
import com.nortaria.api.afx.data.v1.app.AfxAppResponse
import com.nortaria.mobile.common.content.model.ContentInteractionRequest
import com.nortaria.mobile.common.content.model.ContentRequest
import com.nortaria.mobile.common.content.model.ContentResponse
import com.nortaria.mobile.common.quickbillpay.model.ProviderSettingsRequest
import com.nortaria.mobile.common.quickbillpay.model.ProviderSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The AFX JSON services (paths relative to the bank's base URL):
 * - POST afx/v1/app: AfxAppRequest {appMessage:{messageContext, appFilters:{appIdList:{appId:[client key]}}}}
 *   answers AfxAppResponse {appMessage:{appList:{app:[{appId, appParameterList:[{name, value}]}]}}};
 *   the parameter names are AppSettingsModel's field names, every value is text.
 * - POST afx/v1/providerSettings (bill pay settings), afx/v1/content (content for a page's path and
 *   areas), afx/v1/content/interaction (a show, click or close of a content item).
 */
interface AfxService {
    @POST("afx/v1/app")
    suspend fun getAppSettings(@Body request: AfxAppRequest): Response<AfxAppResponse>

    @POST("afx/v1/providerSettings")
    suspend fun getProviderSettings(@Body request: ProviderSettingsRequest): Response<ProviderSettingsResponse>

    @POST("afx/v1/content")
    suspend fun getContent(@Body request: ContentRequest): Response<ContentResponse>

    @POST("afx/v1/content/interaction")
    suspend fun postContentInteraction(@Body request: ContentInteractionRequest): Response<Unit>
}
