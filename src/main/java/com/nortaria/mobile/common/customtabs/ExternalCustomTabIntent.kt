package com.nortaria.mobile.common.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a page outside the app, in the user's browser. */
class ExternalCustomTabIntent(private val url: String) {
    fun launch(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
