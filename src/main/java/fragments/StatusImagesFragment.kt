package fragments

import adapters.StatusAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.handlers.DashboardClickListener
import app.media.viewmodels.MediaFile
import app.media.viewmodels.StatusImagesViewModel
import databinding.StatusImagesBinding

class StatusImagesFragment : Fragment() {
    companion object {
        @JvmField val companion = this
    }

    @JvmField var selectAllChecked = false
    @JvmField var selectionActive = false
    lateinit var images: ArrayList<MediaFile>
    @JvmField var binding: StatusImagesBinding? = null
    lateinit var imagesAdapter: StatusAdapter
    private val viewModel = StatusImagesViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusImagesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        images = arrayListOf()
        imagesAdapter = StatusAdapter(requireContext(), images)
        binding!!.recyclerView.adapter = imagesAdapter
        binding!!.clear.setOnClickListener(DashboardClickListener(this, 4))
        viewModel.picturesLiveData.observeForever {
            images.clear()
            images.addAll(it)
            imagesAdapter.notifyDataSetChanged()
        }
        refresh()
    }

    fun refresh() = viewModel.loadFiles(activity)
}
