package com.quavebex.dominos

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs MainActivity against the server stand-in, saves the first
 * screen to target/start-screen.png and prints the texts it shows. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTestCase() {
    @Test
    fun start() {
        val activity = launch()
        val settle = System.currentTimeMillis() + 3_000
        waitFor("the first screen") { System.currentTimeMillis() > settle }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start-screen.png. It shows:")
        activity.texts().forEach { println("  $it") }
    }
}
