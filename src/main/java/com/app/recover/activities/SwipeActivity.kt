/*
 * Pager over the visible files in the folder of the given path, sorted by name and starting at
 * that file. Files that DisplayMediaActivity.isImage accepts get an ImagePageFragment that decodes
 * the file. Every other file gets a MediaPlayerFragment.
 */
package com.app.recover.activities

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.handlers.MultiClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import media.MediaPlayerFragment
import java.io.File

// Pages through the media files of the folder of "filePath", starting at that file.
class SwipeActivity : AppCompatActivity() {

    lateinit var files: List<File>
    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe)
        // The extra, its parent folder and the folder listing must all be non-null; each !! throws
        // NullPointerException otherwise.
        val file = File(intent.getStringExtra("filePath")!!)
        // Name sorting is case-sensitive String order, so "B.jpg" comes before "a.jpg".
        files = file.parentFile!!.listFiles()!!.filter { it.isFile && !it.isHidden }.sortedBy { it.name }
        pager = findViewById(R.id.pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = files.size

            override fun createFragment(position: Int): Fragment {
                val path = files[position].path
                if (!DisplayMediaActivity.isImage(path)) return MediaPlayerFragment.newInstance(path)
                return ImagePageFragment().apply { arguments = Bundle().apply { putString("filePath", path) } }
            }
        }
        // indexOf returns -1 when the file was filtered out, for example a hidden file. ViewPager2
        // clamps that to 0, the first page.
        pager.setCurrentItem(files.indexOf(file))
        findViewById<View>(R.id.closeButton).setOnClickListener(MultiClickListener(this, 2))
    }
}

class ImagePageFragment : Fragment() {
    /**
     * The path comes from the filePath argument set in createFragment. decodeFile returns null for
     * an unreadable file, which leaves the image empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(activity).apply { setImageBitmap(BitmapFactory.decodeFile(arguments.getString("filePath"))) }
}
