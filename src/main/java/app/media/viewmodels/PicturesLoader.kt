/*
 * Loads the status pictures for StatusImagesViewModel. Without a granted tree, it lists .jpg files
 * through StatusFiles.list; with one, it has the view model query the tree's root document.
 */
package app.media.viewmodels

import android.app.Activity
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicturesLoader(private val viewModel: StatusImagesViewModel, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tree = StatusFiles.tree(activity)
        val pictures = if (tree == null) StatusFiles.list(activity, ".jpg")
        else ArrayList(viewModel.queryPicturesForQ(activity, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))))
        // LiveData.value may only be set on the main thread, hence the switch.
        withContext(Dispatchers.Main) { viewModel.picturesLiveData.value = pictures }
    }
}
