/*
 * Lets a PremiumActivity's refreshPremium run as a Callable that returns null, matching kind 0 of
 * PremiumCallable but holding the activity with its own type so that no cast is needed.
 */
package app.handlers;

import com.app.recover.activities.PremiumActivity;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumLoadCallable implements Callable {
    public final PremiumActivity activity;

    public PremiumLoadCallable(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PremiumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.refreshPremium();
        return null;
    }
}
