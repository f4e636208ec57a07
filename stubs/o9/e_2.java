// Stand-in for UMP's FormError under its shrunk name: a is the error code, b the message.
package o9;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        a = code;
        b = message;
    }
}
