/*
 * Wraps a PermissionsActivity so its loadPermissions can run as a Callable; the result is always
 * null, so a caller learns only that the call completed or the exception it threw.
 */
package app.handlers;

import com.app.recover.activities.PermissionsActivity;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsCallable implements Callable {
    public final PermissionsActivity activity;

    public PermissionsCallable(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PermissionsActivity activity = this.activity;
        PermissionsActivity.Companion companion = PermissionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadPermissions();
        return null;
    }
}
