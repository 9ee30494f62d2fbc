package com.nortaria.api.data

/**
 * The signed-in member as the navigation menu knows them.
 */
data class User(
    val userName: String? = null,
    val defaultWidget: String? = null,
    val membershipLevelColor: String? = null
)
