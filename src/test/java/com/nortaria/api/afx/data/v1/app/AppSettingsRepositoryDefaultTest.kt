/*
 * Tests AppSettingsRepositoryDefault against a local HTTP stub. The repository fetches the app
 * parameters for a client id, caches them in shared preferences, and answers upgrade and Digital
 * ID questions from what it holds. A failed fetch falls back to the stored settings. It is an
 * error only when nothing usable is stored. Stored settings of the wrong shape count as none.
 */
package com.nortaria.api.afx.data.v1.app

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.nortaria.android.app.configuration.Configuration
import com.nortaria.api.DataResult
import com.nortaria.api.afx.AfxService
import com.nortaria.api.testing.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsRepositoryDefaultTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val http = LocalHttp()
    private val repo = AppSettingsRepositoryDefault(http.retrofit().create(AfxService::class.java), app, Configuration())

    @After
    fun tearDown() = http.close()

    /**
     * Builds the server's settings body for app "client". For example, settings("a" to "b") gives
     * an appParameterList of [{"name":"a","value":"b"}].
     */
    private fun settings(vararg parameters: Pair<String, String>) = """{"appMessage":{"appList":{"app":[{"appId":"client",
        "appParameterList":[${parameters.joinToString { """{"name":"${it.first}","value":"${it.second}"}""" }}]}]}}}"""

    @Test
    fun upgradeRulesMatchThisVersionInTheServersLists() = runBlocking {
        // The first restricted list has spaces around its entries, and the result still matches
        // after the first fetch. The second answer gives the restricted list a single different
        // entry and moves this version to the warnings, so the later assertions follow the latest
        // fetch.
        http.answer(200, settings("androidUpgradeRestrictedVersions" to " 3020.0.0.7000 , 3020.0.0.7313", "androidUpgradeWarningVersions" to "3020.0.0.7313"))
            .answer(200, settings("androidUpgradeRestrictedVersions" to "3020.0.0.73", "androidUpgradeWarningVersions" to "3020.0.0.7000,3020.0.0.7313"))

        assertTrue(repo.getAppSettings("client") is DataResult.Success)
        assertTrue(repo.hasAppUpgradeRestricted())

        repo.getAppSettings("client")
        assertFalse(repo.hasAppUpgradeRestricted())
        assertTrue(repo.hasAppUpgradeWarning())
        // The request names the client in an appId array.
        assertTrue(http.asked.first().body.contains("\"appId\":[\"client\"]"))
    }

    @Test
    fun aFailedCallFallsBackToTheStoredSettingsOrIsAnError() = runBlocking {
        // Nothing is stored yet, so an unparseable body is an error.
        http.answer(200, "not json")
        assertTrue(repo.getAppSettings("client") is DataResult.Error)

        http.answer(200, settings("digitalIDEnabled" to "true", "androidUpgradeWarningVersions" to "3020.0.0.7313"))
        repo.getAppSettings("client")
        http.answer(503, "{}")
        // After the stored success, the 503 returns the stored settings as Success.
        val fallback = repo.getAppSettings("client")

        assertEquals(true, (fallback as DataResult.Success).data.digitalIDEnabled)
        assertTrue(repo.isDigitalIdEnabled())
        assertTrue(repo.hasAppUpgradeWarning())

        // Stored settings of another shape are no settings: no upgrade rule, and a failed call
        // is an error.
        app.getSharedPreferences("app_settings_file", 0).edit().putString("app_settings_cache", """{"androidUpgradeWarningVersions":{}}""").commit()
        assertFalse(repo.hasAppUpgradeWarning())
        http.answer(200, "not json")
        assertTrue(repo.getAppSettings("client") is DataResult.Error)
    }

}
