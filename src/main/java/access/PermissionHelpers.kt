package access

import android.app.Activity

class PermissionHelpers {
    class PermissionHelper {
        // The "permission" is a folder the user granted through the system picker.
        fun hasPermission(activity: Activity, folder: String) =
            activity.contentResolver.persistedUriPermissions.any { it.uri.toString() == folder && it.isReadPermission }
    }

    companion object {
        @JvmField val instance = PermissionHelper()
    }
}
