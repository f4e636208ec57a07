// Stand-in for androidx ActivityResultCallback under its shrunk name: c is onActivityResult.
package e;

public interface b_2 {
    void c(Object result);
}
