// Stand-in for androidx Fragment, hosted on android.app.Fragment; Y, p and h0 are the shrunk names the code calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

public class Fragment extends android.app.Fragment {
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context Y() {
        return requireContext();
    }

    public final Context p() {
        return getContext();
    }

    public final void h0(Intent intent) {
        startActivity(intent);
    }
}
