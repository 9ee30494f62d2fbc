@file:JvmName("UriUtilsKt")

package com.nortaria.mobile.common.util

import android.net.Uri

/**
 * Every query parameter in the order it appears, repeated names included, e.g. "?a=1&b=2&a=3"
 * gives [(a,1), (b,2), (a,3)]. Values are decoded; a name without a value gives "".
 */
val Uri.allQueryParameters: List<Pair<String, String>>
    get() = encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
        val name = part.substringBefore('=')
        val value = if (part.contains('=')) part.substringAfter('=') else ""
        (Uri.decode(name) ?: "") to (Uri.decode(value) ?: "")
    }
