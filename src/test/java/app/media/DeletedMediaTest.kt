/*
 * Robolectric tests cover the deleted-media tabs of the container activity. They check listing
 * media whose originals are gone, opening and deleting items, selection, and recovery gated by the
 * premium flag. The first page() call in a test writes source files, posts a message while they
 * exist, deletes most of them, and opens the container on its media tab. Later calls only let
 * background work settle and return the requested page. Recovery flags are static fields of
 * RecoverAppController, so the paid test sets the flag and clears it itself.
 */
package app.media

import a4.BaseRecoverActivity
import a4.MediaSelectionActivity
import android.app.AlertDialog
import android.app.Notification
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import app.idle
import app.media.viewmodels.KeptMedia
import app.start
import com.app.recover.activities.*
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.app.recover.newutils.NotificationService
import fragments.MediaTabFragment
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeletedMediaTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var activity: DeletedContainerActivity
    private lateinit var container: ActivityController<DeletedContainerActivity>
    private lateinit var tabs: MediaTabFragment

    /**
     * Writes a file whose content is its own name, creating parent folders as needed. It then sets
     * the modified time, which orders the listed items newest first.
     */
    private fun original(kind: String, name: String, time: Long) =
        File(KeptMedia.source("WhatsApp", kind), name).apply { parentFile!!.mkdirs(); writeText(name); setLastModified(time) }

    private fun message() {
        val n = Notification.Builder(context, "m").setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle("Anna").setContentText("Photo").build()
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, n, Process.myUserHandle(), null, 1))
    }

    /**
     * Thirty rounds of looper idle plus 10 ms of real sleep, about 300 ms, let background loading
     * finish and post its results to the main thread.
     */
    private fun settle() = repeat(30) { idle(); Thread.sleep(10) }

    // Two messages keep the media there at the time; most originals are deleted since. Then the media page opens.
    private fun page(i: Int = 0): MediaSelectionActivity {
        // JUnit makes a new instance for each test, so every test rebuilds the files and the
        // container. Repeat calls within one test reuse them.
        if (!::tabs.isInitialized) {
            // These three files exist at the first message and are deleted after the second.
            // old.jpg only exists from the second message on, and alive.jpg is never deleted, so
            // it must not be listed. With times 2000 and 1000, new.jpg lists before old.jpg.
            val gone = mutableListOf(original("Images", "new.jpg", 2000), original("Video", "clip.mp4", 1000), original("Voice Notes", "202401/PTT-1.opus", 1000))
            message()
            gone += original("Images", "old.jpg", 1000)
            original("Images", "alive.jpg", 3000)
            message()
            gone.forEach { it.delete() }
            container = Robolectric.buildActivity(DeletedContainerActivity::class.java, Intent().putExtra("WHATSAPP_TYPE", "WhatsApp")).setup()
            activity = container.get()
            activity.binding.mediaTab.performClick()
            tabs = activity.fragmentManager.fragments.filterIsInstance<MediaTabFragment>().single()
        }
        settle()
        // The adapter returns the fragment at index i. The cast fails if that index holds a
        // different page type.
        return tabs.binding!!.viewPager.adapter!!.page(i) as MediaSelectionActivity
    }

    /**
     * The item names in the page's list, in display order.
     */
    private fun names(i: Int) = page(i).arrList.map { it.name }

    @Test
    fun tabsListTheDeletedMediaOfTheirKindNewestFirst() {
        // Index 0 is the images page. The video and voice tabs are clicked before their pages are
        // read, and the voice note is listed by its file name alone, without its folder.
        assertEquals(listOf("new.jpg", "old.jpg"), names(0))
        tabs.binding!!.tabsLayout.videoTab.performClick()
        assertEquals(listOf("clip.mp4"), names(1))
        tabs.binding!!.tabsLayout.voiceTab.performClick()
        assertEquals(listOf("PTT-1.opus"), names(2))
    }

    @Test
    fun rowOpensItsFileAndAViewerDeleteLeavesTheListOnReturn() {
        // The first row's click starts the viewer with that item's path. The container is paused
        // while the viewer deletes the file, and after resume its list must no longer hold the
        // deleted item.
        page().binding!!.recyclerView.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(page().arrList[0].path, opened.getStringExtra("filePath"))
        container.pause()
        start(DisplayMediaActivity::class.java, opened).findViewById<View>(R.id.deleteButton).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        container.resume()
        assertEquals(listOf("old.jpg"), names(0))
    }

    @Test
    fun selectAllMarksAllAndTogglesBack() {
        val images = page()
        // Select-all acts as a toggle: the first click marks every item, and the second unmarks
        // all of them.
        images.binding!!.selectAllIcon.performClick()
        assertTrue(images.arrList.all { it.isSelected })
        images.binding!!.selectAllIcon.performClick()
        assertFalse(images.arrList.any { it.isSelected })
    }

    @Test
    fun clearUnmarks() {
        val images = page()
        // A long press on the second row starts selection mode. Clear must leave that mode and
        // unmark every item.
        images.binding!!.recyclerView.getChildAt(1).performLongClick()
        images.binding!!.clearButton.performClick()
        assertFalse(images.isSelectionMode || images.arrList.any { it.isSelected })
    }

    @Test
    fun deleteAsksThenRemovesTheSelected() {
        val images = page()
        // Only the newest item is marked. Cancelling must leave its file on disk, while confirming
        // deletes the file and drops it from the list, leaving old.jpg.
        images.binding!!.recyclerView.getChildAt(0).performLongClick()
        val newest = File(images.arrList[0].path)
        // Each answer reopens the dialog through the delete icon, so the latest dialog shown is
        // the one just raised.
        fun answer(button: Int) {
            images.binding!!.deleteIcon.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            dialog.getButton(button).performClick()
            idle()
        }
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(newest.exists())
        answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("old.jpg"), names(0))
        assertFalse(newest.exists())
    }

    @Test
    fun deleteWithNoneSelectedAsksToSelect() {
        // With nothing marked, delete shows a toast instead of opening a dialog.
        page().binding!!.deleteIcon.performClick()
        assertEquals("Please Select First!", ShadowToast.getTextOfLatestToast())
    }

    private fun recover(): BaseRecoverActivity {
        // The recover icon adds the recovery fragment as a child of the images page. settle lets
        // that fragment load before it is looked up.
        page().binding!!.recoverIcon.performClick()
        settle()
        return page().childFragmentManager.fragments.filterIsInstance<BaseRecoverActivity>().single()
    }

    @Test
    fun recoverOpensPremiumWhileUnpaidAndItsCloseReturnsHere() {
        // With the premium flag unset, the recover button starts the premium screen instead of
        // recovering. Closing that screen finishes it, leaves fromPremiumClick false and starts
        // nothing.
        recover().binding!!.recoverButton.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, opened.component!!.className)
        val premium = start(PremiumActivity::class.java, opened)
        premium.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertTrue(premium.isFinishing && !RecoverAppController.fromPremiumClick)
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    @Test
    fun recoverWhenPaidSavesTheSelectedAndShowsThem() {
        // The flag is shared static state, so it is cleared right after the recovery work settles.
        // Clearing it before any assertion means a failure cannot leave it set for later tests.
        RecoverAppController.isPremium = true
        val page = recover()
        // The select icon marks both listed images, so both are copied into Recovered under the
        // app's external files folder. Sorting makes the check independent of copy order.
        page.binding!!.selectIcon.performClick()
        page.binding!!.recoverButton.performClick()
        settle()
        RecoverAppController.isPremium = false
        assertEquals(listOf("new.jpg", "old.jpg"), File(context.getExternalFilesDir(null), "Recovered").list()!!.sorted())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RecoveredActivity::class.java.name, opened.component!!.className)
        // The recovered screen is built from the intent the container started, and its back button
        // finishes it.
        val recovered = start(RecoveredActivity::class.java, opened)
        recovered.findViewById<View>(R.id.backButton).performClick()
        assertTrue(recovered.isFinishing)
    }
}
