// Stand-in for Play In-App Review's ReviewManager under its shrunk names: b is requestReviewFlow, a launchReviewFlow; both succeed.
package l9;

import android.app.Activity;

public final class f_2 {
    public w7.i_2 b() {
        return w7.l_2.e(new b_2());
    }

    public w7.i_2 a(Activity activity, b_2 reviewInfo) {
        return w7.l_2.e(null);
    }
}
