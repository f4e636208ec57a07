/*
 * Dialog button handler that, on API level 33 (TIRAMISU) or higher, asks the PermissionsActivity's
 * permissionManager to launch a request for android.permission.POST_NOTIFICATIONS. On lower levels
 * a click does nothing, since that runtime permission exists only from level 33 on. Which button
 * was pressed is not checked.
 */
package app.handlers;

import android.content.DialogInterface;
import android.os.Build;

import com.app.recover.activities.PermissionsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * Activity whose permissionManager receives the request; onClick rejects a null value.
     */
    public final PermissionsActivity activity;

    public PermissionDialogClickListener(PermissionsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionsActivity permissionsActivity = PermissionDialogClickListener.this.activity;
        final PermissionsActivity.Companion Companion = PermissionsActivity.Companion;
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsActivity.permissionManager.initPermissionsLaunch("android.permission.POST_NOTIFICATIONS");
        }
    }
}
