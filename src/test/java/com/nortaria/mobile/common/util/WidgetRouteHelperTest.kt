package com.nortaria.mobile.common.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetRouteHelperTest {

    /**
     * The helper is got from the application context once per test instance.
     */
    private val helper = WidgetRouteHelper.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun nativeRoutesOpenTheirWidgetAndSitePagesTheWebWidget() {
        assertEquals("com.nortaria.mobile.common.settings.SettingsFragment", helper.getFragmentPath("native://settings?NativeTab=Accounts"))
        assertEquals("com.nortaria.mobile.common.webview.WebViewFragment", helper.getFragmentPath("/Mobile/BillPayV2/Payees/7"))
        assertEquals("", helper.getFragmentPath("native://Unknown"))
        assertEquals("", helper.getFragmentPath(null))
    }
}
