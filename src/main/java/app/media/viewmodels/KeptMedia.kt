/*
 * Finds deleted media by keeping copies. keepNew mirrors the app's media folders of five kinds
 * into a Kept folder under the app's external files directory. deleted later lists the kept copies
 * whose original no longer exists. Both sides match files by their path relative to the kind
 * folder, so the mirror keeps the same sub-folders. The DeletedKindLoader subclasses each run
 * deleted for one kind inside a coroutine.
 */
package app.media.viewmodels

import android.content.Context
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineScope

object KeptMedia {
    private val kinds = arrayOf("Images", "Video", "Voice Notes", "Documents", "Audio")

    fun source(appType: String, kind: String): File {
        // Only the exact string "WhatsAppBusiness" selects the business folders; any other app
        // type maps to the default ones.
        val app = if (appType == "WhatsAppBusiness") "WhatsApp Business" else "WhatsApp"
        val pkg = if (appType == "WhatsAppBusiness") "com.whatsapp.w4b" else "com.whatsapp"
        // Example: app type "WhatsApp" and kind "Images" give
        // Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images under external storage.
        return File(Environment.getExternalStorageDirectory(), "Android/media/$pkg/$app/Media/$app $kind")
    }

    /**
     * Kept copies are split by app type and kind, so the two app types never share copies.
     */
    fun kept(context: Context, appType: String, kind: String) =
        File(context.getExternalFilesDir(null), "Kept/$appType/$kind")

    // Copies each media file that has no kept copy yet, with its sub-folder and time.
    @JvmStatic
    fun keepNew(context: Context, appType: String) {
        for (kind in kinds) {
            val from = source(appType, kind)
            val to = kept(context, appType, kind)
            // Walks sub-folders and skips names that start with a dot; a missing source folder
            // passes no file through the isFile check.
            from.walkTopDown().filter { it.isFile && !it.name.startsWith(".") }.forEach {
                // Example: Sent/a.jpg under the Images source becomes
                // Kept/<type>/Images/Sent/a.jpg.
                val copy = File(to, it.relativeTo(from).path)
                // An existing copy is never overwritten, so a later file with the same name keeps
                // its first copy; copyTo creates missing folders, and the copy takes the
                // original's time.
                if (!copy.exists()) it.copyTo(copy).setLastModified(it.lastModified())
            }
        }
    }

    // Adds the kept copies of this kind whose original is gone.
    fun deleted(context: Context, appType: String, kind: String, list: ArrayList<MediaFile>) {
        val from = source(appType, kind)
        val dir = kept(context, appType, kind)
        // A copy counts as deleted when its relative path is missing under the source, so a
        // renamed or moved original also shows up; each entry starts unmarked and unsaved, with
        // the copy's path and the time keepNew gave it.
        dir.walkTopDown().filter { it.isFile && !File(from, it.relativeTo(dir).path).exists() }
            .forEach { list.add(MediaFile(it.name, it.path, it.lastModified(), false, false)) }
    }
}

// The loaders DeletedMediaViewModel runs with withContext: each fills its list with the deleted media of its kind.
open class DeletedKindLoader(
    private val context: Context,
    private val type: String,
    private val list: ArrayList<MediaFile>,
    private val kind: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Adds to the shared list without clearing it, so running a loader twice lists each file
     * twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = KeptMedia.deleted(context, type, kind, list)
}

class DeletedAudioLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Voice Notes")
class DeletedImagesLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Images")
class DeletedVideosLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Video")
class DeletedDocumentsLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Documents")
class DeletedOtherLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Audio")
