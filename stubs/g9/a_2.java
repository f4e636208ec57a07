// Stand-in for Play In-App Update's AppUpdateInfo under its shrunk name: a is updateAvailability (2 = available), a(options) non-null if that flow can start.
package g9;

public final class a_2 {
    public final int a;

    public a_2(int updateAvailability) {
        a = updateAvailability;
    }

    public Object a(c_2 options) {
        return a == 2 ? options : null;
    }
}
