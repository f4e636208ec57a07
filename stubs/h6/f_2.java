// Stand-in for UMP's form-load success listener under its shrunk name: a shows the form, which is dismissed at once.
package h6;

import android.app.Activity;

public class f_2 {
    private final o9.b_2.a_2 dismissedListener;

    public f_2(Activity activity, o9.b_2.a_2 dismissedListener) {
        this.dismissedListener = dismissedListener;
    }

    public void a() {
        dismissedListener.a(null);
    }
}
