package app.media.viewmodels

import android.app.Activity
import android.os.Build
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PicturesLoader(private val viewModel: StatusImagesViewModel, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tree = activity.contentResolver.persistedUriPermissions.firstOrNull()?.uri
        val pictures = if (Build.VERSION.SDK_INT < 29 || tree == null) StatusFiles.list(activity, ".jpg")
        else ArrayList(viewModel.queryPicturesForQ(activity, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))))
        withContext(Dispatchers.Main) { viewModel.picturesLiveData.value = pictures }
    }
}
