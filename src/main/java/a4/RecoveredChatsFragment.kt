/*
 * Lists the recovered chats of one app type from ChatDatabase, with pull-to-refresh and chat
 * selection. onViewCreated builds the chat list and adapter, and loadChats reloads that list in
 * place. ChatsAdapter flips each chat's selected flag and calls back into updateSelectionUi, which
 * copies the count and mode into static fields of DeletedContainerActivity. selectionActive is the
 * shared switch: the adapter sets it on a long press and reads it to decide whether a tap marks a
 * chat or opens it.
 */
package a4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.ChatsAdapter
import app.handlers.DeleteAndSelectClickListener
import app.handlers.MainRefreshListener
import app.handlers.TabAndPurchaseClickListener
import com.app.recover.activities.DeletedContainerActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.app.recover.newutils.ChatDatabase
import y3.ChatItem
import z3.RecoveredChatsBinding

class RecoveredChatsFragment : Fragment() {

    // Sender filter for loadChats; empty lists every chat.
    @JvmField var pendingFilter = ""
    @JvmField var allSelected = false
    @JvmField var selectionActive = false
    @JvmField var binding: RecoveredChatsBinding? = null
    lateinit var chatList: ArrayList<ChatItem>
    lateinit var chatsAdapter: ChatsAdapter
    /**
     * Default app type, kept when the arguments carry no WHATSAPP_TYPE.
     */
    var appType = "WhatsApp"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecoveredChatsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before loadChats below, because the query is made by appType.
        appType = arguments?.getString("WHATSAPP_TYPE") ?: appType
        // chatList and chatsAdapter are lateinit and built only here, so calling loadChats before
        // onViewCreated throws.
        chatList = ArrayList()
        chatsAdapter = ChatsAdapter(chatList, this)
        val binding = binding!!
        binding.chatsList.layoutManager = LinearLayoutManager(requireContext())
        binding.chatsList.adapter = chatsAdapter
        binding.swipeLayout.setOnRefreshListener(MainRefreshListener(this))
        binding.selectAllIcon.setOnClickListener(TabAndPurchaseClickListener(this, 2))
        binding.clearSelection.setOnClickListener(DeleteAndSelectClickListener(this, 4))
        // The first load uses whatever filter was stored in pendingFilter before the view existed.
        loadChats(pendingFilter)
    }

    fun loadChats(filter: String) {
        // Clearing first makes a reload or a new filter replace the rows rather than append to
        // them.
        chatList.clear()
        // use closes the database even if the query throws.
        ChatDatabase(requireContext()).use { chatList.addAll(it.chats(appType, filter)) }
        chatsAdapter.notifyDataSetChanged()
        // When the view is gone, binding is null and only the list is refreshed; otherwise the
        // swipe spinner stops after each load, however the load started.
        binding?.let {
            it.emptyView.visibility = if (chatList.isEmpty()) View.VISIBLE else View.GONE
            it.swipeLayout.setRefreshing(false)
        }
    }

    // Called after a chat's mark changes: selection ends with the last mark, and the select-all
    // icon and the container's selection state follow the marks.
    fun updateSelectionUi() {
        // Example: five chats with two marked give count 2 and allSelected false; marking the
        // other three sets allSelected; clearing all five turns selection off.
        val count = chatList.count { it.selected }
        if (count == 0) selectionActive = false
        allSelected = count > 0 && count == chatList.size
        binding?.selectAllIcon?.setImageResource(
            if (allSelected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24
        )
        DeletedContainerActivity.selectionMode = selectionActive
        DeletedContainerActivity.selectedCount = count
    }
}
