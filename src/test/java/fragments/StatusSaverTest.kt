/*
 * Robolectric tests of the status saver screens, run against status files written to emulated
 * external storage. TreeProvider serves that storage as a documents provider. TreeBridge is
 * registered under the external storage documents authority, forwards the queries it gets to
 * TreeProvider and records every cursor it hands out. setUp writes WhatsApp status files and
 * registers the bridge. It then walks from MainActivity through the folder-picker result and
 * InstructionsActivity to StatusSaverActivity. The tests then wait for the image and video
 * fragments to load and check listing, opening, saving, selection and clearing.
 */
package fragments

import android.Manifest
import android.app.Activity
import android.content.*
import android.content.pm.ProviderInfo
import android.database.*
import android.net.Uri
import android.os.*
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import android.view.View
import app.idle
import app.nextStarted
import app.start
import com.app.recover.activities.*
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import java.io.File
import media.MediaHelper
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

// External storage as the system's storage documents provider serves it ("primary:<path>" ids).
class TreeProvider : DocumentsProvider() {
    /**
     * Read on each use rather than stored, so files always resolve against the current external
     * storage directory.
     */
    private val root get() = Environment.getExternalStorageDirectory()
    /**
     * The id's prefix up to the first colon is dropped, so "primary:Android/media/x" maps to
     * <root>/Android/media/x.
     */
    private fun file(id: String) = File(root, id.substringAfter(':'))
    override fun onCreate() = true
    /**
     * No roots are listed; only the document and child queries return rows.
     */
    override fun queryRoots(p: Array<String>?) = rows(p, listOf())
    override fun queryDocument(id: String, p: Array<String>?) = rows(p, listOf(file(id)))
    /**
     * The id must name an existing directory, because listFiles() gives null otherwise and the !!
     * then throws.
     */
    override fun queryChildDocuments(id: String, p: Array<String>?, s: String?) = rows(p, file(id).listFiles()!!.toList())
    /**
     * Mode and cancellation signal are ignored; every file opens read-only.
     */
    override fun openDocument(id: String, m: String, s: CancellationSignal?) = ParcelFileDescriptor.open(file(id), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * A plain prefix test: "primary:a" is a parent of "primary:a/b" but not of "primary:ab".
     */
    override fun isChildDocument(parent: String, doc: String) = doc.startsWith("$parent/")
    /**
     * Fills only the requested columns. The document id becomes "primary:" plus the path relative
     * to root, for example "primary:Android/media/x/a.jpg". The display name becomes the file
     * name, and any other column gets lastModified.
     */
    private fun rows(p: Array<String>?, files: List<File>) = MatrixCursor(p).apply {
        for (f in files) addRow(columnNames.map {
            when (it) { Document.COLUMN_DOCUMENT_ID -> "primary:" + f.relativeTo(root).path; Document.COLUMN_DISPLAY_NAME -> f.name; else -> f.lastModified() }
        })
    }
}

// Robolectric queries providers in the pre-O form, which DocumentsProvider refuses; this hands on the O form.
class TreeBridge : ContentProvider() {
    /**
     * Every cursor handed out is kept so a test can check that all were closed; setUp clears the
     * list.
     */
    companion object { val cursors = mutableListOf<Cursor>() }
    private val docs = TreeProvider()
    override fun onCreate() = true.also {
        // DocumentsProvider.attachInfo throws SecurityException unless the provider is exported,
        // grants uri permissions and requires MANAGE_DOCUMENTS for both reading and writing, so
        // all four are set.
        docs.attachInfo(context, ProviderInfo().apply {
            authority = "com.android.externalstorage.documents"; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = readPermission
        })
    }
    /**
     * The selection, its arguments and the sort order are dropped. The query goes to the Bundle
     * overload, and the cursor is recorded before it is returned.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = docs.query(u, p, null as Bundle?, null).also { cursors += it }
    override fun openFile(u: Uri, mode: String) = docs.openFile(u, mode)
    override fun getType(u: Uri) = null
    override fun insert(u: Uri, v: ContentValues?) = null
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class StatusSaverTest {
    private lateinit var activity: StatusSaverActivity

    private fun statuses(folder: String, vararg names: String) {
        val dir = File(Environment.getExternalStorageDirectory(), "Android/media/$folder/Media/.Statuses")
        dir.mkdirs()
        for (n in names) File(dir, n).writeText(n)
    }

    // The status entry asks for the folder, the picker answers with the tree, then the entry opens.
    private fun open(entry: Int, tree: String): StatusSaverActivity {
        val main = start(MainActivity::class.java)
        // The first click, without folder access yet, starts the picker; receiveResult answers
        // that intent with the given string as its data uri.
        main.findViewById<View>(entry).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse(tree)))
        // The second click, now with access, starts InstructionsActivity, which is built from the
        // intent it queued.
        main.findViewById<View>(entry).performClick()
        val instructions = start(InstructionsActivity::class.java, shadowOf(main).nextStartedActivity)
        instructions.findViewById<View>(R.id.btnContinue).performClick()
        return start(StatusSaverActivity::class.java, shadowOf(instructions).nextStartedActivity)
    }

    @Before
    fun setUp() {
        TreeBridge.cursors.clear()
        statuses("com.whatsapp/WhatsApp", "a.jpg", "b.jpg", "c.mp4", ".nomedia")
        // Registered before the screens open, so their queries to this authority reach the bridge.
        Robolectric.buildContentProvider(TreeBridge::class.java).create("com.android.externalstorage.documents")
        // Every permission in PermissionsActivity.permissions is granted before any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionsActivity.permissions)
        activity = open(R.id.entryStatuses, MediaHelper.storagePermission)
    }

    private fun waitFor(cond: () -> Boolean) {
        // Up to 300 rounds of idling, checking and sleeping 10 ms, roughly 3 s, before the test
        // fails.
        repeat(300) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out")
    }

    /**
     * Waits until the first image fragment holds count items; the default 2 is a.jpg and b.jpg.
     */
    private fun images(count: Int = 2) = activity.fragmentManager.fragments.filterIsInstance<StatusImagesFragment>()[0]
        .also { f -> waitFor { f.images.size == count } }

    private fun videos(): StatusVideoFragment {
        // The tab is pressed first so the video fragment exists before it is looked up.
        activity.findViewById<View>(R.id.tabVideos).performClick()
        return activity.fragmentManager.fragments.filterIsInstance<StatusVideoFragment>()[0]
            .also { f -> waitFor { f.getVideoList().isNotEmpty() } }
    }

    @Test
    fun listsImagesAndVideoOfGrantedTree() {
        val images = images()
        assertEquals(listOf("a.jpg", "b.jpg"), images.images.map { it.name }.sorted())
        // Every cursor from the bridge must be closed once the images are listed.
        assertTrue(TreeBridge.cursors.all { it.isClosed })
        images.binding!!.recyclerView.getChildAt(1).performClick()
        assertTrue(File(shadowOf(activity).nextStartedActivity.getStringExtra("filePath")!!).exists())
        assertEquals(listOf("c.mp4"), videos().getVideoList().map { it.name })
    }

    @Test
    fun businessEntryListsBusinessStatuses() {
        // Business files are added beside the WhatsApp ones from setUp; the business entry must
        // list only d.jpg, hence a count of 1.
        statuses("com.whatsapp.w4b/WhatsApp Business", "d.jpg")
        activity = open(R.id.entryBusinessStatuses, MediaHelper.businessStoragePermission)
        assertEquals(listOf("d.jpg"), images(1).images.map { it.name })
    }

    @Test
    fun savedImageAppearsInSavedPageWhichCloses() {
        images().binding!!.recyclerView.getChildAt(0).findViewById<View>(R.id.statusSave).performClick()
        activity.findViewById<View>(R.id.saved).performClick()
        assertEquals(SaveMediaActivity::class.java.name, nextStarted(activity))
        val page = start(SaveMediaActivity::class.java)
        waitFor { page.saved.isNotEmpty() }
        // The saved copy's text must equal its name, which shows the bytes written by statuses()
        // were carried over.
        assertEquals(page.saved[0].name, File(page.saved[0].path).readText())
        page.findViewById<View>(R.id.close).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun supportOpensCustomerSupport() {
        activity.findViewById<View>(R.id.support).performClick()
        assertEquals(CustomerSupportActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun selectAllVideosTogglesCount() {
        val videos = videos()
        videos.binding!!.selectAll.performClick()
        assertTrue(videos.getVideoList().all { it.isSelected } && StatusSaverActivity.selectAll)
        // With one video, c.mp4, select-all gives a count of 1; pressing it again unselects and
        // the count falls to 0.
        assertEquals(1, StatusSaverActivity.selectedCount)
        videos.binding!!.selectAll.performClick()
        assertTrue(videos.getVideoList().none { it.isSelected } && !StatusSaverActivity.selectAll)
        assertEquals(0, StatusSaverActivity.selectedCount)
    }

    @Test
    fun clearUnmarks() {
        val images = images()
        // A long click selects item 1; clear must unselect it, and on the video page clear also
        // undoes a select-all.
        images.binding!!.recyclerView.getChildAt(1).performLongClick()
        assertTrue(images.images[1].isSelected)
        images.binding!!.clear.performClick()
        assertTrue(images.images.none { it.isSelected })
        val videos = videos()
        videos.binding!!.selectAll.performClick()
        videos.binding!!.clear.performClick()
        assertTrue(videos.getVideoList().none { it.isSelected } && !videos.allSelected)
    }
}
