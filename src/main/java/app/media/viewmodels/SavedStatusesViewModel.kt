/*
 * Loads saved status files of a given kind into statuses. loadGalleryFiles launches a coroutine in
 * viewModelScope, SavedGalleryLoader fills a fresh list on the IO dispatcher, and the sorted list
 * is assigned back on the main dispatcher; a loader exception is not caught here.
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

class SavedStatusesViewModel : ViewModel()
{
    val statuses by lazy { MutableLiveData<List<MediaFile>>() }

    private suspend fun loadGalleryBatch( context: Context, type: String )
    {
        val files = arrayListOf<MediaFile>()
        withContext( Dispatchers.IO, SavedGalleryLoader( context, type, files ) )
        Collections.sort( files, mediaComparator )
        statuses.value = files
    }

    fun loadGalleryFiles( context: Context, type: String )
    {
        viewModelScope.launch {
            loadGalleryBatch( context, type )
        }
    }
}
