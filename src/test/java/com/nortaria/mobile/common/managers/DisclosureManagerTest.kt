package com.nortaria.mobile.common.managers

import android.os.Looper
import bankserver.BankServer
import bankserver.signIn
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisclosureManagerTest {

    private val server = BankServer().start()
    private val token = server.signIn()
    private val retrofit = Retrofit.Builder().baseUrl(server.url + "/")
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val events = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe(sticky = true)
        fun onLoaded(event: DisclosureManager.LoadDisclosureCompletedEvent) { events += event }

        @Subscribe
        fun onContent(event: DisclosureManager.LoadDisclosureContentCompletedEvent) { events += event }
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(subscriber)
        EventBus.getDefault().removeAllStickyEvents()
        server.stop()
    }

    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (events.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theBillPayDisclosureLoadsShowsItsTextAndStaysAcceptedOnceAccepted() {
        val manager = DisclosureManager.getInstance()
        EventBus.getDefault().removeAllStickyEvents() // a sign-in of an earlier test loaded its disclosures
        EventBus.getDefault().register(subscriber)
        manager.loadDisclosures(retrofit)
        awaitEvents(1)
        assertEquals(LoadDataCompletedEvent.SUCCESS, (events[0] as LoadDataCompletedEvent).status)
        assertTrue(manager.exists("DisclosureBillPay"))
        assertFalse(manager.isAccepted("DisclosureBillPay"))
        assertFalse(manager.exists("DisclosureUnknown"))

        manager.getText("DisclosureBillPay")
        awaitEvents(2)
        val content = events[1] as DisclosureManager.LoadDisclosureContentCompletedEvent
        assertEquals("DisclosureBillPay", content.title)
        assertTrue(content.text!!.contains("Bill Pay"))

        var outcome = ""
        manager.setAccepted("DisclosureBillPay", true, object : DisclosureManager.AcceptanceCallbacks {
            override fun onSuccess() { outcome = "accepted" }
            override fun onFailure() { outcome = "failed" }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("accepted", outcome)
        manager.loadDisclosures(retrofit)
        awaitEvents(3)
        assertTrue(manager.isAccepted("DisclosureBillPay"))
    }
}
