/*
 * Builds the app's URLs and device flags from one shared Config and the app's resources, behind a
 * single shared instance. getInstance creates the helper once, seeding Config with the resource
 * base URL and the tablet flag. Most URL getters then append a fixed path or a resource route to
 * Config's baseUrl or platformBaseUrl, and pick the tablet or phone variant through isTablet.
 * Every getter recomputes its value on each read, so a later setBaseUrl changes what they return.
 */
package com.nortaria.mobile.common.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.nortaria.mobile.common.model.ToolbarMenuItem
import com.google.gson.Gson
import com.nymeocu.nymeocu.R
import java.io.IOException
import java.nio.charset.Charset
import timber.log.Timber

/** Singleton that helps manage stuff related to configuring app. */
public class ConfigHelper(public val context: Context) {
    public val config: Config = Config()

    /**
     * Hands the tablet flag to Config along with the URL, so the stored URLs depend on the device
     * type at the time of the call.
     */
    public fun setBaseUrl(url: String) {
        config.setBaseUrls(url, isTablet)
    }

    public var applicationId: String
        get() = config.applicationId
        set(value) {
            config.applicationId = value
        }

    /**
     * True only when both resource flags are true, so tablet support must be switched on and the
     * device must be a tablet.
     */
    public val isTablet: Boolean
        get() = context.resources.getBoolean(R.bool.is_tablet_supported) &&
                context.resources.getBoolean(R.bool.is_tablet_device)

    public val clientKey: String
        get() {
            return context.resources.getString(R.string.client_key)
        }

    public val settingsUrl: String
        get() {
            return config.platformBaseUrl + "/Settings"
        }

    public val widgetSettingsUrl: String
        get() {
            return config.platformBaseUrl + "/Settings/Widgets"
        }

    public val nativeZelleSsoUrl: String
        get() {
            return config.baseUrl + "/NativeFISZelleSSO"
        }

    public val aggregationUrl: String
        get() {
            return config.platformBaseUrl + "/Aggregation"
        }

    public val relationshipCodeEnabled: Boolean
        get() {
            return context.resources.getBoolean(R.bool.is_relationshipcode_enabled)
        }


    public val baseUrl: String
        @JvmName("getBaseUrl")
        get() {
            return config.baseUrl
        }

    public val platformBaseUrl: String
        get() {
            return config.platformBaseUrl
        }

    /**
     * The configured base URL followed by the logout intercept route
     * taken from string resources.
     */
    public val logoutInterceptUrl: String
        get() = config.baseUrl + context.resources.getString(R.string.logout_intercept_route)

    /**
     * Null when the base URL has no host part, for example a relative path.
     */
    public val hostUrl: String?
        get() {
            val uri = Uri.parse(config.baseUrl)
            return uri.host
        }

    /**
     * For example, a tablet gets platformBaseUrl + "/MessageCenter/Compose" and a phone gets
     * platformBaseUrl + "/MessageCenter".
     */
    public val messageCenterUrl: String
        get() = config.platformBaseUrl + if (isTablet) "/MessageCenter/Compose" else "/MessageCenter"

    public val oauthUrl: String
        get() = config.baseUrl + "/mobile/oauth/authorize?client_id=$clientKey"

    public val loginUrl: String
        get() = config.baseUrl + if (isTablet) {
            context.resources.getString(R.string.tablet_startup_route)
        } else {
            context.resources.getString(R.string.mobile_startup_route)
        }

    /**
     * Built on loginUrl, so it follows the same tablet or phone route choice.
     */
    public val loginIndexUrl: String
        get() = "$loginUrl/Index"

    public val logoutUrl: String
        get() = config.baseUrl + if (isTablet) {
            context.resources.getString(R.string.tablet_logout_route)
        } else {
            context.resources.getString(R.string.mobile_logout_route)
        }

    /**
     * Checks to see if there is currently an active network connection.
     */
    fun hasNetworkConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Requires an active network that is both available and connected, and false when there is
        // no active network.
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }

    /**
     * Reads and parses the asset file again on every read; gives an empty list when the file is
     * absent from the asset root.
     */
    public val toolbarShortcutMenuItemRouteMap: List<ToolbarMenuItem>
        get() {
            val menuItems = ArrayList<ToolbarMenuItem>()
            try {
                val fileNames = context.assets.list("")!!
                if (fileNames.contains("toolbar_menu_config.json")) {
                    val inputStream = context.assets.open("toolbar_menu_config.json")
                    val size = inputStream.available()
                    val buffer = ByteArray(size)
                    inputStream.read(buffer)
                    inputStream.close()
                    val json = String(buffer, Charset.forName("UTF-8"))
                    val menuItemsArray = Gson().fromJson<Array<ToolbarMenuItem>>(json, Array<ToolbarMenuItem>::class.java)
                    return menuItemsArray.toList()
                }
            } catch (e: IOException) {
                // An IOException while listing or reading assets is logged, and the empty list is
                // returned.
                Timber.e(e)
            }
            return menuItems
        }

    /**
     * Returns the path of [url] relative to the base URL, maps native:// links under "/mobile",
     * or returns an empty string for any other URL.
     */
    public fun getRelativePath(url: String): String {
        return when {
            // The base URL is checked first, so a URL equal to the base URL yields an empty path.
            url.startsWith(baseUrl) -> {
                url.substring(baseUrl.length)
            }
            url.startsWith("native://") -> {
                "/mobile" + url.substring(8)
            }
            else -> {
                ""
            }
        }
    }

    public companion object {
        private var instance: ConfigHelper? = null

        @JvmStatic
        public fun getInstance(context: Context): ConfigHelper {
            // Locks on the companion so that concurrent first calls create only one helper.
            synchronized(this) {
                // Only the first caller's context is kept, and the resource base URL is applied
                // only then; later calls ignore their context argument.
                if (!isInitialized) {
                    instance = ConfigHelper(context)
                    // Start from the base url defined in resources
                    instance!!.setBaseUrl(context.getString(R.string.base_url))
                }
                return instance!!
            }
        }

        @JvmStatic
        public val isInitialized: Boolean
            get() = instance != null
    }
}
