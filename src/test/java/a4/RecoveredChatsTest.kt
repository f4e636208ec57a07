/*
 * Robolectric tests drive the recovered-chats page end to end. Before each test, five
 * notifications go through the notification listener service. Each test then opens the container
 * activity for one app type and checks the chat list, the empty state, pull-to-refresh, selection,
 * or opening a chat. The helpers post a notification, find the single chats fragment the activity
 * hosts, and read each visible row as "sender: message". State is shared through the stored chats
 * and the container activity's static selection fields, so posts must come before the page is
 * opened to be listed.
 */
package a4

import android.app.Notification
import android.content.Intent
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.idle
import app.start
import com.app.recover.activities.DeletedContainerActivity
import com.app.recover.activities.ShowClickedActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.app.recover.newutils.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoveredChatsTest {

    /**
     * The title carries the sender and the text carries the message. The notification is handed
     * straight to a freshly created listener service. The last argument is the post time, which
     * decides the order of chats on the page.
     */
    private fun post(pkg: String, sender: String, text: String, time: Long) {
        val n = Notification.Builder(RuntimeEnvironment.getApplication(), "m")
            .setSmallIcon(android.R.drawable.sym_def_app_icon).setContentTitle(sender).setContentText(text).build()
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, time))
    }

    /**
     * Runs pending main-looper work after the start so the fragment is attached and its list laid
     * out. single() throws if the activity hosts no chats fragment or more than one.
     */
    private fun chats(type: String): RecoveredChatsFragment {
        val activity = start(DeletedContainerActivity::class.java, Intent().putExtra("WHATSAPP_TYPE", type))
        idle()
        return activity.fragmentManager.fragments.filterIsInstance<RecoveredChatsFragment>().single()
    }

    /**
     * Only children the RecyclerView has laid out are read, so the result covers the rows on
     * screen, in display order.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        row.findViewById<TextView>(R.id.chatSender).text.toString() + ": " + row.findViewById<TextView>(R.id.chatMessage).text
    }

    @Before
    fun notifications() {
        // The first package gets three messages from two senders, and the second package gets one.
        // The last post comes from an unrelated package and must appear on neither page.
        post("com.whatsapp", "Anna", "Hi", 1000)
        post("com.whatsapp", "Ben", "Hello", 2000)
        post("com.whatsapp", "Anna", "See you", 3000)
        post("com.whatsapp.w4b", "Carl", "Invoice sent", 1500)
        post("com.example.other", "Dora", "Not a messenger", 4000)
    }

    @Test
    fun eachPageListsItsAppsChatsNewestFirst() {
        // There is one row per sender, showing that sender's latest message. The repeated sender's
        // post at 3000 beats the other sender's at 2000, so it leads even though that sender's
        // first message at 1000 is the oldest.
        assertEquals(listOf("Anna: See you", "Ben: Hello"), rows(chats("WhatsApp").binding!!.chatsList))
        // The business page lists only the business-package post, and because it has a row its
        // empty view stays gone.
        val business = chats("WhatsAppBusiness").binding!!
        assertEquals(listOf("Carl: Invoice sent"), rows(business.chatsList))
        assertEquals(View.GONE, business.emptyView.visibility)
    }

    @Test
    fun noChatsShowsEmptyView() {
        // Deleting the database before the page opens discards what the setup stored, so the list
        // starts empty and the empty view shows.
        RuntimeEnvironment.getApplication().deleteDatabase("chats.db")
        val binding = chats("WhatsApp").binding!!
        assertEquals(0, binding.chatsList.childCount)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
    }

    @Test
    fun pullToRefreshShowsNewMessage() {
        val binding = chats("WhatsApp").binding!!
        // This post arrives after the list was built, so the first row still shows the earlier
        // newest chat until a refresh runs.
        post("com.whatsapp", "Ben", "Are you there?", 5000)
        assertEquals("Anna: See you", rows(binding.chatsList)[0])
        // A down, move and up at one timestamp drags from y 10 to 400. That is a long enough pull
        // for the swipe layout to refresh, after which the post at 5000 tops the list.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 400f)) {
            binding.swipeLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
        assertEquals(listOf("Ben: Are you there?", "Anna: See you"), rows(binding.chatsList))
    }

    @Test
    fun selectAllMarksBothAndClearUnmarks() {
        val f = chats("WhatsApp")
        // Select-all marks both chats and turns selection on. Clear must undo all three states
        // together.
        f.binding!!.selectAllIcon.performClick()
        assertTrue(f.allSelected && f.selectionActive && f.chatList.size == 2 && f.chatList.all { it.selected })
        f.binding!!.clearSelection.performClick()
        assertFalse(f.allSelected || f.selectionActive || f.chatList.any { it.selected })
    }

    @Test
    fun longPressStartsSelectionAndLastUnmarkEndsIt() {
        val f = chats("WhatsApp")
        // A long press on the second row starts selection with only that row marked and a count of
        // one in the activity's static state. Tapping the same row unmarks it. With nothing
        // marked, selection ends both in the fragment and in the activity.
        f.binding!!.chatsList.getChildAt(1).performLongClick()
        assertTrue(f.selectionActive && f.chatList[1].selected && !f.chatList[0].selected)
        assertEquals(1, DeletedContainerActivity.selectedCount)
        f.binding!!.chatsList.getChildAt(1).performClick()
        assertFalse(f.selectionActive || DeletedContainerActivity.selectionMode)
    }

    @Test
    fun tappingAnnaShowsHerMessagesAndBackReturns() {
        val f = chats("WhatsApp")
        // The tap starts the message screen with the sender as an extra. The test builds that
        // screen from the same intent, and it lists both of the sender's messages oldest first, at
        // 1000 then 3000.
        f.binding!!.chatsList.getChildAt(0).performClick()
        val intent = shadowOf(f.activity).nextStartedActivity
        assertEquals("Anna", intent.getStringExtra("SENDER"))
        val show = Robolectric.buildActivity(ShowClickedActivity::class.java, intent).setup().get()
        assertEquals(listOf("Anna: Hi", "Anna: See you"), rows(show.findViewById(R.id.messagesList)))
        // The back control finishes the message screen rather than starting another.
        show.findViewById<View>(R.id.back).performClick()
        assertTrue(show.isFinishing)
    }
}
