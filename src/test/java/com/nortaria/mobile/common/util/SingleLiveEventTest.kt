package com.nortaria.mobile.common.util

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun anEventIsDeliveredOnceAndNotReplayedToALaterObserver() {
        val event = SingleLiveEvent<String?>()
        val first = mutableListOf<String?>()
        val later = mutableListOf<String?>()
        val owner = Owner()

        event.observe(owner) { first += it }
        event.value = "open"
        event.observe(owner) { later += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("open"), first)
        assertEquals(emptyList<String>(), later)

        event.call()
        assertEquals(2, first.size + later.size)
    }
}
