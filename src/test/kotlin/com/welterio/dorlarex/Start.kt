package com.welterio.dorlarex

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dorlarex.wz.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity), lets
 * the main looper run for a moment and writes what the screen shows to target/screens/start.png.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // 500 ms of main-looper time lets posted startup work run, including a dialog shown on
        // first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // screen.draw covers only the activity's window; a showing dialog must be drawn
        // separately.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog?.isShowing == true) {
            // A dialog has a window of its own: draw it over the screen, dimmed behind, centred.
            canvas.drawColor(0x99000000.toInt())
            val window = dialog.window!!.decorView
            window.measure(
                View.MeasureSpec.makeMeasureSpec(screen.width * 9 / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.height, View.MeasureSpec.AT_MOST)
            )
            // Layout after measure sets width and height, which the centring below reads.
            window.layout(0, 0, window.measuredWidth, window.measuredHeight)
            canvas.save()
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        // The folder is created because it may not exist yet. The path is relative to the working
        // directory.
        val file = File("target/screens/start.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
    }
}
