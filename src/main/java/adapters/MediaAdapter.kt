/*
 * Binds media rows and opens one file in DisplayMediaActivity. MediaAdapter draws the name,
 * thumbnail and check mark of each MediaFile and passes every click to a single callback, so the
 * selection rules live in the owning fragment. showMedia turns a content Uri path into a file path
 * through StatusFiles.filePath before handing it to the viewer.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.viewmodels.MediaFile
import app.media.viewmodels.StatusFiles
import com.app.recover.activities.DisplayMediaActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

fun showMedia(context: Context, file: MediaFile) =
    context.startActivity(Intent(context, DisplayMediaActivity::class.java).putExtra("filePath", StatusFiles.filePath(context, file.path)))

// Rows of media files; onClick gets the file and whether it was a long click.
class MediaAdapter(private val items: List<MediaFile>, private val onClick: (MediaFile, Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // An anonymous holder, so each bind looks up the row's views again.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.media_row, parent, false)) {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = items[position]
        val row = holder.itemView
        val icon = row.findViewById<ImageView>(R.id.rowIcon)
        row.findViewById<TextView>(R.id.rowName).text = file.name
        // inSampleSize 8 decodes at an eighth of the width and height, so a 4000 by 3000 photo
        // becomes 500 by 375. decodeFile returns null for anything it cannot decode, such as video
        // or a content Uri string, and the play icon is then used.
        val thumb = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = 8 })
        if (thumb != null) icon.setImageBitmap(thumb) else icon.setImageResource(android.R.drawable.ic_media_play)
        row.findViewById<ImageView>(R.id.rowCheck).setImageResource(
            if (file.isSelected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24
        )
        row.setOnClickListener { onClick(file, false) }
        // Returning true consumes the long press, so no short click also fires.
        row.setOnLongClickListener { onClick(file, true); true }
    }
}
