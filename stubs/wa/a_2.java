// Stand-in for Firebase's Deferred under its shrunk name: a_3 is its DeferredHandler (b = handle).
package wa;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
