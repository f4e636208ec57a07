// Stand-in for UMP's form component builder under its shrunk name: u is the form, e builds, b provides the form.
package k4;

public class t_2 {
    public l7.p_2 u;
    public final l7.o_2.a_2<l7.m_2> b = l7.m_2::new;

    public t_2 e() {
        return this;
    }
}
