package h0;

import com.app.recover.activities.LoadingActivity;

import z3.LoadingBinding;

public final class ProgressStep implements Runnable {
    public final kc.q_2 progress;
    public final LoadingActivity activity;
    public final int kind;

    public ProgressStep(kc.q_2 progress, LoadingActivity loadingActivity, int kind) {
        this.progress = progress;
        this.activity = loadingActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            int percent = Math.min(progress.t, 100);
            LoadingBinding binding = activity.binding;
            binding.progressBar.setProgress(percent);
            binding.progressText.setText(percent + "%");
            if (percent == 100) {
                activity.routeNext();
            }
        }
    }
}
