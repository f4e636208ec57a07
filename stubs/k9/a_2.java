// Stand-in for Play In-App Update's InstallStateUpdatedListener under its shrunk name: a is onStateUpdate.
package k9;

public interface a_2 {
    void a(Object state);
}
