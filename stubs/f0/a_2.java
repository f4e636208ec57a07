// Stand-in for androidx ContextCompat under its shrunk name: b is getColor.
package f0;

import android.content.Context;

public final class a_2 {
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
