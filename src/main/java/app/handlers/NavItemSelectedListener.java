package app.handlers;

import android.util.Log;

import com.app.recover.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs when the form closes with a non-null error. It changes no state, and a null error is ignored.
 */
public final class NavItemSelectedListener implements o9.b_2.a_2
{

    public final MainActivity activity;

    public NavItemSelectedListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(o9.e_2 formError) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (formError != null) {
            Log.e(mainActivity.TAG, "nav Item Clicked: ");
        }
    }
}
