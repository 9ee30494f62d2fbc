package com.nortaria.android.auth.data.api

import com.nortaria.android.user.data.model.UserInfo
import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The bank site's session for the signed-in member (its client keeps cookies in the app's
 * CookieManager, which the web views share); a non-2xx answer throws retrofit2.HttpException:
 * - GET afx/v1/webcookie (with the Bearer token) answers 200 and Set-Cookie headers for the web session
 * - GET afx/v1/userinfo answers UserInfo {userName, name}
 */
interface WebCookieService {
    @GET("afx/v1/webcookie")
    suspend fun getWebCookieAsync(): ResponseBody

    @GET("afx/v1/userinfo")
    suspend fun getUserInfoAsync(): UserInfo
}
