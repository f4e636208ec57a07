/*
 * Handles a snackbar action on MainActivity: only kind 0 does anything, calling into the
 * activity's appUpdateManager, and only then is the target cast.
 */
package app.handlers;

import android.view.View;

import com.app.recover.activities.MainActivity;

// The update snackbar's RESTART action: kind 0 installs the downloaded update.
public final class RestartClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RestartClickListener(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ((MainActivity) this.target).appUpdateManager.e();
        }
    }
}
