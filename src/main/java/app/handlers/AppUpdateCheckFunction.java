package app.handlers;

import android.content.IntentSender;
import android.widget.Toast;

import com.app.recover.activities.MainActivity;

/**
 * Single-argument callback, so super(1) is used. Every path that doesn't throw returns yb.h_2.a.
 */
public final class AppUpdateCheckFunction extends kc.j_2 implements jc.l_2
{

    public final MainActivity activity;


    public AppUpdateCheckFunction(MainActivity activity)
    {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object j(Object it) {
        g9.a_2 appUpdateInfo = (g9.a_2) it;
        // Acts only when field a equals 2 and a(...) returns non-null.
        if (appUpdateInfo.a == 2 && appUpdateInfo.a(g9.c_2.c()) != null) {
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                MainActivity mainActivity = this.activity;
                g9.b_2 appUpdateManager = mainActivity.appUpdateManager;
                if (appUpdateManager != null) {
                    // The update flow starts first, and only then is the stored listener passed
                    // through b(). A null manager at either step throws.
                    appUpdateManager.c(
                            appUpdateInfo, mainActivity);
                    MainActivity mainActivity2 = this.activity;
                    g9.b_2 appUpdateManager2 = mainActivity2.appUpdateManager;
                    if (appUpdateManager2 != null) {
                        UpdateDownloadListener listener = mainActivity2.consentHelper;
                        p2.b_2.g(listener);
                        appUpdateManager2.b(listener);
                    } else {
                        p2.b_2.A("appUpdateManager");
                        throw null;
                    }
                } else {
                    p2.b_2.A("appUpdateManager");
                    throw null;
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // The toast shows only while navigationLocked is set. Clearing it means a repeat check
            // stays silent.
            MainActivity mainActivity3 = this.activity;
            if (mainActivity3.navigationLocked) {
                mainActivity3.navigationLocked = false;
                Toast.makeText(this.activity, "No Update Available!",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
        return yb.h_2.a;
    }
}
