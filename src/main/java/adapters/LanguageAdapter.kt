/*
 * A language picker list that a name search can narrow. items is the visible slice of allItems and
 * is replaced by filter. selected holds the chosen language code. A row tap stores that code in
 * the activity's preferences, makes it the default Locale, and redraws the list so that only the
 * matching row is marked and shows its apply button. Flags are loaded with Glide from the app's
 * assets.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickHandler
import app.media.viewmodels.LanguageItem
import com.app.recover.activities.LanguageSelectionActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import java.util.Locale

class LanguageAdapter(
    private val allItems: ArrayList<LanguageItem>,
    private val activity: LanguageSelectionActivity
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    /**
     * Starts as the full list; filter swaps in a filtered copy and leaves allItems unchanged.
     */
    private var items: List<LanguageItem> = allItems

    // The marked row is the default locale's language, the one the Next buttons apply.
    private var selected = Locale.getDefault().language

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.flag)
        val name: TextView = view.findViewById(R.id.name)
        val apply: View = view.findViewById(R.id.apply)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Glide is bound to the activity, so its loads follow the activity's lifecycle.
        Glide.with(activity).load("file:///android_asset/" + item.flag).into(holder.flag)
        holder.name.text = item.name
        // A row is marked only when its code equals selected exactly, so a code written in another
        // form than Locale.language marks no row.
        holder.itemView.isSelected = item.code == selected
        holder.apply.visibility = if (item.code == selected) View.VISIBLE else View.GONE
        holder.apply.setOnClickListener(ClickHandler(activity, 2))
        holder.itemView.setOnClickListener {
            selected = item.code
            activity.pref.setSelectedLanguage(item.code)
            // Because selected starts from the default locale, an adapter built later marks this
            // language.
            Locale.setDefault(Locale(item.code))
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    fun filter(query: String) {
        // Case-insensitive substring match on the name; an empty query restores the full list.
        // Example: "an" keeps German and Spanish but not English.
        items = if (query.isEmpty()) allItems else allItems.filter { it.name.contains(query, true) }
        notifyDataSetChanged()
    }
}
