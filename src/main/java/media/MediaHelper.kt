package media

import android.provider.DocumentsContract

class MediaHelper {
    companion object PermissionConstantsCompanion {
        @JvmField val permissionConstants = this
        @JvmField var whatsAppSelected = false

        // Above SDK 29 statuses are read only through the folder the user grants.
        @JvmField val storagePermission = statusesFolder("com.whatsapp", "WhatsApp")
        @JvmField val businessStoragePermission = statusesFolder("com.whatsapp.w4b", "WhatsApp Business")

        private fun statusesFolder(pkg: String, app: String) = DocumentsContract.buildTreeDocumentUri(
            "com.android.externalstorage.documents", "primary:Android/media/$pkg/$app/Media/.Statuses"
        ).toString()
    }
}
