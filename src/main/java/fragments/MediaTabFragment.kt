package fragments

import a4.MediaSelectionActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.handlers.ActivityClickListener2
import app.handlers.DrawerNavClickListener
import app.handlers.MenuClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import databinding.MediaTabsBinding

// The media page: tabs of deleted images, videos and voice notes of the app type in arguments.
class MediaTabFragment : Fragment() {
    @JvmField var binding: MediaTabsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MediaTabsBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        val appType = arguments?.getString("WHATSAPP_TYPE")
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int) = MediaSelectionActivity().also {
                it.arguments = Bundle().apply {
                    putString("WHATSAPP_TYPE", appType)
                    putInt("MEDIA_TYPE", intArrayOf(5, 4, 1)[position])
                }
            }
        }
        val tabs = b.tabsLayout
        tabs.imagesTab.setOnClickListener(DrawerNavClickListener(this, 2))
        tabs.videoTab.setOnClickListener(ActivityClickListener2(this, 2))
        tabs.voiceTab.setOnClickListener(MenuClickListener(this, 3))
        tabs.imagesTab.performClick()
    }

    fun resetState() {
        val tabs = binding!!.tabsLayout
        tabs.imagesIcon.setImageResource(R.drawable.ic_images)
        tabs.videoIcon.setImageResource(R.drawable.ic_video)
        tabs.voiceIcon.setImageResource(R.drawable.ic_voice)
        val grey = requireContext().getColor(R.color.grey)
        for (label in arrayOf(tabs.imagesLabel, tabs.videoText, tabs.voiceText)) label.setTextColor(grey)
    }
}
