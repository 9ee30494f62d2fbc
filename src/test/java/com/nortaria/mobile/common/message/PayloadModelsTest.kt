/*
 * Tests reading a push message's payload from an intent's bundle extra. A bundle with a requestId
 * must give that payload and a bundle without one must give null.
 */
package com.nortaria.mobile.common.message

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayloadModelsTest {

    @Test
    fun aPushMessageWithARequestIdGivesItsPayload() {
        val push = Intent().putExtra(PUSH_MESSAGE_BUNDLE_EXTRA, Bundle().apply { putString("requestId", "req-42") })
        assertEquals(PayloadModel("req-42"), push.getPayloadFromPushMessage())
        assertNull(Intent().putExtra(PUSH_MESSAGE_BUNDLE_EXTRA, Bundle()).getPayloadFromPushMessage())
    }

}
