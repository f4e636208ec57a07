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

    private val interstitial = InterstitialAd()

    // The callback runs once the ad is closed, or at once when no ad may be shown.
    fun showInterstitial(activity: Activity, showLoading: Boolean, placement: String, callback: Runnable) {
        if (isDisabled || RecoverAppController.isPurchased) {
            callback.run()
            return
        }
        RecoverAppController.isAdShowing = true
        RecoverAppController.isInterstitialShown = true
        interstitial.show(activity) {
            RecoverAppController.isAdShowing = false
            callback.run()
        }
    }
}
