// Stand-in for Crashlytics' AnalyticsDeferredProxy under its shrunk name: b breadcrumb source, c handlers waiting for it.
package aa;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public volatile da.b_2 b = new da.c_2();
    public final List<da.a_2> c = new ArrayList<>();
}
