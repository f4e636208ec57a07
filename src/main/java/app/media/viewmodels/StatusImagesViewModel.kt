/*
 * Builds MediaFile entries for .jpg documents inside a Storage Access Framework tree. loadFiles
 * passes this view model and the activity to PicturesLoader on the Default dispatcher.
 * queryPicturesForQ lists the tree's direct children through the content resolver, filters them by
 * URI text and fills the shared pictures list.
 */
package app.media.viewmodels

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.UriPathResolver

class StatusImagesViewModel : ViewModel()
{
    val picturesLiveData by lazy { MutableLiveData<List<MediaFile>>() }
    /**
     * Shared state: every queryPicturesForQ call clears and refills this list and returns the same
     * instance, so a caller still holding an earlier result sees it change.
     */
    var pictures: ArrayList<MediaFile> = arrayListOf()

    fun loadFiles( activity: Activity )
    {
        viewModelScope.launch {
            withContext( Dispatchers.Default, PicturesLoader( this@StatusImagesViewModel, activity ) )
        }
    }

    fun queryPicturesForQ( context: Context, uri: Uri ): ArrayList<MediaFile>
    {
        pictures.clear()
        val contentResolver: ContentResolver = context.contentResolver
        var uriTree: Uri
        // Points at the children of the given document, so only one level is listed and subfolders
        // are not descended.
        uriTree = DocumentsContract.buildChildDocumentsUriUsingTree( uri, DocumentsContract.getDocumentId( uri ) )
        val imageRel = ArrayList<Uri>()
        var cursor: Cursor? = null

        try
        {
            cursor = contentResolver.query( uriTree, arrayOf( DocumentsContract.Document.COLUMN_DOCUMENT_ID ), null, null, null )
            // If query returns null, the !! throws a NullPointerException, which the
            // RuntimeException catch logs, and an empty list is returned.
            while ( cursor!!.moveToNext() )
            {
                imageRel.add( DocumentsContract.buildDocumentUriUsingTree( uri, cursor.getString( 0 ) ) )
                // Both tests look for substrings anywhere in the URI text: a.jpg passes, a.png and
                // a.jpeg fail, and anything containing .nomedia is excluded.
                val notNomediaFile = !DocumentsContract.buildDocumentUriUsingTree( uri, cursor.getString( 0 ) ).toString().contains( ".nomedia" )
                val imageFile = DocumentsContract.buildDocumentUriUsingTree( uri, cursor.getString( 0 ) ).toString().contains( ".jpg" )
                if ( notNomediaFile and imageFile )
                {
                    // The resolved file path supplies only the name and lastModified;
                    // File.lastModified returns 0 when the path does not exist.
                    val file2 = File( UriPathResolver().getPath( context, DocumentsContract.buildDocumentUriUsingTree( uri, cursor.getString( 0 ) ) ).toString() )
                    // The stored location is the content URI string, not the resolved file path.
                    val f = MediaFile( file2.name, DocumentsContract.buildDocumentUriUsingTree( uri, cursor.getString( 0 ) ).toString(), file2.lastModified(), false, false )
                    pictures.add( f )
                }
            }
        }
        catch ( ignored: RuntimeException )
        {
            Log.e( "ForQ", "getPicturesForQ: " + ignored.message )
            ignored.printStackTrace()
        }
        catch ( e: Throwable )
        {
            Log.e( "ForQ", "getPicturesForQ: $e" )
            throw e
        }
        finally
        {
            // The cursor is closed on success, on the swallowed RuntimeException and on the
            // rethrown Throwable alike.
            cursor?.close()
        }
        return pictures
    }
}
