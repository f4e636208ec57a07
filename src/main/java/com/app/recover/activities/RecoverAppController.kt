/*
 * Application class that loads remote config and shared state before any activity starts. onCreate
 * initialises gb.d_2 with defaults from remote_config_defaults. It reads flow_variant,
 * splash_ad_type and the languageNative part of ads_config into companion fields. It sets
 * isPurchased and isPremium from stored preferences, then connects billing. The companion fields
 * are process-wide mutable flags that the activities read and write, such as isPurchased and
 * fromPremiumClick.
 */
package com.app.recover.activities

import android.app.Application
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.AnalyticsHelper
import e4.AppPreferences
import org.json.JSONObject

class RecoverAppController : Application() {

    class NativeAdConfig(val show: Boolean, val key: String)

    class AdsConfig(val languageNative: NativeAdConfig)

    companion object {
        /**
         * Exposes the companion object itself as a static field.
         */
        @JvmField val companion = this
        @JvmField var isAdShowing = false
        @JvmField var isInterstitialLoading = false
        @JvmField var isInterstitialShown = false
        @JvmField var isLoadingAdShown = false
        @JvmField var isAdLoaded = false
        @JvmField var isShortDelay = false
        @JvmField var isPremium = false
        @JvmField var isPurchased = false
        @JvmField var fromPremiumClick = false
        @JvmField var isFromSettings = false
        @JvmField var launchCount = 0
        @JvmField var supportOpenCount = 0
        @JvmField var adCount = 0
        @JvmField var splashAdType = 0L
        @JvmField var flowVariant = 0L
        @JvmField var adsConfig: AdsConfig? = null
    }

    override fun onCreate() {
        super.onCreate()
        gb.d_2.initializeApp(this)
        gb.d_2.getInstance().setDefaults(R.xml.remote_config_defaults)
        flowVariant = AnalyticsHelper.getRemoteLong("flow_variant")
        splashAdType = AnalyticsHelper.getRemoteLong("splash_ad_type")
        // ads_config must be a JSON object with a languageNative object that holds show and key.
        // getJSONObject, getBoolean and getString throw JSONException when a key is missing or has
        // the wrong type.
        val native = JSONObject(AnalyticsHelper.getRemoteString("ads_config")).getJSONObject("languageNative")
        adsConfig = AdsConfig(NativeAdConfig(native.getBoolean("show"), native.getString("key")))
        isPurchased = AppPreferences(this).isPurchased()
        // isPremium starts out equal to isPurchased.
        isPremium = isPurchased
        e4.BillingHelper.instance.connect(this)
    }
}
