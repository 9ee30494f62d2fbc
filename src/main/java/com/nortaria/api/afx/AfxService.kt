package com.nortaria.api.afx

import com.nortaria.api.afx.data.v1.app.AfxAppRequest
import com.nortaria.api.afx.data.v1.app.AfxAppResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The AFX JSON services (paths relative to the bank's base URL):
 * - POST afx/v1/app: AfxAppRequest {appMessage:{messageContext, appFilters:{appIdList:{appId:[client key]}}}}
 *   answers AfxAppResponse {appMessage:{appList:{app:[{appId, appParameterList:[{name, value}]}]}}};
 *   the parameter names are AppSettingsModel's field names, every value is text.
 */
interface AfxService {
    @POST("afx/v1/app")
    suspend fun getAppSettings(@Body request: AfxAppRequest): Response<AfxAppResponse>
}
