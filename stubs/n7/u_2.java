// Stand-in for Play Billing's internal logger under its shrunk name: e is a warning.
package n7;

import android.util.Log;

public final class u_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
