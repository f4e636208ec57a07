// Stand-in for Firebase Remote Config's RemoteConfigComponent under its shrunk name: c is getDefault.
package gb;

public final class l_2 {
    public Object c() {
        return d_2.getInstance();
    }
}
