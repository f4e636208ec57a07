package app.media.viewmodels

import android.app.Activity
import android.os.Build
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicturesLoader(private val viewModel: StatusImagesViewModel, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pictures = if (Build.VERSION.SDK_INT >= 29) {
            val tree = activity.contentResolver.persistedUriPermissions.firstOrNull()?.uri
            if (tree == null) arrayListOf()
            else ArrayList(viewModel.queryPicturesForQ(activity, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))))
        } else StatusFiles.inFolder(StatusFiles.folder(activity), ".jpg")
        withContext(Dispatchers.Main) { viewModel.picturesLiveData.value = pictures }
    }
}
