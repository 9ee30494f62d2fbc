package com.nortaria.mobile.common.message

import android.content.Intent
import com.nortaria.android.app.navigation.Navigator

/** Extra under which a push message's data bundle arrives. */
const val PUSH_MESSAGE_BUNDLE_EXTRA = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE"

/** Key of the verification request id in a push message's data. */
const val PUSH_REQUEST_ID_KEY = "requestId"

/** The payload of the push message this intent carries, or null when it carries none. */
fun Intent.getPayloadFromPushMessage(): PayloadModel? =
    getBundleExtra(PUSH_MESSAGE_BUNDLE_EXTRA)?.getString(PUSH_REQUEST_ID_KEY)
        ?.takeIf { it.isNotEmpty() }
        ?.let { getPayloadWithRequestId(it) }

/** The payload handed on in this intent's extras, or null. */
fun Intent.getPayloadFromIntent(): PayloadModel? = getParcelableExtra(Navigator.PAYLOAD_MODEL)

fun getPayloadWithRequestId(requestId: String): PayloadModel = PayloadModel(requestId)
