/*
 * Rewrites the User-Agent header on every outgoing OkHttp request: intercept copies the request,
 * sets the header from generateUserAgentString and passes the copy down the chain. The string is
 * rebuilt per request, so the device's tablet flag is read anew each time.
 */
package com.nortaria.api.interceptors

import android.content.Context
import com.nortaria.android.app.DeviceRepository
import java.io.IOException
import net.easysol.dsb.R
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(
    private val context: Context,
    private val deviceRepository: DeviceRepository
) : Interceptor {

    private val SPACE = " "
    private val USER_AGENT_APPEND_IS_NATIVE = "NATIVEAPP" + " " + "NATIVEMENU"
    private val USER_AGENT_APPEND_IS_TABLET = "TABLETAPP"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // header replaces any existing User-Agent value instead of adding a second one.
        builder.header("User-Agent", generateUserAgentString())

        return chain.proceed(builder.build())
    }

    private fun generateUserAgentString(): String {
        val originalUserAgent = System.getProperty("http.agent")
        // If http.agent is "A", the string starts "A okhttp/4.9.0"; if null or empty, it starts
        // "okhttp/4.9.0" with no leading space.
        var userAgent = (if (!originalUserAgent.isNullOrEmpty()) {
            "$originalUserAgent$SPACE"
        } else {
            ""
        }) + "okhttp/4.9.0" + SPACE + context.getString(R.string.app_name) + "/3020.0.0.7313" + SPACE + USER_AGENT_APPEND_IS_NATIVE

        if (deviceRepository.getDevice().isTablet) {
            userAgent += SPACE + USER_AGENT_APPEND_IS_TABLET
        }

        return userAgent
    }
}
