package adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.media.viewmodels.MediaFile
import app.media.viewmodels.StatusFiles
import com.app.recover.activities.DisplayMediaActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class StatusAdapter(private val context: Context, private val list: List<MediaFile>, private val canSave: Boolean = true) :
    RecyclerView.Adapter<StatusAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.statusThumb)
        val name: TextView = view.findViewById(R.id.statusName)
        val mark: View = view.findViewById(R.id.statusMark)
        val save: View = view.findViewById(R.id.statusSave)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.status_row, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = list[position]
        holder.name.text = file.name
        if (file.name.endsWith(".mp4")) holder.thumb.setImageResource(android.R.drawable.ic_media_play)
        else holder.thumb.setImageURI(StatusFiles.uri(file.path))
        holder.mark.visibility = if (file.isSelected) View.VISIBLE else View.GONE
        holder.save.visibility = if (canSave) View.VISIBLE else View.GONE
        holder.save.setOnClickListener {
            StatusFiles.save(context, file)
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
        }
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, DisplayMediaActivity::class.java).putExtra("filePath", StatusFiles.filePath(context, file.path)))
        }
        holder.itemView.setOnLongClickListener {
            file.isSelected = !file.isSelected
            notifyItemChanged(position)
            true
        }
    }
}
