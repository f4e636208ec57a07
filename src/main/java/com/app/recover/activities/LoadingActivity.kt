/*
 * Splash screen. It requests a consent info update and starts a background progress thread, then
 * moves on to the next step through runnables posted to handlerLoading. handlerLoading runs on the
 * main looper, so posted steps execute on the UI thread. isActive is volatile so that a change
 * made on one thread is seen by the others. It is cleared on destroy and when a premium user skips
 * the splash ad.
 */
package com.app.recover.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.handlers.CallbackBridge
import app.handlers.ConfigFetchContinuation
import app.handlers.ProgressRunnable
import app.handlers.SplashRunnable
import app.handlers.TaskRunnable
import app.tasks.ActionRunnable
import com.google.android.gms.ads.MobileAds
import e4.AppPreferences
import h0.ProgressStep
import kotlin.jvm.internal.Ref
import z3.LoadingBinding

class LoadingActivity : AppCompatActivity() {

    lateinit var binding: LoadingBinding
    lateinit var pref: AppPreferences
    lateinit var handlerLoading: Handler
    lateinit var rLoading: ProgressStep
    @JvmField val logTag = "LoadingActivity"
    @Volatile @JvmField var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = AppPreferences(this)
        handlerLoading = Handler(Looper.getMainLooper())
        val consentInformation = l7.u_2.B(this).C()
        // ConfigFetchContinuation and CallbackBridge are passed as the two callbacks, and both
        // hold this activity.
        consentInformation.requestConsentInfoUpdate(
            this, ConfigFetchContinuation(this, consentInformation), CallbackBridge(this)
        )
        // Ref.IntRef is a mutable int that starts at 0 and is shared with the runnable.
        Thread(ProgressRunnable(Ref.IntRef(), this)).start()
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so any work that checks it sees the activity as gone.
        isActive = false
        super.onDestroy()
    }

    fun initializeMobileAdsSdk() {
        MobileAds.initialize(this)
    }

    // Premium users skip the splash ad: the loop stops here and the next screen opens.
    fun scheduleFirstStep() {
        isActive = false
        handlerLoading.post(ActionRunnable(this, 2))
    }

    // Odd splash ad types show the interstitial through SplashRunnable, even ones through TaskRunnable.
    fun scheduleSecondStep() {
        // splashAdType comes from remote config: 1 or 3 selects SplashRunnable, and 0 or 2 selects
        // TaskRunnable. A negative odd value such as -3 gives -1 from %, so it also selects
        // TaskRunnable.
        handlerLoading.post(if (RecoverAppController.splashAdType % 2 == 1L) SplashRunnable(this) else TaskRunnable(this, 0))
    }
}
