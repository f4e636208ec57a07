package app.media.viewmodels

import android.content.Context
import kotlinx.coroutines.CoroutineScope

open class DeletedKindLoader(
    private val context: Context,
    private val type: String,
    private val list: ArrayList<MediaFile>,
    private val kind: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = KeptMedia.deleted(context, type, kind, list)
}

class DeletedAudioLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Voice Notes")
class DeletedImagesLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Images")
class DeletedVideosLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Video")
class DeletedDocumentsLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Documents")
class DeletedOtherLoader(c: Context, t: String, l: ArrayList<MediaFile>) : DeletedKindLoader(c, t, l, "Audio")
