package app.handlers;

import app.tasks.ActionRunnable;
import com.app.recover.activities.LoadingActivity;

public final class ActionCallback implements Runnable {
    public final LoadingActivity activity;
    public final int kind;

    public ActionCallback(LoadingActivity loadingActivity, int kind) {
        this.activity = loadingActivity;
        this.kind = kind;
    }

    // Kind 2: the splash interstitial is closed, so the app moves on.
    @Override
    public final void run() {
        if (kind == 2) {
            new ActionRunnable(activity, 2).run();
        }
    }
}
