/*
 * Lists the files in the app's external "Recovered" folder and opens a tapped one with showMedia.
 * The list is rebuilt in onResume, not onCreate, so files added or removed while another screen
 * was open appear on return.
 */
package com.app.recover.activities

import adapters.MediaAdapter
import adapters.showMedia
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickHandler
import app.media.viewmodels.MediaFile
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import java.io.File
import utils.mediaComparator

// The media saved to the Recovered folder, newest first.
class RecoveredActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recovered)
        findViewById<View>(R.id.backButton).setOnClickListener(ClickHandler(this, 4))
    }

    override fun onResume() {
        super.onResume()
        // listFiles returns null when the folder is missing or unreadable, and orEmpty turns that
        // into an empty list.
        val files = File(getExternalFilesDir(null), "Recovered").listFiles().orEmpty()
            .map { MediaFile(it.name, it.path, it.lastModified(), false, false) }.sortedWith(mediaComparator)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = MediaAdapter(files) { file, _ -> showMedia(this, file) }
    }
}
