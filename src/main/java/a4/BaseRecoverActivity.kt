/*
 * Lists the deleted media of one kind and app type, lets the user mark rows, and copies the marked
 * files into a Recovered folder under the app's external files directory. onViewCreated fills
 * items through loadDeleted and wires the buttons. The adapter and ClickCoroutine share the same
 * items list, so the marks a tap sets on each MediaFile are the ones the coroutine later reads.
 * When the coroutine runs, it copies on the IO dispatcher and starts RecoveredActivity only after
 * that work returns.
 */
package a4

import adapters.MediaAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.ClickHandler
import app.handlers.MultiClickListener
import app.media.viewmodels.MediaFile
import com.app.recover.activities.RecoveredActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import z3.BaseRecoverBinding

// The recover page over a media tab page: pick deleted media of its kind and save them to the Recovered folder.
class BaseRecoverActivity : Fragment() {
    @JvmField var binding: BaseRecoverBinding? = null
    @JvmField var allSelected = false
    private val items = arrayListOf<MediaFile>()
    /**
     * A tap flips the file's mark in place and ignores the long-click flag; the whole list is
     * redrawn because the callback gets no position.
     */
    val recoveredImagesAdapter: MediaAdapter = MediaAdapter(items) { file, _ ->
        file.isSelected = !file.isSelected
        recoveredImagesAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so callers see reloads and marks as they happen.
     */
    fun getItemList(): ArrayList<MediaFile> = items

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BaseRecoverBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is set in onCreateView, which runs before this, so the !! holds while the view
        // exists.
        val b = binding!!
        b.recyclerView.adapter = recoveredImagesAdapter
        b.selectIcon.setOnClickListener(ClickHandler(this, 7))
        b.recoverButton.setOnClickListener(MultiClickListener(this, 5))
        // Closes this page; also clicked before the premium screen opens.
        b.actionButton.setOnClickListener { fragmentManager.beginTransaction().remove(this).commit() }
        // By the time this callback runs, loadDeleted has already replaced the contents of items,
        // so the callback only has to redraw.
        loadDeleted(items) { recoveredImagesAdapter.notifyDataSetChanged() }
    }

    // Saves the selected media to the Recovered folder and shows it.
    class ClickCoroutine(private val fragment: BaseRecoverActivity, continuation: Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A fragment that is no longer attached has no context, and then nothing is copied.
            val context = fragment.context ?: return
            // filter builds a new list on the calling thread before the IO switch, so later taps
            // do not add or drop files from this run.
            val picked = fragment.getItemList().filter { it.isSelected }
            withContext(Dispatchers.IO) {
                val dir = File(context.getExternalFilesDir(null), "Recovered")
                // overwrite true replaces an earlier recovered file of the same name, and copyTo
                // creates the Recovered folder if it is missing; a missing source file throws,
                // which stops the remaining copies.
                picked.forEach { File(it.path).copyTo(File(dir, it.name), true) }
            }
            // Runs only after every copy has finished, because withContext suspends until the IO
            // block returns.
            context.startActivity(Intent(context, RecoveredActivity::class.java))
        }
    }
}
