// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name (j, i, g, A), plus D: Play Billing's log-record builder merged here by the shrinker.
package p2;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object D(int reason, int operation, com.android.billingclient.api.c_2 result) {
        return "billing reason " + reason + ", operation " + operation + ", response " + result.a;
    }
}
