// Stand-in for UMP's internal error under its shrunk name: a turns it into a FormError.
package l7;

public class d1_2 {
    private final int code;
    private final String message;

    public d1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public o9.e_2 a() {
        return new o9.e_2(code, message);
    }
}
