// Stand-in for an R8 outlined helper under its shrunk name: a is new StringBuilder(text).
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
