/*
 * Runs one of two calls chosen by kind: kind 0 refreshes a PremiumActivity and returns null, and
 * any other kind returns the result of c on a gb.l_2 target.
 */
package app.handlers;

import com.app.recover.activities.PremiumActivity;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumCallable implements Callable {
    // Selects which of the wrapped calls runs.
    public final int kind;
    public final Object target;

    public PremiumCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.kind == 0) {
            PremiumActivity activity = (PremiumActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.refreshPremium();
            return null;
        }
        // Every kind other than 0 lands here, so a PremiumActivity target with kind 1 fails the
        // cast.
        return ((gb.l_2) this.target).c();
    }
}
