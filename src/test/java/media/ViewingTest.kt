/*
 * Robolectric tests of the media viewer and the swipe pager on files kept under KeptMedia.kept.
 * kept() writes a small file and registers a 10 s duration for it with ShadowMediaPlayer. image()
 * overwrites that file with a real PNG so it decodes. The tests open DisplayMediaActivity with the
 * file's path in "filePath", then check the shown image, the audio time label, the share intent,
 * the delete dialog's two answers and the hand-off to SwipeActivity.
 */
package media

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.idle
import app.media.viewmodels.KeptMedia
import app.start
import com.app.recover.activities.DisplayMediaActivity
import com.app.recover.activities.SwipeActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ViewingTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun kept(kind: String, name: String) = File(KeptMedia.kept(context, "WhatsApp", kind), name).apply {
        parentFile!!.mkdirs()
        writeText("data")
        // MediaInfo(10000, 0) gives a 10000 ms duration with no preparation delay; the "0:10"
        // labels below come from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10000, 0))
    }

    private fun image(name: String) = kept("Images", name).apply {
        // Replaces the "data" text with a 4 by 4 PNG so the viewer can decode a drawable; the
        // media info stays registered.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun display(file: File) = start(DisplayMediaActivity::class.java, Intent().putExtra("filePath", file.path))

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Presses delete, requires the newest dialog to be showing, presses the given button and
     * idles. It returns the dialog so a caller can read its title.
     */
    private fun answerDelete(activity: DisplayMediaActivity, button: Int): AlertDialog {
        click(activity, R.id.deleteButton)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(button).performClick()
        idle()
        return dialog
    }

    @Test
    fun openingKeptImageShowsIt() {
        assertNotNull(display(image("a.png")).imageView.drawable)
    }

    @Test
    fun audioPlaysWithTimeLabelAndOpenPlaysAnew() {
        val activity = display(kept("Voice Notes", "PTT-1.opus"))
        idle(5000)
        // Worked case: after idling 5000 ms of the 10000 ms file, the label reads "0:5/0:10", with
        // seconds not zero-padded.
        assertEquals("0:5/0:10", activity.findViewById<TextView>(R.id.durationView).text.toString())
        click(activity, R.id.openButton)
        idle()
        assertEquals("0:10", activity.findViewById<TextView>(R.id.durationView).text.toString())
    }

    @Test
    fun shareSendsProviderUriOnce() {
        val activity = display(kept("Video", "v.mp4"))
        click(activity, R.id.shareButton)
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Both actions are joined so one assertion checks the chooser and the send intent it
        // wraps.
        assertEquals(Intent.ACTION_CHOOSER + Intent.ACTION_SEND, chooser.action + send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://${context.packageName}.provider", "${uri.scheme}://${uri.authority}")
        // Reading the shared uri back through the content resolver must give the written "data".
        assertEquals("data", context.contentResolver.openInputStream(uri)!!.reader().readText())
        click(activity, R.id.shareButton)
        // A second share press must start nothing more.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun deleteAsksNoKeepsYesRemovesAndCloses() {
        val file = image("b.png")
        val activity = display(file)
        answerDelete(activity, BUTTON_NEGATIVE)
        // Answering no keeps both the file and the screen.
        assertTrue(file.exists() && !activity.isFinishing)
        assertEquals("Delete Media", shadowOf(answerDelete(activity, BUTTON_POSITIVE)).title)
        assertFalse(file.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun swipeOpensAtFileAndCloseLeaves() {
        // c1 is made so the pager holds more than one file. The expected page is c2's index in
        // swipe.files, whatever order that list has.
        image("c1.png")
        val file = image("c2.png")
        val display = display(file)
        click(display, R.id.mediaContainer)
        val swipe = start(SwipeActivity::class.java, shadowOf(display).nextStartedActivity)
        assertEquals(swipe.files.indexOf(file), swipe.pager.currentItem)
        click(swipe, R.id.closeButton)
        assertTrue(swipe.isFinishing)
    }
}
