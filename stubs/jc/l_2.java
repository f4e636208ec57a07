// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: j is invoke.
package jc;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object it);

    @Override
    default Object invoke(Object it) {
        return j(it);
    }
}
