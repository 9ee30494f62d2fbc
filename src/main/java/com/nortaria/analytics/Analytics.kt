/*
 * Every logEvent overload ends in the vararg form, which logs to Timber first and broadcasts only
 * when it is given a context. The Boolean and Int overloads send one parameter keyed "value"; for
 * example, logEvent(ctx, "x", "t", 3) sends value=3. logApptentiveEvent keeps the same
 * log-then-broadcast order on its own action and carries only the name extra. The broadcasts go
 * through LocalBroadcastManager, so only receivers registered there in this process get them.
 */
package com.nortaria.analytics

import android.content.Context
import android.content.Intent
import android.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import timber.log.Timber

/**
 * The app's analytics facade: each event is logged (Timber) and broadcast inside the app as
 * [ACTION_EVENT] with its name, type and parameters, for whatever listens (e.g. a tenant's
 * analytics SDK).
 */
object Analytics {
    const val ACTION_EVENT = "com.nortaria.analytics.EVENT"
    const val ACTION_APPTENTIVE_EVENT = "com.nortaria.analytics.APPTENTIVE_EVENT"
    const val EXTRA_NAME = "name"
    const val EXTRA_TYPE = "type"
    const val EXTRA_PARAMETERS = "parameters"

    @JvmStatic
    fun broadcastManager(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    @JvmStatic
    fun logEvent(context: Context?, name: String, type: String, vararg parameters: Pair<String, String?>) {
        Timber.i("analytics %s (%s) %s", name, type, parameters.joinToString { "${it.first}=${it.second}" })
        // A null context still logs the event; only the broadcast is skipped.
        if (context == null) return
        // Null values are stored as null strings, and a repeated key keeps its last value, so
        // ("a","1"),("a","2") gives a=2.
        val bundle = android.os.Bundle().apply { parameters.forEach { putString(it.first, it.second) } }
        broadcastManager(context).sendBroadcast(
            Intent(ACTION_EVENT)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_PARAMETERS, bundle)
        )
    }

    /**
     * This overload needs its own JVM name because the vararg overload already compiles to the
     * same array-taking signature.
     */
    @JvmStatic
    @JvmName("logEventWithParameters")
    fun logEvent(context: Context?, name: String, type: String, parameters: Array<out Pair<String, String?>>) =
        logEvent(context, name, type, *parameters)

    @JvmStatic
    fun logEvent(context: Context?, name: String, type: String, key: String, value: String?) =
        logEvent(context, name, type, Pair(key, value))

    @JvmStatic
    fun logEvent(context: Context?, name: String, type: String, value: Boolean) =
        logEvent(context, name, type, Pair("value", value.toString()))

    @JvmStatic
    fun logEvent(context: Context?, name: String, type: String, value: Int) =
        logEvent(context, name, type, Pair("value", value.toString()))

    @JvmStatic
    fun logApptentiveEvent(context: Context?, event: String) {
        Timber.i("apptentive event %s", event)
        if (context == null) return
        broadcastManager(context).sendBroadcast(Intent(ACTION_APPTENTIVE_EVENT).putExtra(EXTRA_NAME, event))
    }
}
