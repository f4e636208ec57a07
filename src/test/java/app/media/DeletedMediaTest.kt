package app.media

import a4.BaseRecoverActivity
import a4.MediaSelectionActivity
import android.app.AlertDialog
import android.content.Intent
import app.idle
import app.media.viewmodels.KeptMedia
import app.nextStarted
import app.start
import fragments.MediaTabFragment
import java.io.File
import com.app.recover.activities.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeletedMediaTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: DeletedContainerActivity
    private lateinit var tabs: MediaTabFragment

    private fun file(dir: File, name: String, time: Long) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeText(name); setLastModified(time) }

    private fun kept(kind: String, name: String, time: Long = 1000) = file(KeptMedia.kept(context, "WhatsApp", kind), name, time)

    private fun settle() = repeat(30) { idle(); Thread.sleep(10) }

    // Seeds kept copies, then opens the media page as the app does.
    private fun page(i: Int = 0): MediaSelectionActivity {
        if (!::tabs.isInitialized) {
            kept("Images", "old.jpg")
            kept("Images", "new.jpg", 2000)
            file(KeptMedia.source("WhatsApp", "Images"), "alive.jpg", 3000).copyTo(kept("Images", "alive.jpg", 3000), true)
            kept("Video", "clip.mp4")
            kept("Voice Notes", "202401/PTT-1.opus")
            activity = start(DeletedContainerActivity::class.java, Intent().putExtra("WHATSAPP_TYPE", "WhatsApp"))
            activity.binding.mediaTab.performClick()
            tabs = activity.fragmentManager.fragments.filterIsInstance<MediaTabFragment>().single()
        }
        settle()
        return tabs.binding!!.viewPager.adapter!!.page(i) as MediaSelectionActivity
    }

    private fun names(i: Int) = page(i).arrList.map { it.name }

    @Test
    fun tabsListTheDeletedMediaOfTheirKindNewestFirst() {
        assertEquals(listOf("new.jpg", "old.jpg"), names(0))
        tabs.binding!!.tabsLayout.videoTab.performClick()
        assertEquals(listOf("clip.mp4"), names(1))
        tabs.binding!!.tabsLayout.voiceTab.performClick()
        assertEquals(listOf("PTT-1.opus"), names(2))
    }

    @Test
    fun selectAllMarksAllAndTogglesBack() {
        val images = page()
        images.binding!!.selectAllIcon.performClick()
        assertTrue(images.arrList.all { it.isSelected })
        images.binding!!.selectAllIcon.performClick()
        assertFalse(images.arrList.any { it.isSelected })
    }

    @Test
    fun deleteAsksThenRemovesTheSelected() {
        val images = page()
        images.binding!!.recyclerView.getChildAt(0).performLongClick()
        val newest = File(images.arrList[0].path)
        images.binding!!.deleteIcon.performClick()
        assertTrue(newest.exists())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("old.jpg"), names(0))
        assertFalse(newest.exists())
    }

    @Test
    fun deleteWithNoneSelectedAsksToSelect() {
        page().binding!!.deleteIcon.performClick()
        assertEquals("Please Select First!", ShadowToast.getTextOfLatestToast())
    }

    private fun recover(): BaseRecoverActivity {
        page().binding!!.recoverIcon.performClick()
        settle()
        return page().childFragmentManager.fragments.filterIsInstance<BaseRecoverActivity>().single()
    }

    @Test
    fun recoverOpensPremiumWhileUnpaid() {
        recover().binding!!.recoverButton.performClick()
        assertEquals(PremiumActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun recoverWhenPaidSavesTheSelected() {
        RecoverAppController.isPremium = true
        val page = recover()
        page.binding!!.selectIcon.performClick()
        page.binding!!.recoverButton.performClick()
        settle()
        RecoverAppController.isPremium = false
        assertEquals(RecoveredActivity::class.java.name, nextStarted(activity))
        assertEquals(listOf("new.jpg", "old.jpg"), File(context.getExternalFilesDir(null), "Recovered").list()!!.sorted())
    }

    @Test
    fun keepNewCopiesOnlyFilesNotKeptYet() {
        val from = KeptMedia.source("WhatsApp", "Video")
        val to = KeptMedia.kept(context, "WhatsApp", "Video")
        file(from, "clip.mp4", 1000)
        file(to, "clip.mp4", 1000).writeText("kept")
        file(from, "fresh.mp4", 5000)
        KeptMedia.keepNew(context, "WhatsApp")
        assertEquals(5000, File(to, "fresh.mp4").lastModified())
        assertEquals("kept", File(to, "clip.mp4").readText())
    }
}
