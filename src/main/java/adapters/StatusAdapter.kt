/*
 * Shows status files with a thumbnail, a mark and an optional save button. A tap opens the file
 * through showMedia. A long press flips the file's isSelected and redraws just that row. The save
 * button copies the file with StatusFiles.save; canSave false hides it, and it is shown by
 * default.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.media.viewmodels.MediaFile
import app.media.viewmodels.StatusFiles
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class StatusAdapter(private val context: Context, private val list: List<MediaFile>, private val canSave: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.status_row, parent, false)) {}

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = list[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.statusName).text = file.name
        val thumb = row.findViewById<ImageView>(R.id.statusThumb)
        // Only names ending in .mp4 get the play icon; any other file is loaded as an image from a
        // content Uri or a plain path, as StatusFiles.uri decides.
        if (file.name.endsWith(".mp4")) thumb.setImageResource(android.R.drawable.ic_media_play) else thumb.setImageURI(StatusFiles.uri(file.path))
        row.findViewById<View>(R.id.statusMark).visibility = if (file.isSelected) View.VISIBLE else View.GONE
        val save = row.findViewById<View>(R.id.statusSave)
        save.visibility = if (canSave) View.VISIBLE else View.GONE
        save.setOnClickListener {
            // The toast shows only after save returns; if save throws, there is no toast.
            StatusFiles.save(context, file)
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
        }
        row.setOnClickListener { showMedia(context, file) }
        row.setOnLongClickListener {
            file.isSelected = !file.isSelected
            // position is the one captured at bind time, and only that row is redrawn.
            notifyItemChanged(position)
            true
        }
    }
}
