package e4

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    @JvmStatic
    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    @JvmStatic
    fun logPaidEvent(context: Context, adValue: v5.g) {
        val params = Bundle()
        params.putLong("value", adValue.valueMicros)
        params.putString("currency", adValue.currencyCode)
        params.putInt("precision", adValue.precisionType)
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", params)
    }

    @JvmStatic
    fun getRemoteInt(key: String): Int = gb.d_2.getInstance().getLong(key).toInt()

    @JvmStatic
    fun getRemoteLong(key: String): Long = gb.d_2.getInstance().getLong(key)

    @JvmStatic
    fun getRemoteBoolean(key: String): Boolean = gb.d_2.getInstance().getBoolean(key)

    @JvmStatic
    fun getRemoteString(key: String): String = gb.d_2.getInstance().getString(key)
}
