// Stand-in for appcompat AlertDialog under its shrunk name; nested a_2 is its Builder (d positive, c negative, b icon, e show).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void d(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
        }

        public void c(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
        }

        public void b(int iconId) {
            builder.setIcon(iconId);
        }

        public AlertDialog e() {
            AlertDialog dialog = builder.setTitle(a.e).setMessage(a.g).setCancelable(a.l).create();
            dialog.show();
            return dialog;
        }
    }
}
