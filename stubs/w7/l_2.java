// Stand-in for Play services' Tasks under its shrunk name: e is forResult, d is forException.
package w7;

public final class l_2 {
    public static i_2 e(Object result) {
        return new z_2(result, null);
    }

    public static i_2 d(Exception exception) {
        return new z_2(null, exception);
    }
}
