/*
 * Walks the app's start path. It resolves the launch intent from the package manager, builds each
 * activity with its intent and saves a PNG of its window. It then accepts the consent dialog when
 * one is attached, advances the clock 3 s and follows the next started intent. The loop ends on
 * the first screen that starts nothing and prints that screen's class name. Native graphics mode
 * and fixed qualifiers give real pixels at one screen size, and shot numbers the files in visit
 * order.
 */
package com.zaltario.cj_jsp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zaltario.cj_jsp.ui.dialog.XieyiDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command: launches the manifest's LAUNCHER activity as Android does, agrees to the
 * privacy dialog as a new user would, follows each screen the app opens and writes a PNG of each
 * into target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {

    private var shot = 0

    private fun png(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. The target folder must exist, or
        // outputStream throws FileNotFoundException.
        val file = File("target", "start-${++shot}-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: $name -> ${file.absolutePath}")
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // A null intent, or one without a component, ends the walk.
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            png(cls.simpleName, activity.window.decorView)
            val consent = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                ?.filterIsInstance<XieyiDialog>()?.firstOrNull()
            if (consent != null) {
                png("XieyiDialog", consent.requireDialog().window!!.decorView)
                consent.binding.doubleText.performClick()
            }
            // Three seconds lets delayed hand-overs, such as the splash's, start their next
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) println("StartApp: on screen: ${cls.name}")
        }
    }
}
