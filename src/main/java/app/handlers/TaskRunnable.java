/*
 * Runs one of two jobs, chosen by type. Type 0 ends the splash wait on a LoadingActivity the same
 * way SplashRunnable does, but passes an ActionCallback. Any other type treats the target as a
 * bind request, logs under FirebaseMessaging that the service took too long for its intent's
 * action, and then calls a() on it.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;

import ads.AdFlags;
import z3.LoadingBinding;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    // Selects which task runs for the captured target.
    public final int type;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            LoadingActivity loadingActivity = (LoadingActivity) this.target;
            Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
            // The flags are reset before binding is read, so they are cleared even when binding is
            // uninitialized and the method throws.
            RecoverAppController.isAdShowing = false;
            RecoverAppController.isInterstitialLoading = false;
            LoadingBinding loadingBinding = loadingActivity.binding;
            if (loadingBinding != null) {
                loadingBinding.loadingView.setVisibility(View.GONE);
                if (AdFlags.instance == null) {
                    AdFlags.instance = new AdFlags(loadingActivity);
                }
                AdFlags adFlags = AdFlags.instance;
                if (adFlags != null) {
                    // Unlike SplashRunnable, which passes an AdCallback, this passes an
                    // ActionCallback built with code 2.
                    adFlags.showInterstitial(loadingActivity, false, "Splash", new ActionCallback(loadingActivity, 2));
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            cb.o0_2.a_2 bindRequest = (cb.o0_2.a_2) this.target;
            Objects.requireNonNull(bindRequest);
            // bindRequest.a here is a field holding the intent, separate from the a() method
            // called on the next line.
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.a.getAction() + " finishing.");
            bindRequest.a();
        }
    }
}
