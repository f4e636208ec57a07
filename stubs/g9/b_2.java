// Stand-in for Play In-App Update's AppUpdateManager under its shrunk names: with no store here no update is available, so no install state ever reaches a listener; a/b unregister/register, c startUpdateFlow, d getAppUpdateInfo, e completeUpdate.
package g9;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

public final class b_2 {
    public b_2(Context context) {
    }

    public void a(k9.a_2 listener) {
    }

    public void b(k9.a_2 listener) {
    }

    public void c(a_2 info, Activity activity) throws IntentSender.SendIntentException {
    }

    public w7.i_2 d() {
        return w7.l_2.e(new a_2(1));
    }

    public w7.i_2 e() {
        return w7.l_2.d(new IllegalStateException("No downloaded update to install"));
    }
}
