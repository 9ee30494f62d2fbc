/*
 * Tests that ConfigHelper derives its URLs from one base URL, converts absolute and native links
 * to relative paths, and reads the toolbar shortcut map from an asset. It runs under a plain
 * Application so that only the helper is exercised.
 */
package com.nortaria.mobile.common.config

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigHelperTest {

    private val helper = ConfigHelper(RuntimeEnvironment.getApplication()).apply {
        // The base URL is set before any getter runs, and every expected URL is built from it.
        setBaseUrl("https://bank.example.com")
    }

    @Test
    fun urlsAreBuiltFromTheBaseUrlAndThePhoneRoutes() {
        assertEquals("https://bank.example.com/Mobile", helper.platformBaseUrl)
        assertEquals("https://bank.example.com/Mobile/Settings/Widgets", helper.widgetSettingsUrl)
        assertEquals("https://bank.example.com/Mobile/MessageCenter", helper.messageCenterUrl)
        // The OAuth path is lower-case "mobile" and carries a fixed client_id.
        assertEquals("https://bank.example.com/mobile/oauth/authorize?client_id=nymeocu-mobile", helper.oauthUrl)
        assertEquals("https://bank.example.com/Mobile/Login/Index", helper.loginIndexUrl)
        assertEquals("bank.example.com", helper.hostUrl)
    }

    @Test
    fun relativePathStripsTheBaseUrlAndMapsNativeLinks() {
        assertEquals("/Mobile/Accounts", helper.getRelativePath("https://bank.example.com/Mobile/Accounts"))
        assertEquals("/mobile/Settings", helper.getRelativePath("native://Settings"))
        // A URL on another host cannot be made relative and gives an empty string.
        assertEquals("", helper.getRelativePath("https://elsewhere.example.com/x"))
    }

    @Test
    fun shortcutMapIsReadFromTheToolbarMenuAsset() {
        val items = helper.toolbarShortcutMenuItemRouteMap
        // Index 1 of the map read from the asset is the bill pay entry.
        assertEquals("menu_shortcut_bill_pay", items[1].menuItemId)
        assertEquals("BillPayV2", items[1].widgetNamePrefix)
    }
}
