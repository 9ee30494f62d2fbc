/*
 * Reads the bank's phone and email from the cached settings entry, which is parsed as JSON.
 */
package com.nortaria.api.cufx

import com.nortaria.android.data.cache.CacheItem
import com.nortaria.android.data.cache.DataCache
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BankSettingsRepository {
  fun getBankSettings(): BankSettingsResult {
    val cache = DataCache.getValue(CacheItem.SettingsCacheItem().id)
    // An empty cache entry and malformed JSON both give Error, while a missing field becomes an
    // empty string instead.
    return if (cache.isNotEmpty()) {
      try {
        val json = JSONObject(cache)
        BankSettingsResult.BankSettings(bankPhone = json.optString("bankPhone", ""),
                     bankEmail = json.optString("bankEmail", ""))
      } catch (e: JSONException) {
        Timber.e(e, "Error parsing cached Bank Settings response!")
        BankSettingsResult.Error
      }
    } else {
      BankSettingsResult.Error
    }
  }
}
