// Stand-in for Mobile Ads' MobileAds: initialize only records that the SDK was started.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
