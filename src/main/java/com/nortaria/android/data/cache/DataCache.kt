package com.nortaria.android.data.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Raw JSON answers kept for this process under a [CacheItem] id ("" when none is kept).
 */
object DataCache {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getValue(id: String): String = values[id] ?: ""

    @JvmStatic
    fun setValue(id: String, value: String) {
        values[id] = value
    }

    @JvmStatic
    fun clear() = values.clear()
}
