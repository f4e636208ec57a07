// Stand-in for androidx ActivityCompat: requestPermissions.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Null or empty permission names are passed on unchecked, unlike ActivityCompat, which
        // throws IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
