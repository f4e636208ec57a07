// Stand-in for androidx ActivityCompat under its shrunk name: d is requestPermissions.
package e0;

import android.app.Activity;

public final class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
