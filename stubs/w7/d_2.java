// Stand-in for Play services' OnCompleteListener under its shrunk name.
package w7;

public interface d_2 {
    void a(i_2 task);
}
