// Stand-in for UMP's main-thread assertion under its shrunk name.
package l7;

import android.os.Looper;

public class i0_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
