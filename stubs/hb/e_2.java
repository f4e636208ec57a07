// Stand-in for Firebase Remote Config's ConfigCacheClient under its shrunk name: c cached container task, b storage.
package hb;

public final class e_2 {
    public w7.z_2 c;
    public final l_2 b;

    public e_2(l_2 storage) {
        b = storage;
    }
}
