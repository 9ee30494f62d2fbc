package com.nortaria.android.data.cache

/**
 * The kinds of answers kept in [DataCache], each under its own id.
 */
sealed class CacheItem(val id: String) {
    class SettingsCacheItem : CacheItem("settings")
    class PermissionsCacheItem : CacheItem("permissions")
}
