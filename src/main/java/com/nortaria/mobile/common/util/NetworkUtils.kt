package com.nortaria.mobile.common.util

import com.nortaria.mobile.common.config.Config
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Asks the bank's site (the configured base URL) whether it answers: true on any HTTP answer,
 * false when it can't be reached.
 */
fun OkHttpClient.checkReachability(): Single<Boolean> = Single.fromCallable {
    val baseUrl = Config.currentBaseUrl
    try {
        newCall(Request.Builder().url(baseUrl).head().build()).execute().use { true }
    } catch (e: IOException) {
        false
    }
}
