package app.handlers;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.CompoundButton;

import com.app.recover.activities.PermissionsActivity;

import e4.AppPreferences;

import java.util.List;

public final class AutoStartToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionsActivity activity;

    public AutoStartToggleListener(PermissionsActivity permissionsActivity) {
        this.activity = permissionsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PermissionsActivity permissionsActivity = this.activity;
        p2.b_2.j(permissionsActivity, "this$0");
        if (permissionsActivity.isAutoStartAvailable() && isChecked) {
            String str = Build.MANUFACTURER;
            try {
                Intent intent = new Intent();
                String str2 = "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)";
                // Open the vendor-specific auto-start settings screen.
                if (rc.h_2.Y("xiaomi", str, true)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if (rc.h_2.Y("oppo", str, true)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if (rc.h_2.Y("vivo", str, true)) {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if (rc.h_2.Y("Letv", str, true)) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if (rc.h_2.Y("Honor", str, true)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                }
                List<ResolveInfo> queryIntentActivities = permissionsActivity.getPackageManager().queryIntentActivities(intent, 65536);
                p2.b_2.i(queryIntentActivities, str2);
                if (queryIntentActivities.size() > 0) {
                    AppPreferences appPreferences = permissionsActivity.pref;
                    if (appPreferences != null) {
                        appPreferences.editor.putBoolean("checkBrandPermission", true);
                        appPreferences.editor.commit();
                        permissionsActivity.startActivity(intent);
                        return;
                    }
                    p2.b_2.A("pref");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
