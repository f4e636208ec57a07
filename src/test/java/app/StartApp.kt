/*
 * A single Robolectric run walks the app's screens and saves a PNG of each under target/screens.
 * After resolving the launcher, each loop round builds the current activity with setup(). It then
 * polls until that activity starts another, and follows the started intent. The walk ends when a
 * screen starts nothing within its polling window, or after ten screens.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: opens the launcher activity from the manifest and follows each screen the app opens by itself. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1040dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // resolveActivity matches the MAIN/LAUNCHER intent within this package. The resolved class
        // name is set on the intent so the loop can load the class by reflection.
        intent!!.setClassName(context, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Earlier screenshots are removed so the numbered files match this run only.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var count = 0
        while (intent != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            val png = File(screens, "${++count}-${cls.simpleName}.png")
            // Each of up to 120 rounds advances the looper clock by 100 ms and also sleeps 100 ms
            // of real time, so delayed posts and background threads both get a turn. A shot is
            // taken at round 10, or sooner if a new activity starts, and only once per screen.
            for (i in 0 until 120) {
                idle(100)
                Thread.sleep(100)
                intent = shadowOf(activity).nextStartedActivity
                if ((i == 10 || intent != null) && !png.exists()) shot(activity, png)
                if (intent != null) break
            }
            println("screen $count: ${cls.name}")
        }
    }

    private fun shot(activity: Activity, file: File) {
        val view = activity.window.decorView
        // maxOf keeps createBitmap from throwing when the decor view reports a zero size because
        // it was never laid out.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
