/*
 * Joins scope values with single spaces; for example, [OPEN_ID] gives "openid", and an empty array
 * gives "".
 */
@file:JvmName("ScopeKt")

package com.nortaria.android.token.model

fun Array<Scope>.toDelimitedString(): String {
    if (isEmpty()) {
        return ""
    }

    val sb = StringBuilder(get(0).value)

    for (i in 1 until size) {
        sb.append(" ").append(get(i).value)
    }

    return sb.toString()
}
