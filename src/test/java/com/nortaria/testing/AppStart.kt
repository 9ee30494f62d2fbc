// The README's start command (mvn -q test -Dtest=AppStart; not named like a test, so outside the
// suite): starts the stand-in bank, launches StarterActivity, takes the environment step with the
// server's URL, prints the screen that appears and saves it as target/start-screen.png.
package com.nortaria.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = startServer()
        try {
            val starter = launchStarter(server)
            waitUntil(what = "the next screen") { shownDialog() != null || shadowOf(starter).peekNextStartedActivity() != null }
            println("Bank server: ${server.url}")
            println("Screen: ${starter.javaClass.name}" + (shownDialog()?.let { " with a dialog" } ?: ""))
            visibleTexts(starter).forEach { println("  $it") }

            val screen = starter.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            screen.draw(canvas)
            shownDialog()?.window?.decorView?.let { dialog ->
                canvas.drawColor(Color.argb(150, 0, 0, 0))
                canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
