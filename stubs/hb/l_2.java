// Stand-in for Firebase Remote Config's ConfigStorageClient under its shrunk name: a context, b file name.
package hb;

import android.content.Context;

public final class l_2 {
    public final Context a;
    public final String b;

    public l_2(Context context, String fileName) {
        a = context;
        b = fileName;
    }
}
