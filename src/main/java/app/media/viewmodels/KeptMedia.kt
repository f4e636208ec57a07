package app.media.viewmodels

import android.content.Context
import android.os.Environment
import java.io.File

object KeptMedia {
    private val kinds = arrayOf("Images", "Video", "Voice Notes", "Documents", "Audio")

    fun source(appType: String, kind: String): File {
        val business = appType == "WhatsAppBusiness"
        val app = if (business) "WhatsApp Business" else "WhatsApp"
        val pkg = if (business) "com.whatsapp.w4b" else "com.whatsapp"
        return File(Environment.getExternalStorageDirectory(), "Android/media/$pkg/$app/Media/$app $kind")
    }

    fun kept(context: Context, appType: String, kind: String) =
        File(context.getExternalFilesDir(null), "Kept/$appType/$kind")

    // Copies each media file of the messenger that has no kept copy yet, keeping its sub-folder and time.
    @JvmStatic
    fun keepNew(context: Context, appType: String) {
        for (kind in kinds) {
            val from = source(appType, kind)
            val to = kept(context, appType, kind)
            from.walkTopDown().filter { it.isFile && !it.name.startsWith(".") }.forEach {
                val copy = File(to, it.relativeTo(from).path)
                if (!copy.exists()) {
                    it.copyTo(copy)
                    copy.setLastModified(it.lastModified())
                }
            }
        }
    }

    // Adds the kept copies of this kind whose original is gone.
    fun deleted(context: Context, appType: String, kind: String, list: ArrayList<MediaFile>) {
        val from = source(appType, kind)
        val dir = kept(context, appType, kind)
        dir.walkTopDown().filter { it.isFile && !File(from, it.relativeTo(dir).path).exists() }
            .forEach { list.add(MediaFile(it.name, it.path, it.lastModified(), false, false)) }
    }
}
