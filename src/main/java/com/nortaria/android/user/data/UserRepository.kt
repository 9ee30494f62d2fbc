/*
 * Stores the biometric permission under one key in SharedPreferences and rebuilds a UserStatus
 * from it. userStatus reads the stored enum name; a missing key, or a name that matches no
 * constant, gives NOT_SET. updateUserStatus writes the name with apply, which returns at once and
 * writes to disk in the background. getInstance makes a new repository on each call, all over the
 * same preferences file.
 */
package com.nortaria.android.user.data

import android.content.Context
import com.nortaria.android.user.data.model.BiometricPermission
import com.nortaria.android.user.data.model.UserStatus

/**
 * The member's choices on this device, kept in the private SharedPreferences file "user_status".
 */
class UserRepository private constructor(context: Context) {
    /**
     * Uses the application context, so no activity passed in is held.
     */
    private val prefs = context.applicationContext.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    fun userStatus(): UserStatus {
        val permission = prefs.getString(KEY_BIOMETRIC_PERMISSION, null)
            ?.let { name -> BiometricPermission.values().firstOrNull { it.name == name } }
            ?: BiometricPermission.NOT_SET
        return UserStatus.builder().biometricPermission(permission).build()
    }

    fun updateUserStatus(userStatus: UserStatus) {
        prefs.edit().putString(KEY_BIOMETRIC_PERMISSION, userStatus.biometricPermission().name).apply()
    }

    companion object {
        private const val PREFS_FILE = "user_status"
        private const val KEY_BIOMETRIC_PERMISSION = "biometric_permission"

        @JvmStatic
        fun getInstance(context: Context): UserRepository = UserRepository(context)
    }
}
