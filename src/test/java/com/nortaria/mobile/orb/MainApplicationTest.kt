/*
 * Checks that once the starter screen is set up, the application's component is in
 * ComponentHolder.components. The test then follows isBackgrounded as that only screen is stopped
 * and started again.
 */
package com.nortaria.mobile.orb

import com.nortaria.android.app.scopes.ComponentHolder
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.orb.activity.StarterActivity
import com.nortaria.testing.app
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun theAppHoldsItsGraphAndIsBackgroundedWhileNoScreenIsStarted() {
        // The base URL comes from resources and is set before any screen is built.
        ConfigHelper.getInstance(app).setBaseUrl(app.getString(R.string.base_url))
        val splash = Robolectric.buildActivity(StarterActivity::class.java).setup()
        assertTrue(app.component in ComponentHolder.components)
        assertFalse(app.isBackgrounded)

        // Pausing and stopping the only started screen marks the app as backgrounded.
        splash.pause().stop()
        assertTrue(app.isBackgrounded)
        // Back in front: the flag is cleared as the session is checked.
        splash.start().resume()
        assertFalse(app.isBackgrounded)
    }
}
