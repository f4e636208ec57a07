package app.media

import a4.BaseRecoverActivity
import a4.MediaSelectionActivity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import app.idle
import app.media.viewmodels.KeptMedia
import app.nextStarted
import app.start
import com.app.recover.activities.DeletedContainerActivity
import com.app.recover.activities.PremiumActivity
import com.app.recover.activities.RecoverAppController
import com.app.recover.activities.RecoveredActivity
import fragments.MediaTabFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeletedMediaTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private lateinit var activity: DeletedContainerActivity

    private fun file(dir: File, name: String, time: Long) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeText(name); setLastModified(time) }

    private fun kept(kind: String, name: String, time: Long) = file(KeptMedia.kept(context, "WhatsApp", kind), name, time)

    private fun settle() = repeat(30) { idle(); Thread.sleep(10) }

    @Before
    fun seed() {
        kept("Images", "old.jpg", 1_000_000)
        kept("Images", "new.jpg", 2_000_000)
        kept("Images", "alive.jpg", 3_000_000)
        file(KeptMedia.source("WhatsApp", "Images"), "alive.jpg", 3_000_000)
        kept("Video", "clip.mp4", 1_000_000)
        kept("Voice Notes", "202401/PTT-1.opus", 1_000_000)
    }

    @After
    fun unpay() {
        RecoverAppController.isPremium = false
    }

    // The media page as the app shows it: DeletedContainerActivity, media tab.
    private fun tabs(): MediaTabFragment {
        activity = start(DeletedContainerActivity::class.java,
            Intent(context, DeletedContainerActivity::class.java).putExtra("WHATSAPP_TYPE", "WhatsApp"))
        activity.binding.mediaTab.performClick()
        settle()
        return activity.fragmentManager.fragments.filterIsInstance<MediaTabFragment>().single()
    }

    private fun page(tabs: MediaTabFragment, i: Int): MediaSelectionActivity {
        settle()
        return tabs.binding!!.viewPager.adapter!!.page(i) as MediaSelectionActivity
    }

    private fun names(page: MediaSelectionActivity) = page.arrList.map { it.name }

    @Test
    fun tabsListDeletedMediaOfTheirKindNewestFirst() {
        val tabs = tabs()
        val images = page(tabs, 0)
        assertEquals(listOf("new.jpg", "old.jpg"), names(images))
        assertEquals(2, images.binding!!.recyclerView.childCount)
        tabs.binding!!.tabsLayout.videoTab.performClick()
        assertEquals(listOf("clip.mp4"), names(page(tabs, 1)))
        tabs.binding!!.tabsLayout.voiceTab.performClick()
        assertEquals(listOf("PTT-1.opus"), names(page(tabs, 2)))
        assertEquals(2, tabs.binding!!.viewPager.currentItem)
    }

    @Test
    fun selectAllMarksAllAndTogglesBack() {
        val images = page(tabs(), 0)
        images.binding!!.selectAllIcon.performClick()
        assertTrue(images.allSelected && images.arrList.all { it.isSelected })
        images.binding!!.selectAllIcon.performClick()
        assertFalse(images.allSelected || images.arrList.any { it.isSelected })
    }

    @Test
    fun deleteAsksThenRemovesTheSelectedFromListAndDisk() {
        val images = page(tabs(), 0)
        images.binding!!.recyclerView.getChildAt(0).performLongClick()
        val newest = File(images.arrList[0].path)
        images.binding!!.deleteIcon.performClick()
        assertTrue(newest.exists())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("old.jpg"), names(images))
        assertFalse(newest.exists())
        assertEquals(1, images.binding!!.recyclerView.childCount)
    }

    @Test
    fun deleteWithNoneSelectedAsksToSelect() {
        val images = page(tabs(), 0)
        images.binding!!.deleteIcon.performClick()
        assertEquals("Please Select First!", ShadowToast.getTextOfLatestToast())
        assertEquals(2, images.arrList.size)
    }

    private fun recoverPage(images: MediaSelectionActivity): BaseRecoverActivity {
        images.binding!!.recoverIcon.performClick()
        settle()
        return images.childFragmentManager.fragments.filterIsInstance<BaseRecoverActivity>().single()
    }

    @Test
    fun recoverOpensPremiumWhileUnpaid() {
        val images = page(tabs(), 0)
        recoverPage(images).binding!!.recoverButton.performClick()
        assertEquals(PremiumActivity::class.java.name, nextStarted(activity))
        settle()
        assertTrue(images.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun recoverWhenPaidSavesTheSelectedAndShowsThem() {
        RecoverAppController.isPremium = true
        val recover = recoverPage(page(tabs(), 0))
        recover.binding!!.selectIcon.performClick()
        recover.binding!!.recoverButton.performClick()
        settle()
        assertEquals(RecoveredActivity::class.java.name, nextStarted(activity))
        val saved = File(context.getExternalFilesDir(null), "Recovered").list()!!.sorted()
        assertEquals(listOf("new.jpg", "old.jpg"), saved)
    }

    @Test
    fun keepNewCopiesOnlyFilesNotKeptYet() {
        val source = file(KeptMedia.source("WhatsApp", "Video"), "fresh.mp4", 5_000_000)
        kept("Video", "clip.mp4", 1_000_000).writeText("kept")
        file(KeptMedia.source("WhatsApp", "Video"), "clip.mp4", 1_000_000).writeText("other")
        KeptMedia.keepNew(context, "WhatsApp")
        val copy = File(KeptMedia.kept(context, "WhatsApp", "Video"), "fresh.mp4")
        assertEquals(source.lastModified(), copy.lastModified())
        assertEquals("kept", File(KeptMedia.kept(context, "WhatsApp", "Video"), "clip.mp4").readText())
    }
}
