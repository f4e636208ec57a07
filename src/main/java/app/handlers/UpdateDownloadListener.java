/*
 * Receives InstallState updates for MainActivity. When c() returns 11, it logs a message, shows an
 * indefinite Snackbar on the drawer layout with a RESTART action, and then passes
 * installStateListener to appUpdateManager.a. Any other status value is ignored.
 */
package app.handlers;

import android.util.Log;

import com.app.recover.activities.MainActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadListener implements k9.a_2
{
    public final MainActivity activity;

    public UpdateDownloadListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(Object state) {
        InstallState installState = (InstallState) state;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only status 11 leads to any action; every other value returns with nothing changed.
        if (installState.c() == 11) {
            Log.d(mainActivity.TAG, "An update has been downloaded");
            // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or its RESTART action,
            // handled by RestartClickListener with type 0, is tapped.
            Snackbar s = Snackbar.k(mainActivity.findViewById(R.id.drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            s.l("RESTART",
                    new RestartClickListener(mainActivity, 0)
            );
            // The action text takes colorPrimary; the cast requires the first child of s.i to be a
            // SnackbarContentLayout.
            int color = mainActivity.getResources().getColor(R.color.colorPrimary);
            ((SnackbarContentLayout) s.i.getChildAt(0)).getActionView().setTextColor(color);
            // The bar is shown only after the action and its color are set, so it appears fully
            // configured.
            s.m();
            g9.b_2 appUpdateManager = mainActivity.appUpdateManager;
            if (appUpdateManager != null) {
                UpdateDownloadListener listener = mainActivity.installStateListener;
                // installStateListener must be set on the activity, or checkNotNull fails before a
                // is called.
                Intrinsics.checkNotNull(listener);
                appUpdateManager.a(listener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
