// Stand-in for a shrinker-merged lambda class of androidx.activity: kind 5 re-checks the permissions on PermissionsActivity.
package androidx.activity;

import com.app.recover.activities.PermissionsActivity;

public final class n_2 implements Runnable {
    private final Object target;
    private final int kind;

    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((PermissionsActivity) target).loadPermissions();
        }
    }
}
