/*
 * Shows one media file, named by the "filePath" extra. Images are decoded straight into imageView;
 * any other file goes to a MediaPlayerFragment placed in mediaContainer. onCreate reads the path
 * and binds the views before openMedia runs, because openMedia needs both filePath and imageView.
 * The open, share and delete buttons are handed to handler classes with selector 1. isSharing and
 * deleteDialogShown are public fields, and this class only changes isSharing, in onResume.
 */
package com.app.recover.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.handlers.ClickHandler
import app.handlers.DeleteAndSelectClickListener
import app.handlers.MultiClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import media.MediaPlayerFragment

class DisplayMediaActivity : AppCompatActivity() {

    @JvmField var isSharing = false
    @JvmField var filePath: String? = null
    @JvmField var deleteDialogShown = false
    lateinit var imageView: ImageView

    companion object {
        /**
         * The check uses only the extension and ignores case, so "IMG.JPG" gives "jpg" and counts
         * as an image. A path with no dot returns the whole path as its extension, so it is not
         * treated as an image.
         */
        fun isImage(path: String) = path.substringAfterLast('.').lowercase() in listOf("jpg", "jpeg", "png", "webp", "gif")

        // Audio and video play anew each time.
        @JvmStatic
        fun openMedia(activity: DisplayMediaActivity) {
            val path = activity.filePath ?: return
            if (isImage(path)) {
                // decodeFile returns null for a file it cannot read, which leaves the view empty.
                activity.imageView.setImageBitmap(BitmapFactory.decodeFile(path))
            } else {
                // Hidden so that only the player fragment is visible.
                activity.imageView.visibility = View.GONE
                // commitNow attaches the fragment before openMedia returns.
                activity.fragmentManager.beginTransaction()
                    .replace(R.id.mediaContainer, MediaPlayerFragment.newInstance(path))
                    .commitNow()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_media)
        // Null when the extra is missing, and openMedia then returns without showing anything.
        filePath = intent.getStringExtra("filePath")
        imageView = findViewById(R.id.imageView)
        findViewById<View>(R.id.openButton).setOnClickListener(ClickHandler(this, 1))
        findViewById<View>(R.id.shareButton).setOnClickListener(MultiClickListener(this, 1))
        findViewById<View>(R.id.deleteButton).setOnClickListener(DeleteAndSelectClickListener(this, 1))
        // A tap on the media pages through its folder.
        findViewById<View>(R.id.mediaContainer).setOnClickListener {
            startActivity(Intent(this, SwipeActivity::class.java).putExtra("filePath", filePath))
        }
        // Runs last because openMedia uses the lateinit imageView set above.
        openMedia(this)
    }

    override fun onResume() {
        super.onResume()
        // Back from the share chooser, it may be shared again.
        isSharing = false
    }
}
