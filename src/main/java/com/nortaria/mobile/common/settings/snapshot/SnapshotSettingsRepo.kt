package com.nortaria.mobile.common.settings.snapshot

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Keeps the Snapshot settings in SharedPreferences. It holds no state of its own, so every
 * injected instance reads and writes the same stored settings.
 */
class SnapshotSettingsRepo {

    fun getSnapshotSettings(context: Context): SnapshotSettings {
        val json = preferences(context).getString(KEY_SNAPSHOT_SETTINGS, null) ?: return DEFAULT_SETTINGS
        return try {
            val stored = Gson().fromJson(json, StoredSettings::class.java)
            SnapshotSettings(
                stored.enabledAccountIds ?: emptyList(),
                stored.snapshotEnabledState ?: SnapshotEnabledState.Disabled,
                stored.numberOfAccounts
            )
        } catch (e: JsonParseException) {
            DEFAULT_SETTINGS
        }
    }

    fun setSnapshotSettings(context: Context, snapshotSettings: SnapshotSettings) {
        val stored = StoredSettings(
            snapshotSettings.enabledAccountIds,
            snapshotSettings.snapshotEnabledState,
            snapshotSettings.numberOfAccounts
        )
        preferences(context).edit().putString(KEY_SNAPSHOT_SETTINGS, Gson().toJson(stored)).apply()
    }

    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Gson fills absent fields with null, so the stored form is read through nullable fields.
     */
    private class StoredSettings(
        val enabledAccountIds: List<String>?,
        val snapshotEnabledState: SnapshotEnabledState?,
        val numberOfAccounts: Int
    )

    private companion object {
        const val PREFERENCES_NAME = "snapshot_settings"
        const val KEY_SNAPSHOT_SETTINGS = "snapshot_settings"

        /** Snapshot stays off until the user turns it on (onboarding or settings). */
        val DEFAULT_SETTINGS = SnapshotSettings(emptyList(), SnapshotEnabledState.Disabled, 0)
    }
}
