package com.nortaria.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for plain JSON answers ("Accept: application/json") on the bank's JSON services.
 */
class RawJsonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
