/*
 * Receives the update-info object from an update check and picks one of two paths. If field a is 2
 * and a(...) gives a non-null result, the info and activity go to MainActivity's
 * appUpdateManager.c, and installStateListener then goes to b. Otherwise, a toast reports that no
 * update is available, but only while navigationLocked is set. A missing appUpdateManager raises
 * UninitializedPropertyAccessException, and a SendIntentException from c is printed and swallowed.
 */
package app.handlers;

import android.content.IntentSender;
import android.widget.Toast;

import com.app.recover.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback, so super(1) is used. Every path that doesn't throw returns Unit.INSTANCE.
 */
public final class AppUpdateCheckFunction extends Lambda<Object> implements Function1<Object, Object>
{

    public final MainActivity activity;


    public AppUpdateCheckFunction(MainActivity activity)
    {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        g9.a_2 appUpdateInfo = (g9.a_2) it;
        // If either test fails, control goes to the toast branch rather than the update manager.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(g9.c_2.c()) != null) {
            try {
                MainActivity mainActivity = this.activity;
                g9.b_2 appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.c(
                            appUpdateInfo, mainActivity);
                    MainActivity mainActivity2 = this.activity;
                    g9.b_2 appUpdateManager2 = mainActivity2.appUpdateManager;
                    if (appUpdateManager2 != null) {
                        UpdateDownloadListener listener = mainActivity2.installStateListener;
                        // installStateListener must already be assigned on the activity, or
                        // checkNotNull fails before b is reached.
                        Intrinsics.checkNotNull(listener);
                        appUpdateManager2.b(listener);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        // The call above never returns; throw null only marks the branch as
                        // ending.
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            MainActivity mainActivity3 = this.activity;
            // The flag is cleared before the toast, so one set flag produces one message; while
            // the flag is false, this branch shows nothing.
            if (mainActivity3.navigationLocked) {
                mainActivity3.navigationLocked = false;
                Toast.makeText(this.activity, "No Update Available!",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
        return Unit.INSTANCE;
    }
}
