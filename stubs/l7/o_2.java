// Stand-in for UMP's consent-form loader under its shrunk name: c holds the cached form (none is ever required here), a builds the form component.
package l7;

import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public final AtomicReference<p_2> c = new AtomicReference<>();
    public final a_2<k4.t_2> a = k4.t_2::new;

    public interface a_2<T> {
        T a();
    }
}
