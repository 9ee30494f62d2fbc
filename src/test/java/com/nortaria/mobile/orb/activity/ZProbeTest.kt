package com.nortaria.mobile.orb.activity

import com.nortaria.testing.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZProbeTest {
    private fun probe(n: Int) {
        val server = startServer()
        try {
            val starter = launchStarter(server)
            Thread.sleep(2000); waitUntil(3000) { true }
            println("PROBE$n frags=" + starter.supportFragmentManager.fragments + " texts=" + visibleTexts(starter) + " next=" + shadowOf(starter).nextStartedActivity + " finishing=" + starter.isFinishing)
            println("PROBE$n prefs=" + app.getSharedPreferences("app_settings_file", 0).all.keys + " base=" + com.nortaria.mobile.common.config.ConfigHelper.getInstance(app).baseUrl + " server=" + server.url)
        } finally { server.stop() }
    }
    @Test fun a() = probe(1)
    @Test fun b() = probe(2)
}
