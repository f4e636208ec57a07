// Stand-in for Firebase Remote Config's ConfigContainer under its shrunk name: d is the ABT experiments array.
package hb;

import org.json.JSONArray;

public final class f_2 {
    public final JSONArray d;

    public f_2(JSONArray abtExperiments) {
        d = abtExperiments;
    }
}
