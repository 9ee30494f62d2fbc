/*
 * OAuth scopes the client can request, each holding its wire string.
 */
package com.nortaria.android.token.model

enum class Scope(val value: String) {
    OPEN_ID("openid")
}
