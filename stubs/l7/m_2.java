// Stand-in for UMP's consent form under its shrunk name: b loads it; with no server the form loads at once.
package l7;

public class m_2 {
    public void b(h6.f_2 onLoaded, f7.oc_2 onFailure) {
        onLoaded.a();
    }
}
