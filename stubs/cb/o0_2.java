// Stand-in for Firebase Messaging's WithinAppServiceConnection under its shrunk name: a_2 is a BindRequest (a intent, a() finish).
package cb;

import android.content.Intent;

public final class o0_2 {
    public static final class a_2 {
        public final Intent a;
        public boolean finished;

        public a_2(Intent intent) {
            a = intent;
        }

        public void a() {
            finished = true;
        }
    }
}
