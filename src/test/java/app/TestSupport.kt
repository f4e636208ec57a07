package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Runs the main looper, advancing the clock by [ms] so delayed posts run too. */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Starts [cls] as Android would for [intent] and brings it to the resumed state. */
fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** The activity class that [activity] started last, or null. */
fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

/** Whether the analytics stand-in logged [event]. */
fun logged(event: String): Boolean =
    ShadowLog.getLogs().any { it.tag == "FirebaseAnalytics" && it.msg.startsWith("event $event") }
