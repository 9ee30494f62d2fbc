/*
 * Decodes Base64 bytes into a Bitmap, or returns null when the Base64 is malformed or the bytes
 * are no image.
 */
@file:JvmName("ArtifactRepoKt")

package com.nortaria.api.cufx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

fun ByteArray.toBitmap(): Bitmap? =
    try {
        Base64.decode(this, Base64.DEFAULT).let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    } catch (e: Exception) {
        null
    }
