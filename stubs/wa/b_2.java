// Stand-in for Firebase's inject Provider under its shrunk name.
package wa;

public interface b_2 {
    Object get();
}
