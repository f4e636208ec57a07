package fragments

import adapters.StatusAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.DashboardClickListener
import app.handlers.PremiumCloseClickListener
import app.media.viewmodels.MediaFile
import app.media.viewmodels.StatusFiles
import databinding.StatusVideoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatusVideoFragment : Fragment() {

    @JvmField var allSelected = false
    private val videos = arrayListOf<MediaFile>()
    @JvmField var binding: StatusVideoBinding? = null
    lateinit var videoAdapter: StatusAdapter

    fun getVideoList(): List<MediaFile> = videos

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusVideoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        videoAdapter = StatusAdapter(requireContext(), videos)
        binding!!.recyclerView.adapter = videoAdapter
        binding!!.selectAll.setOnClickListener(DashboardClickListener(this, 5))
        binding!!.clear.setOnClickListener(PremiumCloseClickListener(this, 2))
        refresh()
    }

    fun refresh() {
        val context = requireContext()
        MainScope().launch {
            val found = withContext(Dispatchers.IO) { StatusFiles.list(context, ".mp4") }
            videos.clear()
            videos.addAll(found)
            videoAdapter.notifyDataSetChanged()
        }
    }
}
