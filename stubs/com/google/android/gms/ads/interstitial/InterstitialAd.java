// Stand-in for Mobile Ads' InterstitialAd: with no network, show "shows" nothing and the ad is dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public void show(Activity activity, Runnable onDismissed) {
        onDismissed.run();
    }
}
