package com.nortaria.mobile.common.message

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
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

    @Test
    fun aPayloadTravelsFromIntentToIntent() {
        val parcel = Parcel.obtain()
        Intent().putExtra("payloadModel", PayloadModel("req-7")).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        received.setExtrasClassLoader(PayloadModel::class.java.classLoader)
        assertEquals(PayloadModel("req-7"), received.getPayloadFromIntent())
        assertNull(Intent().getPayloadFromIntent())
    }
}
