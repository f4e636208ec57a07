// Stand-in for kotlin.text.StringsKt under its shrunk name: Y is equals(a, b, ignoreCase).
package rc;

public final class h_2 {
    public static boolean Y(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
