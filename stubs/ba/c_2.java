// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy under its shrunk name: b holds the available native component.
package ba;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
