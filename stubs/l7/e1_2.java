// Stand-in for UMP's ConsentInformation implementation under its shrunk name: no consent is required here, so an update succeeds and a (canRequestAds) turns true.
package l7;

import android.app.Activity;

public class e1_2 implements o9.c_2 {
    private boolean updated;

    @Override
    public void requestConsentInfoUpdate(Activity activity, o9.c_2.b_2 onSuccess, o9.c_2.a_2 onFailure) {
        updated = true;
        onSuccess.e();
    }

    public boolean a() {
        return updated;
    }
}
