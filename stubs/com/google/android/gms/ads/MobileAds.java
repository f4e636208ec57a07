// Stand-in for Mobile Ads' MobileAds: with no network there is nothing to start, so initialize returns at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
