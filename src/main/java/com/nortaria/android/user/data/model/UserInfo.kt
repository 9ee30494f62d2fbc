/*
 * Both fields default to null, so either may be absent.
 */
package com.nortaria.android.user.data.model

data class UserInfo(
    val userName: String? = null,
    val name: String? = null
)
