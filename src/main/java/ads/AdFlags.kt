/*
 * Holds process-wide ad switches as static fields and shows interstitial ads.
 */
package ads

import android.app.Activity
import android.content.Context
import com.app.recover.activities.RecoverAppController
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdFlags(context: Context) {

    companion object {
        @JvmField var instance: AdFlags? = null
        @JvmField var isDisabled = false
        @JvmField var isInterstitialBlocked = false
    }

    // The callback runs once the ad is closed.
    fun showInterstitial(activity: Activity, showLoading: Boolean, placement: String, callback: Runnable) {
        // The flag in RecoverAppController is set before the ad is shown, not after it closes.
        RecoverAppController.isInterstitialShown = true
        InterstitialAd().show(activity, callback)
    }
}
