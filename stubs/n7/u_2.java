// Stand-in for Play Billing's internal logger under its shrunk name: e is a warning, D builds a log record.
package n7;

import android.util.Log;

public final class u_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static Object D(int reason, int operation, com.android.billingclient.api.c_2 result) {
        return "billing reason " + reason + ", operation " + operation + ", response " + result.a;
    }
}
