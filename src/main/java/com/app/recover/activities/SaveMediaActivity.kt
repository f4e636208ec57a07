/*
 * Lists the saved statuses for the app type stored in preferences. saved is the list behind the
 * adapter. Each value from viewModel.statuses replaces its contents and notifies the adapter.
 * loadGalleryFiles starts the load once the observer is registered.
 */
package com.app.recover.activities

import adapters.StatusAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.handlers.DeleteAndSelectClickListener
import app.media.viewmodels.MediaFile
import app.media.viewmodels.SavedStatusesViewModel
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.AppPreferences

class SaveMediaActivity : AppCompatActivity() {

    val saved = arrayListOf<MediaFile>()
    private val viewModel = SavedStatusesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_media)
        findViewById<View>(R.id.close).setOnClickListener(DeleteAndSelectClickListener(this, 2))
        val adapter = StatusAdapter(this, saved, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.statuses.observeForever {
            // clear and addAll keep the same list instance the adapter holds, so the adapter sees
            // the new items.
            saved.clear()
            saved.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.loadGalleryFiles(this, AppPreferences(this).getAppType())
    }
}
