/*
 * Loads one native ad for the given key; when it arrives, puts it into the template view and swaps
 * the loading view for the ad container.
 */
package ads

import android.app.Activity
import android.view.View
import app.handlers.CallbackAdapter
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader

class NativeAdLoader(
    @JvmField val context: Activity,
    private val key: String,
    private val template: TemplateView,
    private val lrLoading: View,
    private val rlAds: View,
    adsContainer: View,
    showNativeAd: Boolean
) {
    fun load() {
        // The views change only inside this callback, so if no ad arrives the loading view stays
        // visible.
        AdLoader(context, key) { nativeAd ->
            nativeAd.i(CallbackAdapter(this, 0))
            template.setNativeAd(nativeAd)
            lrLoading.visibility = View.GONE
            rlAds.visibility = View.VISIBLE
        }.loadAd()
    }
}
