package adapters

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.viewmodels.MediaFile
import com.app.recover.activities.DisplayMediaActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

fun showMedia(context: Context, file: MediaFile) =
    context.startActivity(Intent(context, DisplayMediaActivity::class.java).putExtra("filePath", file.path))

// Rows of media files; onClick gets the file and whether it was a long click.
class MediaAdapter(private val items: List<MediaFile>, private val onClick: (MediaFile, Boolean) -> Unit) :
    RecyclerView.Adapter<MediaAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.rowIcon)
        val name: TextView = view.findViewById(R.id.rowName)
        val check: ImageView = view.findViewById(R.id.rowCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.media_row, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = items[position]
        holder.name.text = file.name
        if (file.name.matches(Regex(".*\\.(jpe?g|png|webp)", RegexOption.IGNORE_CASE)))
            holder.icon.setImageBitmap(BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = 8 }))
        else holder.icon.setImageResource(android.R.drawable.ic_media_play)
        holder.check.setImageResource(
            if (file.isSelected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24
        )
        holder.itemView.setOnClickListener { onClick(file, false) }
        holder.itemView.setOnLongClickListener { onClick(file, true); true }
    }
}
