package com.nortaria.mobile.common.user.disclosure

import android.app.Activity
import android.webkit.WebView
import com.nortaria.mobile.common.activity.RegistrationDisclosureActivity
import com.nortaria.mobile.orb.activity.startedClass
import com.nortaria.testing.startServer
import com.nortaria.testing.startSignedIn
import com.nortaria.testing.views
import com.nortaria.testing.waitUntil
import com.nymeocu.nymeocu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationDisclosureFragmentTest {

    @Test
    fun theRegistrationDisclosureShowsAfterSignInUntilAccepted() {
        val server = startServer()
        try {
            val disclosure = server.bank.getAsJsonArray("disclosures").map { it.asJsonObject }.first { it["name"].asString == "DisclosureRegistration" }
            disclosure.addProperty("accepted", false) // a member who has not accepted it yet
            val main = startSignedIn(server)
            val screen = Robolectric.buildActivity(RegistrationDisclosureActivity::class.java, startedClass(main, RegistrationDisclosureActivity::class.java)).setup().get()
            val web = views(screen.window.decorView).filterIsInstance<WebView>().single()
            waitUntil(what = "the disclosure text") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Online banking agreement") == true }
            waitUntil(what = "the accept item") { shadowOf(screen).optionsMenu?.findItem(R.id.accept_item) != null }
            shadowOf(screen).clickMenuItem(R.id.accept_item)
            waitUntil(what = "the acceptance") { screen.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertTrue(disclosure["accepted"].asBoolean)
        } finally {
            server.stop()
        }
    }
}
