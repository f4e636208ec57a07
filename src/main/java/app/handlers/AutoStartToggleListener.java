/*
 * Reacts to the auto-start switch on the permissions screen. When the switch is turned on and the
 * activity reports auto-start as available, it picks a manufacturer-specific settings activity by
 * Build.MANUFACTURER and aims an intent at it. It launches that intent only if the package manager
 * resolves it. Just before launching, it commits the checkBrandPermission flag to the activity's
 * preferences, so the flag is written only on the path that opens a screen. Turning the switch off
 * does nothing.
 */
package app.handlers;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.CompoundButton;

import com.app.recover.activities.PermissionsActivity;

import e4.AppPreferences;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoStartToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public AutoStartToggleListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        // Both conditions must hold. Unchecking the switch, or a device where
        // isAutoStartAvailable() is false, changes nothing.
        if (permissionsActivity.isAutoStartAvailable() && isChecked) {
            // The name comparisons below ignore case, so a value such as XIAOMI or Xiaomi matches
            // the first branch.
            String manufacturer = Build.MANUFACTURER;
            try {
                Intent intent = new Intent();
                // Open the vendor-specific auto-start settings screen.
                if (StringsKt.equals("xiaomi", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if (StringsKt.equals("oppo", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if (StringsKt.equals("vivo", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if (StringsKt.equals("Letv", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if (StringsKt.equals("Honor", manufacturer, true)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                }
                // For a manufacturer outside the five matched names the intent stays empty.
                // Whatever this query returns, the launch below happens only when the list holds
                // at least one activity.
                List<ResolveInfo> queryIntentActivities = permissionsActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
                if (queryIntentActivities.size() > 0) {
                    AppPreferences appPreferences = permissionsActivity.pref;
                    if (appPreferences != null) {
                        appPreferences.editor.putBoolean("checkBrandPermission", true);
                        // commit() writes synchronously, so the flag is stored before
                        // startActivity is called.
                        appPreferences.editor.commit();
                        permissionsActivity.startActivity(intent);
                        return;
                    }
                    // Reached only when pref was never initialized; the helper throws instead of
                    // launching the settings screen.
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
            } catch (Exception e) {
                // Exceptions from querying or starting the vendor screen are only printed. The
                // switch keeps its checked state and no screen opens.
                e.printStackTrace();
            }
        }
    }
}
