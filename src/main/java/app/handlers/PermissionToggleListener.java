/*
 * Handles the permissions switch. Turning it on while any listed permission is missing requests
 * the whole PermissionsActivity.permissions set with request code 10. In every other case,
 * including turning the switch off, a task is posted to the main looper one second later.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import androidx.core.app.ActivityCompat;

import com.app.recover.activities.PermissionsActivity;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public PermissionToggleListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        // hasPermissions receives a copy of the shared array, so it cannot change
        // PermissionsActivity.permissions.
        if (isChecked && !permissionsActivity.hasPermissions(permissionsActivity, Arrays.copyOf(PermissionsActivity.permissions, PermissionsActivity.permissions.length))) {
            ActivityCompat.requestPermissions(permissionsActivity, PermissionsActivity.permissions, 10);
            return;
        }
        // A new Handler is made for each toggle, so a later toggle does not cancel a delayed post
        // from an earlier one.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new androidx.activity.n_2(permissionsActivity, 5), 1000L);
    }
}
