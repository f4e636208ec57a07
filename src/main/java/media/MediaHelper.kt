package media

import android.Manifest
import android.os.Build
import android.provider.DocumentsContract

class MediaHelper {
    companion object PermissionConstantsCompanion {
        @JvmField val permissionConstants = this
        @JvmField var whatsAppSelected = false

        // Above SDK 29 statuses are read only through the folder the user grants.
        @JvmField val storagePermission = statusesFolder("com.whatsapp", "WhatsApp")
        @JvmField val businessStoragePermission = statusesFolder("com.whatsapp.w4b", "WhatsApp Business")

        private fun statusesFolder(pkg: String, app: String): String =
            if (Build.VERSION.SDK_INT > 29) {
                DocumentsContract.buildTreeDocumentUri(
                    "com.android.externalstorage.documents", "primary:Android/media/$pkg/$app/Media/.Statuses"
                ).toString()
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
    }
}
