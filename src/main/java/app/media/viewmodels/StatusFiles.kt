/*
 * Locates status files and the app's saved copies. tree picks the persisted document tree for the
 * app type stored in AppPreferences. list reads statuses through that tree when one is granted,
 * and otherwise from a .Statuses folder, so a MediaFile path is either a content Uri string or a
 * plain file path. uri and filePath accept both forms, and save copies either form into Saved.
 */
package app.media.viewmodels

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import e4.AppPreferences
import java.io.File
import media.MediaHelper
import utils.UriPathResolver

object StatusFiles {
    fun saved(context: Context) = File(context.getExternalFilesDir(null), "Saved")

    /**
     * listFiles returns null for a missing folder, and orEmpty turns that into an empty list; ext
     * is a plain suffix, so "" matches every file.
     */
    fun inFolder(folder: File, ext: String) = ArrayList(
        folder.listFiles { f -> f.name.endsWith(ext) }.orEmpty().map { MediaFile(it.name, it.path, it.lastModified(), false, false) })

    // The granted statuses tree (asked above SDK 29) of the app type the status saver was opened for.
    fun tree(context: Context): Uri? {
        val folder = if (AppPreferences(context).getAppType() == "WhatsAppBusiness") MediaHelper.businessStoragePermission else MediaHelper.storagePermission
        // Matches the exact Uri string and returns null when no persisted grant matches, which
        // makes list fall back to the file system.
        return context.contentResolver.persistedUriPermissions.firstOrNull { it.uri.toString() == folder }?.uri
    }

    fun list(context: Context, ext: String): ArrayList<MediaFile> {
        // source with an empty kind ends in "Media/<app> " with a trailing space, so its
        // parentFile is the Media folder, and .Statuses is looked up inside it.
        val tree = tree(context)
            ?: return inFolder(File(KeptMedia.source(AppPreferences(context).getAppType(), "").parentFile, ".Statuses"), ext)
        val files = arrayListOf<MediaFile>()
        // Only the direct children of the tree's root are queried, not sub-folders.
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        context.contentResolver.query(children, arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED), null, null, null)?.use {
            // Column indexes follow the projection order: 0 is the id, 1 the display name, 2 the
            // last modified time.
            while (it.moveToNext()) if (it.getString(1).endsWith(ext))
                // The stored path is a document Uri string, which uri and filePath recognise by
                // its content: prefix.
                files.add(MediaFile(it.getString(1), DocumentsContract.buildDocumentUriUsingTree(tree, it.getString(0)).toString(), it.getLong(2), false, false))
        }
        return files
    }

    fun uri(path: String): Uri = if (path.startsWith("content:")) Uri.parse(path) else Uri.fromFile(File(path))

    /**
     * Plain paths pass through unchanged; content Uris are resolved by UriPathResolver.
     */
    fun filePath(context: Context, path: String) = if (path.startsWith("content:")) UriPathResolver().getPath(context, Uri.parse(path)) else path

    fun save(context: Context, file: MediaFile) {
        // mkdirs creates Saved on the first save, and an existing file of the same name is
        // overwritten.
        val out = File(saved(context).apply { mkdirs() }, file.name)
        // use closes both streams even when copying fails.
        context.contentResolver.openInputStream(uri(file.path))!!.use { input -> out.outputStream().use { input.copyTo(it) } }
    }
}
