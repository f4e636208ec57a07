/*
 * Appends every file of the app's Saved folder to files without clearing it; an empty suffix
 * matches every name.
 */
package app.media.viewmodels

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SavedGalleryLoader(private val context: Context, type: String, private val files: ArrayList<MediaFile>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        files.addAll(StatusFiles.inFolder(StatusFiles.saved(context), ""))
    }
}
