/*
 * Holds a media tab page and the loader it shares with BaseRecoverActivity. loadDeleted builds a
 * DeletedMediaViewModel from the fragment's arguments and copies each list the model publishes
 * into the caller's list. The page reloads on each resume and keeps its selection state in public
 * fields that click listeners and the delete dialogs read and set. updateSelection recomputes
 * hasSelection and allSelected from the marks. The recover icon hosts a BaseRecoverActivity in
 * recoverHost with the same arguments, so that page lists the same kind and app type.
 */
package a4

import adapters.MediaAdapter
import adapters.showMedia
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.ClickHandler
import app.handlers.DeleteAndSelectClickListener
import app.handlers.MultiClickListener
import app.media.viewmodels.DeletedMediaViewModel
import app.media.viewmodels.MediaFile
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import z3.MediaSelectionBinding

// Fills list with the deleted media of the kind ("MEDIA_TYPE", a DeletedMediaViewModel type) and app type in arguments.
fun Fragment.loadDeleted(list: ArrayList<MediaFile>, done: () -> Unit) {
    val model = DeletedMediaViewModel()
    // With no arguments the type is null; arguments without the MEDIA_TYPE key give 0.
    model.type.value = arguments?.getInt("MEDIA_TYPE")
    // Clearing before adding makes each published list replace the old contents instead of adding
    // to them; done runs once per publication.
    model.files.observeForever { list.clear(); list.addAll(it); done() }
    // requireContext throws if the fragment is detached; a missing app type falls back to the
    // default string.
    model.loadFiles(requireContext(), arguments?.getString("WHATSAPP_TYPE") ?: "WhatsApp")
}

// One media tab page: the deleted media of one kind, to open, select, delete or recover.
class MediaSelectionActivity : Fragment() {
    @JvmField var binding: MediaSelectionBinding? = null
    @JvmField var allSelected = false
    @JvmField var isSelectionMode = false
    @JvmField var isDeleting = false
    @JvmField var hasSelection = false
    lateinit var arrList: ArrayList<MediaFile>
    lateinit var adapter: MediaAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MediaSelectionBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        // A fresh list for each view, shared by the adapter and by DeleteConfirmListener, which
        // removes deleted entries from arrList itself.
        arrList = arrayListOf()
        // A tap in selection mode, or any long press, toggles the mark, and the first long press
        // switches selection mode on; any other tap opens the file through showMedia.
        adapter = MediaAdapter(arrList) { file, long ->
            if (isSelectionMode || long) {
                isSelectionMode = true
                file.isSelected = !file.isSelected
                updateSelection()
            } else showMedia(requireContext(), file)
        }
        b.recyclerView.adapter = adapter
        b.selectAllIcon.setOnClickListener(MultiClickListener(this, 3))
        b.clearButton.setOnClickListener(ClickHandler(this, 6))
        b.deleteIcon.setOnClickListener(DeleteAndSelectClickListener(this, 3))
        b.recoverIcon.setOnClickListener {
            // Using childFragmentManager ties the recover page to this page; replace drops any
            // recover page already hosted in recoverHost.
            childFragmentManager.beginTransaction()
                .replace(R.id.recoverHost, BaseRecoverActivity().also { it.arguments = arguments }).commit()
        }
    }

    // Each time the page shows again it lists only the media still kept (the viewer may have deleted one).
    override fun onResume() {
        super.onResume()
        // Reuses arrList, so the adapter keeps the same list and only needs a redraw.
        loadDeleted(arrList) { refreshList() }
    }

    fun updateSelection() {
        // Example: three files with one marked give hasSelection true and allSelected false;
        // marking all three makes both true.
        hasSelection = arrList.any { it.isSelected }
        // The emptiness check keeps an empty list from counting as all selected, since all() is
        // true when there are no elements.
        allSelected = arrList.isNotEmpty() && arrList.all { it.isSelected }
        binding?.selectAllIcon?.setImageResource(
            if (allSelected) R.drawable.ic_baseline_check_box_24 else R.drawable.ic_baseline_check_box_outline_blank_24
        )
        refreshList()
    }

    /**
     * Redraws every row, because a change of mode or mark can affect any row.
     */
    fun refreshList() = adapter.notifyDataSetChanged()

    companion object
}
