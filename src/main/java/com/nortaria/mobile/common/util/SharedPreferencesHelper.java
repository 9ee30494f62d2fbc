/*
 * All reads and writes go through preferences, which opens the one private preferences file, so
 * every caller sees the same stored keys whatever Context it passes. Writes use apply, so the new
 * value is visible to reads in this process at once while the disk write happens in the
 * background.
 */
package com.nortaria.mobile.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's own settings (upgrade nag counters, wallet alert flags) in one
 * preferences file.
 */
public final class SharedPreferencesHelper {

    private static final String PREFERENCES_FILE = "nortaria_preferences";

    private SharedPreferencesHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        // The application context gives the same file as any other context and keeps the passed
        // activity out of the lookup.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    public static int getIntPreference(Context context, String key, int defaultValue) {
        // If the key was stored with another type, the Android preferences getter throws
        // ClassCastException rather than returning the default.
        return preferences(context).getInt(key, defaultValue);
    }

    public static String getStringPreference(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        // Same result as getStringPreference; both names read the same file.
        return getStringPreference(context, key, defaultValue);
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void addPreference(Context context, String key, String value) {
        // apply doesn't report failure; a write that fails on disk is not signalled here.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void addPreference(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void addPreference(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
