package app.handlers;

import android.util.Log;

import com.app.recover.activities.MainActivity;

/**
 * Only logs when a non-null item is selected. It changes no state, and a null item is ignored.
 */
public final class NavItemSelectedListener implements o9.b_2.a_2
{

    public final MainActivity activity;

    public NavItemSelectedListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void a(o9.e_2 item) {
        MainActivity mainActivity = this.activity;
        int defaultValue = MainActivity.DEFAULT_INT;
        p2.b_2.j(mainActivity, "this$0");
        if (item != null) {
            Log.e(mainActivity.TAG, "nav Item Clicked: ");
        }
    }
}
