package y2;

import app.tasks.ActionRunnable;
import com.app.recover.activities.LoadingActivity;

public final class AdCallback implements Runnable {
    public final LoadingActivity activity;
    public final int kind;

    public AdCallback(LoadingActivity loadingActivity, int kind) {
        this.activity = loadingActivity;
        this.kind = kind;
    }

    // Kind 1: the splash interstitial is closed, so the app moves on.
    @Override
    public final void run() {
        if (kind == 1) {
            new ActionRunnable(activity, 2).run();
        }
    }
}
