package com.nortaria.api.cufx;

import com.nortaria.api.cufx.data.v3.Generic.CustomData;
import com.nortaria.api.cufx.data.v3.Generic.ValuePair;

/**
 * Reads one value out of an account's custom data by its name (the first pair of that name).
 */
public final class CustomDataUtil {

    private CustomDataUtil() {
    }

    /** The value, or null when the data, the pair or its value is missing. */
    public static String getString(CustomData customData, String key) {
        if (customData == null || customData.getValuePair() == null) {
            return null;
        }
        for (ValuePair pair : customData.getValuePair()) {
            if (pair != null && key.equals(pair.getName())) {
                return pair.getValue();
            }
        }
        return null;
    }

    /** The value as a whole number, or defaultValue when it is missing or not a number. */
    public static long getLong(CustomData customData, String key, long defaultValue) {
        String value = getString(customData, key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
