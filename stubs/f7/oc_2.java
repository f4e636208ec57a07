// Stand-in for a shrinker-merged UMP lambda under its shrunk name: kind 13 forwards a form-load error to the dismissed listener.
package f7;

public class oc_2 {
    private final Object target;
    private final int kind;

    public oc_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void i(o9.e_2 formError) {
        if (kind == 13) {
            ((o9.b_2.a_2) target).a(formError);
        }
    }
}
