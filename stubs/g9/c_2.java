// Stand-in for Play In-App Update's AppUpdateOptions under its shrunk name: c is defaultOptions for a flexible update.
package g9;

public final class c_2 {
    public static c_2 c() {
        return new c_2();
    }
}
