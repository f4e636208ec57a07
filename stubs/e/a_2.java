// Stand-in for androidx ActivityResult under its shrunk name: t is the result code, u the data.
package e;

import android.content.Intent;

public final class a_2 {
    public final int t;
    public final Intent u;

    public a_2(int resultCode, Intent data) {
        this.t = resultCode;
        this.u = data;
    }
}
