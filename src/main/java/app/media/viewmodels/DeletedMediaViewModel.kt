/*
 * Loads deleted media files of one category and publishes them through the files LiveData.
 * loadFiles launches a coroutine in viewModelScope, reads the Int held by the type LiveData and
 * calls one of five private suspend loaders. Each loader starts with an empty list, lets a loader
 * object fill it on the IO dispatcher, sorts it with mediaComparator and assigns it to files on
 * the scope's dispatcher. The type LiveData must be set before loadFiles, while the String type
 * argument is passed to the loader unchanged.
 */
package app.media.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.mediaComparator

class DeletedMediaViewModel : ViewModel()
{
    @JvmField
    val type: MutableLiveData<Int> = MutableLiveData()
    /**
     * Created on first access, so observers and every loader share the same LiveData instance.
     */
    val files by lazy { MutableLiveData<List<MediaFile>>() }

    /**
     * Returns null until a value has been posted or set on type.
     */
    fun getType(): Int?
    {
        return type.value
    }

    private suspend fun loadDeletedAudio( context: Context, type: String )
    {
        val audios = arrayListOf<MediaFile>()
        try
        {
            // The loader fills the list on the IO dispatcher. A NullPointerException is caught
            // so that the list, possibly partial or empty, is still sorted and published.
            withContext( Dispatchers.IO, DeletedAudioLoader( context, type, audios ) )
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
        // This runs only after withContext has returned, so sorting never overlaps the loader's
        // writes to the list.
        Collections.sort( audios, mediaComparator )
        // Assigning value needs the main thread, which holds because viewModelScope dispatches on
        // the main dispatcher; each load replaces the whole list with a single new value.
        this.files.value = audios
    }

    /**
     * Same steps as loadDeletedAudio, with DeletedImagesLoader filling the list.
     */
    private suspend fun loadDeletedImages( context: Context, type: String )
    {
        val images = arrayListOf<MediaFile>()
        try
        {
            withContext( Dispatchers.IO, DeletedImagesLoader( context, type, images ) )
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
        Collections.sort( images, mediaComparator )
        this.files.value = images
    }

    /**
     * Same steps as loadDeletedAudio, with DeletedVideosLoader filling the list.
     */
    private suspend fun loadDeletedVideos( context: Context, type: String )
    {
        val videos = arrayListOf<MediaFile>()
        try
        {
            withContext( Dispatchers.IO, DeletedVideosLoader( context, type, videos ) )
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
        Collections.sort( videos, mediaComparator )
        this.files.value = videos
    }

    private suspend fun loadDeletedDocuments( context: Context, type: String )
    {
        val documents = arrayListOf<MediaFile>()
        try
        {
            withContext( Dispatchers.IO, DeletedDocumentsLoader( context, type, documents ) )
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
        Collections.sort( documents, mediaComparator )
        this.files.value = documents
    }

    private suspend fun loadDeletedOther( context: Context, type: String )
    {
        val others = arrayListOf<MediaFile>()
        try
        {
            withContext( Dispatchers.IO, DeletedOtherLoader( context, type, others ) )
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
        Collections.sort( others, mediaComparator )
        this.files.value = others
    }

    /**
     * The Int property type chooses the loader and the String parameter type is only passed
     * through, so the two must not be mixed up when this is edited.
     */
    fun loadFiles( context: Context, type: String )
    {
        // This catch sees only exceptions thrown while launch starts the coroutine; exceptions
        // inside the launched block do not reach it.
        try
        {
            viewModelScope.launch {
                // Picks the loader by the selected type; unset or unknown types fall back to audio.
                when ( this@DeletedMediaViewModel.type.value )
                {
                    // For example, with type.value of 4 the branch below calls loadDeletedVideos,
                    // and with null the else branch loads audio.
                    1 -> loadDeletedAudio( context, type )
                    2 -> loadDeletedDocuments( context, type )
                    3 -> loadDeletedOther( context, type )
                    4 -> loadDeletedVideos( context, type )
                    5 -> loadDeletedImages( context, type )
                    else -> loadDeletedAudio( context, type )
                }
            }
        }
        catch ( e: NullPointerException )
        {
            e.printStackTrace()
        }
    }
}
