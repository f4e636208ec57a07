// Stand-in for Crashlytics' DisabledBreadcrumbSource under its shrunk name.
package da;

import android.util.Log;

public final class c_2 implements b_2 {
    @Override
    public void f(a_2 handler) {
        Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumb events.");
    }
}
