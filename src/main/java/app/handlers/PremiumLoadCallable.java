package app.handlers;

import com.app.recover.activities.PremiumActivity;

import java.util.concurrent.Callable;

/**
 * Callable that refreshes premium state and returns null. It does the same work as PremiumCallable
 * with kind 0.
 */
public final class PremiumLoadCallable implements Callable {
    public final PremiumActivity activity;

    public PremiumLoadCallable(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PremiumActivity activity = this.activity;
        int i = PremiumActivity.DEFAULT_INT;
        p2.b_2.j(activity, "this$0");
        activity.refreshPremium();
        return null;
    }
}
