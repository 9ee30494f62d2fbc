/*
 * Fetches app settings for one app id from the AFX service, keeps the latest good result as JSON
 * in private SharedPreferences, and answers upgrade, feature-flag and data-disclosure questions
 * from that copy. getAppSettings sends the request and, on success, parses the first app's
 * parameter list and stores it both in memory and on disk. If the request throws, or the response
 * is unusable, it falls back to the stored copy and returns an error only when no copy can be
 * loaded. The upgrade checks and the disclosure methods reload from disk on each call, while the
 * plain flag getters read only the in-memory field. The text of the last accepted disclosure is
 * kept in the same preferences file.
 */
package com.nortaria.api.afx.data.v1.app

import android.content.Context

import com.nortaria.android.app.configuration.Configuration
import com.nortaria.api.DataResult
import com.nortaria.api.afx.AfxService
import com.nortaria.mobile.common.service.ServicesProvider
import com.google.gson.Gson
import com.nymeocu.nymeocu.R

import javax.inject.Inject

import com.google.gson.JsonParseException

import timber.log.Timber

class AppSettingsRepositoryDefault @Inject constructor(
    val afxService: AfxService,
    val context: Context,
    val configuration: Configuration,
) : AppSettingsRepository {

    /**
     * In-memory copy of the settings, filled by getAppSettingsCache, loadFromCache and the two
     * upgrade checks; the flag getters below read it without reloading.
     */
    private var appSettingsCache: AppSettingsModel? = null
    /**
     * Matched exactly, as a whole entry, against the comma-separated restricted and warning
     * version lists.
     */
    private val currentAppVersion = "3020.0.0.7313";

    override suspend fun getAppSettings(appId: String): DataResult<AppSettingsModel> {
        //Creating a list with the android appId
        val appIdList = ArrayList<String>()
        appIdList.add(appId)
        val appRequestMessage = AfxAppRequest(
            AfxAppMessage(
                messageContext = ServicesProvider.createAfxMessageContext(context),
                appFilters = AfxAppFilter(
                    appIdList = AfxAppIdList(appIdList),
                )
            )
        )

        // If the network call itself throws, control goes straight to the cache fallback, so the
        // empty-model step below does not run.
        val response = try {
            afxService.getAppSettings(appRequestMessage)
        } catch (e: Exception) {
            return loadFromCache(e)
        }

        //Response from the App Settings request
        return try {
            //AfxAppResponse object
            val responseAppResponse = response.body()
            //Storing an empty App Settings model when nothing is cached yet
            if(loadAppSettingsCache() == null){
                // Because an empty model is stored first, a later failed or unparseable response
                // still finds a cache, so loadFromCache returns Success with default values rather
                // than Error.
                saveAppSettingsCache(AppSettingsModel())
            }
            //If the request is successful the object is returned if not the response gets AppSettings cache
            if (response.isSuccessful && responseAppResponse != null) {
                // The !! relies on the save above: if the response has no parameter list,
                // getAppSettingsCache returns the stored model instead.
                DataResult.Success(getAppSettingsCache(responseAppResponse)!!)
            } else {
                loadFromCache(Exception("Error retrieving App Settings request"))
            }
        } catch (e: Exception) {
            loadFromCache(e)
        }
    }

    override fun hasAppUpgradeRestricted(): Boolean {
        // Reloading here also refreshes the field that the flag getters read.
        appSettingsCache = loadAppSettingsCache()
        // Example: " 3020.0.0.7313, 3021.0.0.1" loses its spaces and splits into ["3020.0.0.7313",
        // "3021.0.0.1"], so the check returns true; a missing list gives false.
        val upgradeRestrictedVersion =
            appSettingsCache
                ?.androidUpgradeRestrictedVersions
                ?.replace("\\s".toRegex(), "")
                ?.split(",")
        return upgradeRestrictedVersion?.contains(currentAppVersion) ?: false;
    }

    override fun hasAppUpgradeWarning(): Boolean {
        appSettingsCache = loadAppSettingsCache()
        val upgradeWarningVersion =
            appSettingsCache
                ?.androidUpgradeWarningVersions
                ?.replace("\\s".toRegex(), "")
                ?.split(",")
        return upgradeWarningVersion?.contains(currentAppVersion) ?: false;
    }

    /**
     * Until the field is filled, these getters return fixed fallbacks: false for the message
     * center, true for both payment alerts, and the configuration default for digital ID.
     */
    override fun useApptentiveMessageCenter(): Boolean {
        return appSettingsCache?.useApptentiveMessageCenter ?: false
    }

    override fun isGooglePayAlertEnabled(): Boolean {
        return appSettingsCache?.googlePayAlertEnabled ?: true
    }

    override fun isSamsungPayAlertEnabled(): Boolean {
        return appSettingsCache?.samsungPayAlertEnabled ?: true
    }

    override fun isDigitalIdEnabled(): Boolean {
        return appSettingsCache?.digitalIDEnabled ?: configuration.isDigitalIdEnabledDefault()
    }

    override fun getZelleWidgetTitle(): String {
        return appSettingsCache?.zelleWidgetTitle ?: ""
    }

    override fun getZelleWidgetTitleOverrideDomains(): List<String> {
        return appSettingsCache?.zelleWidgetTitleOverrideDomains ?: emptyList()
    }

    override fun shouldShowDataDisclosure(): Boolean {
        // On first run no text has been accepted, so the stored value is null and this returns
        // true; any change to the composed text shows the disclosure again.
        return getDataDisclosure() != lastAcceptedDataDisclosure
    }

    override fun getDataDisclosure(): String {
        val appDataDisclosure = loadAppSettingsCache()?.androidDataDisclosure
        // A null or empty server text falls back to the bundled default string.
        var dataDisclosure = if (appDataDisclosure == null || appDataDisclosure.isEmpty()) {
            context.getString(R.string.data_disclosure_default_text)
        } else {
            appDataDisclosure
        }
        val privacyLink = getPrivacyPolicyLink()
        val privacyLinkText = context.getString(R.string.data_disclosure_additional_link_text)
        // Only the link label is appended, not the URL, so adding or removing the link changes the
        // text and counts as a new disclosure.
        if (privacyLink != null) {
            dataDisclosure += "\n\n$privacyLinkText"
        }

        return dataDisclosure
    }

    override fun getPrivacyPolicyLink(): String? {
        val privacyPolicyLink = loadAppSettingsCache()?.privacyPolicyLink
        // An empty link is treated the same as an absent one.
        return if (privacyPolicyLink.isNullOrEmpty()) {
            null
        } else {
            privacyPolicyLink
        }
    }

    override fun acceptDataDisclosure() {
        // Stores the fully composed text so that shouldShowDataDisclosure compares like with like.
        lastAcceptedDataDisclosure = getDataDisclosure()
    }

    /**
     * Backed by SharedPreferences rather than a field, so acceptance survives restarts.
     */
    private var lastAcceptedDataDisclosure: String?
        get() {
            val sharedSettings = context.getSharedPreferences(PREFS_FILE_APP_SETTINGS, Context.MODE_PRIVATE)
            return sharedSettings?.getString(PREFS_LAST_ACCEPTED_DATA_DISCLOSURE, null)
        }
        set(lastAcceptedDataDisclosure) {
            val sharedSettings = context.getSharedPreferences(PREFS_FILE_APP_SETTINGS, Context.MODE_PRIVATE)
            val editor = sharedSettings.edit()
            editor.putString(PREFS_LAST_ACCEPTED_DATA_DISCLOSURE, lastAcceptedDataDisclosure)
            editor.apply()
        }

    /**
     * Used to save or update App Settings in the cache
     */
    private fun getAppSettingsCache(responseAppResponse: AfxAppResponse?): AppSettingsModel? {
        // Only the first app in the response is used.
        val appSettingsResponse =
            responseAppResponse?.appMessage?.appList?.app?.get(0)?.appParameterList?.toModel()
        if (appSettingsResponse != null) {
            appSettingsCache = appSettingsResponse
            saveAppSettingsCache(appSettingsResponse)
            return appSettingsCache
        }
        //If the App Settings response is not successful the response loads the cache
        appSettingsCache = loadAppSettingsCache()
        return appSettingsCache
    }

    /**
     * Used to save the App Settings in the cache
     */
    private fun saveAppSettingsCache(appSettings: AppSettingsModel?) {
        val sharedSettings = context.getSharedPreferences(PREFS_FILE_APP_SETTINGS, Context.MODE_PRIVATE)
        if (sharedSettings != null && appSettings != null) {
            val json = Gson().toJson(appSettings)
            val sharedSettingsEditor = sharedSettings.edit()
            // The removal is applied first, and the new JSON is then written by a second apply on
            // the same editor.
            sharedSettingsEditor.remove(PREFS_APP_SETTINGS_CACHE).apply()
            sharedSettingsEditor.putString(PREFS_APP_SETTINGS_CACHE, json)
            sharedSettingsEditor.apply()
        }
    }

    /**
     * Used to load the App Settings in the cache
     */
    private fun loadAppSettingsCache(): AppSettingsModel? {
        val sharedSettings = context.getSharedPreferences(PREFS_FILE_APP_SETTINGS, Context.MODE_PRIVATE)
        try {
            val appSettingsString = sharedSettings.getString(PREFS_APP_SETTINGS_CACHE, "")
            // Malformed JSON is logged and yields null, which callers treat as no cache.
            return Gson().fromJson(appSettingsString, AppSettingsModel::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e)
        }

        return null
    }

    /**
     * Create a result either error or successful with loaded cache
     */
    private fun loadFromCache(exception: Exception): DataResult<AppSettingsModel> {
        val cacheResponse = loadAppSettingsCache()
        // The field is overwritten even with null, so the flag getters fall back to their defaults
        // when nothing is stored.
        appSettingsCache = cacheResponse
        //Loading App Settings from the cache if the response is not successful. Cache cannot be null.
        return if (cacheResponse != null) {
            Timber.e("Error retrieving App Settings request. Loading from App Settings cache...")
            DataResult.Success(appSettingsCache!!)
        } else {
            DataResult.Error(exception)
        }
    }

    /**
     * Keys for the single preferences file that holds both the settings cache and the accepted
     * disclosure text.
     */
    companion object {
        private const val PREFS_FILE_APP_SETTINGS = "app_settings_file"
        private const val PREFS_APP_SETTINGS_CACHE = "app_settings_cache"
        private const val PREFS_LAST_ACCEPTED_DATA_DISCLOSURE = "last_accepted_data_disclosure"
    }
}
