package app.handlers;

import android.os.Handler;

import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.RecoverAppController;

import e4.AppPreferences;

import h0.ProgressStep;

public final class ProgressRunnable implements Runnable {
    public final kc.q_2 percent;
    public final LoadingActivity activity;

    public ProgressRunnable(kc.q_2 progress, LoadingActivity loadingActivity) {
        this.percent = progress;
        this.activity = loadingActivity;
    }

    @Override
    public final void run() {
        kc.q_2 progress = this.percent;
        LoadingActivity loadingActivity = this.activity;
        p2.b_2.j(progress, "$percent");
        p2.b_2.j(loadingActivity, "this$0");
        while (progress.t < 100 && loadingActivity.isActive) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            loadingActivity.rLoading = new ProgressStep(progress, loadingActivity, 1);
            progress.t++;
            AppPreferences appPreferences = loadingActivity.pref;
            if (appPreferences == null) {
                p2.b_2.A("pref");
                throw null;
            }
            if (!appPreferences.isFirstLaunch() && progress.t > 49) {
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
                p2.b_2.A("handlerLoading");
                throw null;
            }
            ProgressStep step = loadingActivity.rLoading;
            if (step == null) {
                p2.b_2.A("rLoading");
                throw null;
            }
            handler.post(step);
        }
    }
}
