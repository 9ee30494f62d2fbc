package com.nortaria.api.picasso

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.squareup.picasso.Transformation

/**
 * Crops the member's picture to a circle and rings it in their membership level's colour.
 */
class ProfileImageTransformation(@ColorInt private val ringColor: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        if (square != source) source.recycle()

        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val radius = size / 2f
        val ringWidth = size / 20f
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius - ringWidth, imagePaint)
        val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = ringWidth
            color = ringColor
        }
        canvas.drawCircle(radius, radius, radius - ringWidth / 2, ringPaint)
        square.recycle()
        return output
    }

    override fun key(): String = "profileImage(ring=$ringColor)"
}
