// Stand-in for Crashlytics' Utils under its shrunk name: a is the task-continuation executor.
package ea;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
