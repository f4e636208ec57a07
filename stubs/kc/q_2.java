// Stand-in for kotlin.jvm.internal.Ref.IntRef under its shrunk name: t is the element.
package kc;

public final class q_2 {
    public int t;
}
