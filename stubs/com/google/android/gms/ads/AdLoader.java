// Stand-in for Mobile Ads' AdLoader (native ads): with no network, loadAd delivers a plain NativeAd on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final j6.b_2.c_2 listener;

    public AdLoader(Context context, String adUnitId, j6.b_2.c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(new j6.b_2()));
    }
}
