package h0;

import app.tasks.ActionRunnable;
import com.app.recover.activities.LoadingActivity;
import kotlin.jvm.internal.Ref;

public final class ProgressStep implements Runnable {
    public final Ref.IntRef progress;
    public final LoadingActivity activity;
    public final int kind;

    public ProgressStep(Ref.IntRef progress, LoadingActivity loadingActivity, int kind) {
        this.progress = progress;
        this.activity = loadingActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            int percent = progress.element;
            activity.binding.loadingView.setProgress(percent);
            // Loading ends here, so a later step that also reads 100 opens nothing.
            if (percent == 100 && activity.isActive) {
                activity.isActive = false;
                new ActionRunnable(activity, 2).run();
            }
        }
    }
}
