// Stand-in for UMP's internal component holder under its shrunk name: B gets it, C the consent information, D the form loader.
package l7;

import android.content.Context;

public class u_2 {
    private static u_2 instance;
    private final e1_2 consentInformation = new e1_2();
    private final o_2 formLoader = new o_2();

    public static synchronized u_2 B(Context context) {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    public e1_2 C() {
        return consentInformation;
    }

    public o_2 D() {
        return formLoader;
    }
}
