// Stand-in for Play services' Continuation under its shrunk name.
package w7;

public interface a_2 {
    Object h(i_2 task);
}
