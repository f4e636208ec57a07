/*
 * Shows ChatItem rows with sender, message and a short date and time. When a
 * RecoveredChatsFragment is given, each row also gets a check box and click handling that reads
 * and writes the fragment's selectionActive. Every mark change goes through toggle, which lets the
 * fragment update its selection state before all rows are redrawn. Without a fragment, rows bind
 * only their text.
 */
package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import a4.RecoveredChatsFragment
import com.app.recover.activities.ShowClickedActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import y3.ChatItem

import java.text.DateFormat
import java.util.Date

// Rows of chats when a fragment is given (selectable, tap opens the chat), else plain message rows.
class ChatsAdapter(private val chats: ArrayList<ChatItem>, private val fragment: RecoveredChatsFragment?) :
    RecyclerView.Adapter<ChatsAdapter.ChatHolder>() {

    /**
     * Each holder looks up its four views once, so binding only sets values.
     */
    class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: ImageView = view.findViewById(R.id.chatCheck)
        val sender: TextView = view.findViewById(R.id.chatSender)
        val message: TextView = view.findViewById(R.id.chatMessage)
        val time: TextView = view.findViewById(R.id.chatTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false))

    override fun getItemCount() = chats.size

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val chat = chats[position]
        holder.sender.text = chat.sender
        holder.message.text = chat.message
        // chat.time is read as epoch milliseconds, and the SHORT styles follow the device locale.
        holder.time.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(chat.time))
        // Without a fragment, binding stops here, with no check box state and no click listeners.
        val fragment = fragment ?: return
        // Every row shows its check box while selection is active, so a change of mode needs a
        // full redraw.
        holder.check.visibility = if (fragment.selectionActive) View.VISIBLE else View.GONE
        holder.check.setImageResource(
            if (chat.selected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24
        )
        // A long press only starts selection and marks this chat, and does nothing once selection
        // is active; returning true consumes it, so no click follows.
        holder.itemView.setOnLongClickListener {
            if (!fragment.selectionActive) {
                fragment.selectionActive = true
                toggle(chat)
            }
            true
        }
        holder.itemView.setOnClickListener {
            if (fragment.selectionActive) {
                toggle(chat)
            } else {
                fragment.h0(
                    Intent(fragment.requireContext(), ShowClickedActivity::class.java)
                        .putExtra("WHATSAPP_TYPE", fragment.appType).putExtra("SENDER", chat.sender)
                )
            }
        }
    }

    /**
     * The fragment updates selectionActive and the counts before the redraw, so the rows show the
     * right check boxes, including hiding them all once the last mark is removed.
     */
    private fun toggle(chat: ChatItem) {
        chat.selected = !chat.selected
        // toggle is reached only from listeners that are set when a fragment exists.
        fragment!!.updateSelectionUi()
        notifyDataSetChanged()
    }
}
