package fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import android.view.View
import app.idle
import app.media.viewmodels.MediaFile
import app.nextStarted
import app.start
import com.app.recover.activities.InstructionsActivity
import com.app.recover.activities.MainActivity
import com.app.recover.activities.PermissionsActivity
import com.app.recover.activities.SaveMediaActivity
import com.app.recover.activities.StatusSaverActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import media.MediaHelper
import utils.UriPathResolver

// Serves external storage as the system's storage documents provider does ("primary:<path>" ids).
class TreeProvider : DocumentsProvider() {
    private val root get() = Environment.getExternalStorageDirectory()
    private fun file(id: String) = File(root, id.substringAfter(':'))
    override fun onCreate() = true
    override fun queryRoots(p: Array<String>?) = MatrixCursor(p ?: arrayOf())
    override fun queryDocument(id: String, p: Array<String>?) = rows(p, listOf(file(id)))
    override fun queryChildDocuments(id: String, p: Array<String>?, s: String?) = rows(p, file(id).listFiles()!!.toList())
    override fun openDocument(id: String, mode: String, signal: CancellationSignal?) =
        ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun isChildDocument(parent: String, doc: String) = doc.startsWith("$parent/")
    private fun rows(p: Array<String>?, files: List<File>) = MatrixCursor(p ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
        for (f in files) addRow(columnNames.map {
            when (it) {
                Document.COLUMN_DOCUMENT_ID -> "primary:" + f.relativeTo(root).path
                Document.COLUMN_DISPLAY_NAME -> f.name
                Document.COLUMN_LAST_MODIFIED -> f.lastModified()
                else -> null
            }
        })
    }
}

@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private val statuses = "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    private val tree = Uri.parse(MediaHelper.storagePermission)
    private lateinit var activity: StatusSaverActivity

    @Before
    fun setUp() {
        val dir = File(Environment.getExternalStorageDirectory(), statuses.substringAfter(':')).apply { mkdirs() }
        for (n in listOf("a.jpg", "b.jpg", "c.mp4", ".nomedia")) File(dir, n).writeText(n)
        Robolectric.buildContentProvider(TreeProvider::class.java).create(ProviderInfo().apply {
            authority = tree.authority; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = readPermission
        })
        StatusSaverActivity.selectAll = false
        StatusSaverActivity.selectedCount = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionsActivity.permissions)
        val main = start(MainActivity::class.java)
        main.findViewById<View>(R.id.entryStatuses).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().setData(tree))
        main.findViewById<View>(R.id.entryStatuses).performClick()
        val instructions = start(InstructionsActivity::class.java, shadowOf(main).nextStartedActivity)
        instructions.findViewById<View>(R.id.btnContinue).performClick()
        activity = start(StatusSaverActivity::class.java, shadowOf(instructions).nextStartedActivity)
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    private fun images() = activity.fragmentManager.fragments.filterIsInstance<StatusImagesFragment>()[0].also { f -> waitFor { f.images.size == 2 } }

    private fun videos(): StatusVideoFragment {
        activity.findViewById<View>(R.id.tabVideos).performClick()
        return activity.fragmentManager.fragments.filterIsInstance<StatusVideoFragment>()[0].also { f -> waitFor { f.getVideoList().size == 1 } }
    }

    private fun names(list: List<MediaFile>) = list.map { it.name }.sorted()

    @Test
    fun listsImagesAndVideoOfGrantedTree() {
        val images = images()
        assertEquals(listOf("a.jpg", "b.jpg"), names(images.images))
        assertEquals(2, images.binding!!.recyclerView.childCount)
        assertEquals(listOf("c.mp4"), names(videos().getVideoList()))
    }

    @Test
    fun savedImageAppearsInSavedPage() {
        val images = images()
        images.binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.statusSave).performClick()
        activity.findViewById<View>(R.id.saved).performClick()
        assertEquals(SaveMediaActivity::class.java.name, nextStarted(activity))
        val saved = start(SaveMediaActivity::class.java)
        waitFor { saved.saved.isNotEmpty() }
        assertEquals(listOf(images.images[0].name), names(saved.saved))
        assertEquals(images.images[0].name, File(saved.saved[0].path).readText())
    }

    @Test
    fun selectAllVideosTogglesCount() {
        val videos = videos()
        videos.binding!!.selectAll.performClick()
        assertTrue(videos.getVideoList().all { it.isSelected })
        assertEquals(1, StatusSaverActivity.selectedCount)
        videos.binding!!.selectAll.performClick()
        assertTrue(videos.getVideoList().none { it.isSelected } && !StatusSaverActivity.selectAll)
        assertEquals(0, StatusSaverActivity.selectedCount)
    }

    @Test
    fun clearUnmarks() {
        val images = images()
        images.binding!!.recyclerView.getChildAt(1).performLongClick()
        assertTrue(images.images[1].isSelected)
        images.binding!!.clear.performClick()
        assertTrue(images.images.none { it.isSelected })
        val videos = videos()
        videos.binding!!.selectAll.performClick()
        videos.binding!!.clear.performClick()
        assertTrue(videos.getVideoList().none { it.isSelected } && !videos.allSelected)
    }

    @Test
    fun supportOpensCustomerSupport() {
        activity.findViewById<View>(R.id.support).performClick()
        assertEquals("com.app.recover.activities.CustomerSupportActivity", nextStarted(activity))
    }

    @Test
    fun resolvesStorageDocumentToFilePath() {
        val doc = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode("primary:DCIM/x.jpg"))
        assertEquals(Environment.getExternalStorageDirectory().toString() + "/DCIM/x.jpg", UriPathResolver().getPath(activity, doc))
        assertEquals("/media/1", UriPathResolver().getPath(activity, Uri.parse("content://media/media/1")))
    }
}
