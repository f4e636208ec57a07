/*
 * Ends the splash wait. It clears the app-wide ad flags and hides the loading view. It then
 * creates the shared AdFlags instance on first use and asks it to show the Splash interstitial,
 * with an AdCallback bound to the activity.
 */
package app.handlers;

import android.view.View;
import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;

import ads.AdFlags;
import y2.AdCallback;
import z3.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final LoadingActivity activity;

    public SplashRunnable(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public final void run() {
        LoadingActivity loadingActivity = this.activity;
        Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
        // The flags are reset before binding is read, so they are cleared even when binding is
        // uninitialized and the method throws.
        RecoverAppController.isAdShowing = false;
        RecoverAppController.isInterstitialLoading = false;
        LoadingBinding loadingBinding = loadingActivity.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadingBinding.loadingView.setVisibility(View.GONE);
        // The instance is created lazily and kept in the static field, so callers using the same
        // check share one AdFlags.
        if (AdFlags.instance == null) {
            AdFlags.instance = new AdFlags(loadingActivity);
        }
        AdFlags adFlags = AdFlags.instance;
        if (adFlags != null) {
            adFlags.showInterstitial(loadingActivity, false, "Splash", new AdCallback(loadingActivity, 1));
        }
    }
}
