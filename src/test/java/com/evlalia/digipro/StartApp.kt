/*
 * Launches MainActivity and renders its window's root view into an ARGB bitmap of the same size.
 * The bitmap is saved as start.png in the directory named by the buildDir system property, or in
 * target if that property is unset. Native graphics mode makes Robolectric rasterise real pixels
 * instead of leaving the canvas blank.
 */
package com.evlalia.digipro

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README "Start"): launches MainActivity as the launcher does, in its host Robolectric,
 * lets it settle and writes a picture of the screen it shows to BUILD/start.png. Like every AppTest
 * it runs against the stand-in backend (StandIn).
 * Kept out of the normal test run; `mvn -B test -Dtest=StartApp` selects it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = launch().get()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("buildDir", "target"), "start.png")
        // use closes the stream even if compress throws; the quality argument of 100 has no effect
        // on lossless PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.simpleName} against the stand-in at ${StandIn.server.url()}; screen: $file")
    }
}
