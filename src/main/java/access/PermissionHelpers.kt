package access

import android.app.Activity
import android.content.pm.PackageManager

class PermissionHelpers {
    class PermissionHelper {
        // A content:// "permission" is a folder the user granted through the system picker.
        fun hasPermission(activity: Activity, permission: String): Boolean =
            if (permission.startsWith("content:")) {
                activity.contentResolver.persistedUriPermissions.any { it.uri.toString() == permission && it.isReadPermission }
            } else {
                activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
            }
    }

    companion object {
        @JvmField val instance = PermissionHelper()
    }
}
