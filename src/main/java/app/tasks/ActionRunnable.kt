/*
 * Runs one of several deferred actions on its target, picked by kind: cancelling a coroutine job,
 * routing the loading screen to its next activity, writing a playback time label, or fading in an
 * offer dialog. The routing branch checks notification listener access and an in-app purchase
 * counter kept in preferences, and it may open the premium screen before the main one. Each branch
 * casts target to its own type, so a target that does not match its kind fails with
 * ClassCastException when run.
 */
package app.tasks

import android.content.Intent
import android.provider.Settings
import android.transition.Fade
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.app.recover.activities.LanguageSelectionActivity
import com.app.recover.activities.LoadingActivity
import com.app.recover.activities.MainActivity
import com.app.recover.activities.PremiumActivity
import com.app.recover.activities.RecoverAppController
import coroutines.CoroutineJob
import databinding.IapOfferDialogBinding
import media.MediaPlayerFragment
import text.StringHelper
import e4.AnalyticsHelper
import java.util.concurrent.TimeUnit

class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val receiver = target as androidx.work.impl.background.systemalarm.c_2
                run {
                    androidx.work.impl.background.systemalarm.c_2.b(receiver)
                }
            }
            1 -> {
                val job = target as CoroutineJob
                // Cancels the job with no cause.
                job.cancel(null)
            }
            2 -> {
                val activity = target as LoadingActivity
                var isEnabled = false
                try {
                    // The secure setting lists enabled notification listeners, and finding this
                    // package name in it counts as access granted; any RuntimeException while
                    // reading leaves isEnabled false, which sends the user to
                    // LanguageSelectionActivity.
                    val enabledListeners: String = Settings.Secure.getString(
                        activity.contentResolver,
                        "enabled_notification_listeners"
                    )
                    Log.e("isEnabled", "" + enabledListeners)
                    isEnabled = StringHelper.contains(enabledListeners, activity.packageName)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
                val intent: Intent
                if (isEnabled) {
                    // The premium screen is shown while the stored count (default 1) is at most
                    // the remote "iap_next_sessions" value and nothing is purchased; with a remote
                    // value of 3 it appears at counts 1, 2 and 3, the stored count reaches 4, and
                    // later launches go to MainActivity. The return skips the shared start below.
                    if (activity.pref.sharedPreferences.getInt("saveIAPCount", 1) <=
                        AnalyticsHelper.getRemoteInt("iap_next_sessions") &&
                        !RecoverAppController.isPurchased
                    ) {
                        val pref = activity.pref
                        val count = pref.sharedPreferences.getInt("saveIAPCount", 1) + 1
                        pref.editor.putInt("saveIAPCount", count)
                        pref.editor.commit()
                        val premiumIntent = Intent(activity, PremiumActivity::class.java)
                        activity.startActivity(premiumIntent)
                        activity.finishAfterTransition()
                        return
                    }
                    intent = Intent(activity, MainActivity::class.java)
                } else {
                    intent = Intent(activity, LanguageSelectionActivity::class.java)
                }
                activity.startActivity(intent)
                activity.finishAfterTransition()
            }
            3 -> {
                val fragment = target as MediaPlayerFragment
                try {
                    // Position 75000 ms gives minutes 1 and seconds 75, so the label reads "1:15/"
                    // plus the formatted duration; under a minute, 42000 ms gives "0:42", and
                    // seconds are not zero-padded, so 5000 ms gives "0:5".
                    val currentTime = MediaPlayerFragment.mediaPlayer!!.currentPosition
                    if (currentTime != 0) {
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(currentTime.toLong())
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(currentTime.toLong())
                        if (minutes == 0L) {
                            val _binding = fragment._binding!!
                            _binding.durationView.text = "0:$seconds" + "/" +
                                fragment.formatTime(MediaPlayerFragment.mediaPlayer!!.duration)
                        } else {
                            if (seconds >= 60) {
                                val _binding = fragment._binding!!
                                _binding.durationView.text =
                                    "$minutes:${seconds - minutes * 60}" + "/" +
                                        fragment.formatTime(MediaPlayerFragment.mediaPlayer!!.duration)
                            }
                        }
                    } else {
                        // At position 0 the label shows only the total duration, built with the
                        // same arithmetic.
                        val duration = MediaPlayerFragment.mediaPlayer!!.duration
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration.toLong())
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration.toLong())
                        if (minutes == 0L) {
                            val _binding = fragment._binding!!
                            _binding.durationView.text = "0:$seconds"
                        } else {
                            if (seconds >= 60) {
                                val _binding = fragment._binding!!
                                _binding.durationView.text = "$minutes:${seconds - minutes * 60}"
                            }
                        }
                    }
                } catch (ignored: RuntimeException) {
                    // Any RuntimeException, including one from a null player or binding hit
                    // through !!, is printed and the label is left as it was.
                    ignored.printStackTrace()
                }
            }
            else -> {
                val binding = target as IapOfferDialogBinding
                // The fade lasts 1500 ms and is limited to the dialog root.
                val fade = Fade()
                fade.setDuration(1500)
                fade.addTarget(binding.root)

                // Start animation
                TransitionManager.beginDelayedTransition(
                    binding.root.parent as ViewGroup,
                    fade
                )
                // beginDelayedTransition on the parent must run before the visibility change, so
                // the transition records the hidden start state and animates to visible.
                binding.root.visibility = View.VISIBLE
            }
        }
    }
}
