package com.example.android.uamp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.stubs.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the app on its host, Robolectric, against the stand-in servers: it starts the app from its
 * launcher, prints the main screen and writes a screenshot of it; given a station
 * (-Dstation=<shortCode>), it taps that station's button and does the same once it plays, or
 * once the app's snackbar says that the button is locked.
 * Run it with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Host.boot()
        val main = Host.launch()
        val buttons = Host.buttons(main)
        show(main, "main-screen")

        val station = System.getProperty("station") ?: return
        val position = items(buttons).indexOfFirst { it.mediaId == station }
        require(position >= 0) { "No button holds the station $station" }
        Host.tap(buttons, position)
        Host.waitUntil {
            snackbar(main).isNotEmpty() || text(main, R.id.imgPlay) == "Pause" && text(main, R.id.tv_name).isNotEmpty()
        }
        show(main, if (snackbar(main).isEmpty()) "main-screen-playing" else "main-screen-locked")
    }

    private fun items(buttons: RecyclerView): List<MediaItemData> =
        (buttons.adapter as ListAdapter<*, *>).currentList.filterIsInstance<MediaItemData>()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun snackbar(activity: Activity) = text(activity, com.google.android.material.R.id.snackbar_text)

    private fun show(main: Activity, name: String) {
        val buttons = main.findViewById<RecyclerView>(R.id.rcv_stationButtons)!!
        println()
        println("The main screen:")
        items(buttons).forEachIndexed { index, item ->
            println("  button ${index + 1}: " + if (item.mediaId == null) "+" else "${item.subtitle} (${item.title})")
        }
        println("  now playing: ${text(main, R.id.tv_name)} | ${text(main, R.id.tv_artist).trim()} | ${text(main, R.id.tv_song)}")
        println("  play/pause button: ${text(main, R.id.imgPlay)}")
        if (snackbar(main).isNotEmpty()) println("  snackbar: ${snackbar(main)}")

        val screen = main.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }
}
