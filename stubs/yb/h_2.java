// Stand-in for kotlin.Unit under its shrunk name.
package yb;

public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
