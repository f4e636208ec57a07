// Stand-in for UMP's ConsentInformation under its shrunk name: a_2/b_2 are the update failure/success listeners.
package o9;

import android.app.Activity;

public interface c_2 {
    void requestConsentInfoUpdate(Activity activity, b_2 onSuccess, a_2 onFailure);

    interface a_2 {
        void a(e_2 formError);
    }

    interface b_2 {
        void e();
    }
}
