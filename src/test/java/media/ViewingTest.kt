package media

import android.app.AlertDialog
import android.content.DialogInterface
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    private fun kept(kind: String, name: String, bytes: ByteArray = "data".toByteArray()) =
        File(KeptMedia.kept(context, "WhatsApp", kind), name).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    private fun display(file: File) =
        start(DisplayMediaActivity::class.java, Intent(context, DisplayMediaActivity::class.java).putExtra("filePath", file.path))

    private fun playable(kind: String, name: String) = kept(kind, name).apply {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10000, 0))
    }

    private fun image(name: String) = kept("Images", name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun openingKeptImageShowsIt() {
        val activity = display(image("a.png"))
        assertEquals(View.VISIBLE, activity.imageView.visibility)
        assertNotNull(activity.imageView.drawable)
    }

    @Test
    fun audioPlaysAndLabelShowsPositionAndTotal() {
        val activity = display(playable("Voice Notes", "PTT-1.opus"))
        val label = activity.findViewById<TextView>(R.id.durationView)
        idle(5000)
        assertTrue(MediaPlayerFragment.mediaPlayer!!.isPlaying)
        assertEquals("0:5/0:10", label.text.toString())
        assertEquals("2:5", MediaPlayerFragment().formatTime(125000))
        activity.finish()
    }

    @Test
    fun shareSendsProviderUriOnce() {
        val activity = display(playable("Video", "v.mp4"))
        activity.findViewById<View>(R.id.shareButton).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("${context.packageName}.provider", uri.authority)
        assertEquals("data", context.contentResolver.openInputStream(uri)!!.use { it.reader().readText() })
        activity.findViewById<View>(R.id.shareButton).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun askDelete(activity: DisplayMediaActivity): AlertDialog {
        activity.findViewById<View>(R.id.deleteButton).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun deleteAsksAndYesRemovesFileAndCloses() {
        val file = image("b.png")
        val activity = display(file)
        val dialog = askDelete(activity)
        assertEquals("Delete Media", shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(file.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteNoKeepsFileAndAsksAgain() {
        val file = image("c.png")
        val activity = display(file)
        askDelete(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(file.exists())
        assertFalse(activity.isFinishing)
        assertTrue(askDelete(activity).isShowing)
    }

    @Test
    fun swipeOpensAtFileAndCloseLeaves() {
        image("d1.png")
        val file = image("d2.png")
        val display = display(file)
        display.findViewById<View>(R.id.swipeButton).performClick()
        val intent = shadowOf(display).nextStartedActivity
        assertEquals(SwipeActivity::class.java.name, intent.component!!.className)
        val swipe = start(SwipeActivity::class.java, intent)
        assertEquals(swipe.files.indexOf(file), swipe.pager.currentItem)
        swipe.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(swipe.isFinishing)
    }
}
