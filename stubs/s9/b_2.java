// Stand-in for Firebase A/B Testing's FirebaseABTesting under its shrunk name: d is replaceAllExperiments.
package s9;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public void d(List<Map<String, String>> replacement) throws a_2 {
        for (Map<String, String> experiment : replacement) {
            if (!experiment.containsKey("experimentId") || !experiment.containsKey("variantId")) {
                throw new a_2("The experiment is missing a required key.");
            }
        }
        experiments.clear();
        experiments.addAll(replacement);
    }
}
