/*
 * Advances the loading screen's progress as a loop that sleeps 100 ms per step, so it blocks
 * whichever thread runs it for up to about ten seconds. Each pass raises the shared percent by one
 * and posts a fresh ProgressStep to the activity's handler. The loop stops at 100 or when isActive
 * turns false. On a launch that is not the first, from 50 onward it may hand over to the
 * activity's next step.
 */
package app.handlers;

import android.os.Handler;

import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;

import e4.AppPreferences;

import h0.ProgressStep;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressRunnable implements Runnable {
    public final Ref.IntRef percent;
    public final LoadingActivity activity;

    public ProgressRunnable(Ref.IntRef progress, LoadingActivity loadingActivity) {
        this.percent = progress;
        this.activity = loadingActivity;
    }

    @Override
    public final void run() {
        Ref.IntRef progress = this.percent;
        LoadingActivity loadingActivity = this.activity;
        Intrinsics.checkNotNullParameter(progress, "$percent");
        Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
        // percent is shared by reference with the activity and each ProgressStep, so posted steps
        // see the value as incremented here.
        while (progress.element < 100 && loadingActivity.isActive) {
            try {
                // An interrupt is printed and ignored, and the loop carries on.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A new step replaces rLoading on every pass and is posted below, so the handler queue
            // may hold several steps that all read the current percent.
            loadingActivity.rLoading = new ProgressStep(progress, loadingActivity, 1);
            progress.element++;
            AppPreferences appPreferences = loadingActivity.pref;
            if (appPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            }
            // Starting from 0, the 50th pass makes the count 50 and enters this branch. For
            // premium users scheduleFirstStep runs and the loop keeps going, so it is called again
            // on each later pass. For non-premium users with splashAdType 1 to 4,
            // scheduleSecondStep runs once and the loop ends.
            if (!appPreferences.isFirstLaunch() && progress.element > 49) {
                if (RecoverAppController.isPremium) {
                    loadingActivity.scheduleFirstStep();
                } else {
                    long j = RecoverAppController.splashAdType;
                    if (j == 1 || j == 2 || j == 3 || j == 4) {
                        loadingActivity.scheduleSecondStep();
                        return;
                    }
                }
            }
            Handler handler = loadingActivity.handlerLoading;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handlerLoading");
                throw null;
            }
            ProgressStep step = loadingActivity.rLoading;
            if (step == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rLoading");
                throw null;
            }
            handler.post(step);
        }
    }
}
