/*
 * Robolectric tests drive the main screen, the instructions screen that sits between it and each
 * destination, and the container activity. With everything granted, each of the four entries first
 * opens the instructions screen with a two-digit NEXT_SCREEN code, and its continue button starts
 * the real destination; open() follows that two-step path. grantAll sets up notification access,
 * runtime permissions and persisted folder grants. Static values in RecoverAppController are read
 * by the tests, and one test restores a flag it caused to be set.
 */
package com.app.recover.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.idle
import app.logged
import app.start
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.google.android.play.core.install.InstallState
import media.MediaHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The component string stored in enabled_notification_listeners for this app's listener
     * service. Writing it grants access, and the settings intents must carry it.
     */
    private val service get() = "${app.packageName}/com.app.recover.newutils.NotificationService"
    private val prefs get() = app.getSharedPreferences("RecoverPrefs", 0)

    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    private fun grantAll() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", service)
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        // Both MediaHelper URIs get persisted grants, the state a granted folder pick leaves
        // behind.
        for (f in listOf(MediaHelper.storagePermission, MediaHelper.businessStoragePermission))
            app.contentResolver.takePersistableUriPermission(Uri.parse(f), 3)
    }

    /**
     * Taps the entry on a fresh main screen and checks the code handed to the instructions screen.
     * It then starts that screen from the intent and returns whatever its continue button starts.
     */
    private fun open(entry: Int, code: String): Intent {
        val main = start(MainActivity::class.java)
        tap(main, entry)
        val toInstructions = next(main)
        assertEquals(code, toInstructions.getStringExtra("NEXT_SCREEN"))
        val instructions = start(InstructionsActivity::class.java, toInstructions)
        tap(instructions, R.id.btnContinue)
        return next(instructions)
    }

    @Test
    fun menuOpensDrawerAndNextTapAfterChoosingClosesIt() {
        val a = start(MainActivity::class.java)
        // The first menu tap opens the drawer. After a drawer item is chosen, the next menu tap
        // closes it instead of reopening it.
        tap(a, R.id.menu)
        assertTrue(a.findViewById<View>(R.id.drawer).isShown)
        tap(a, R.id.navPrivacy)
        tap(a, R.id.menu)
        assertEquals(View.GONE, a.findViewById<View>(R.id.drawer).visibility)
    }

    @Test
    fun houseAdOpensStoreAndBuyAnswersUnpaid() {
        val a = start(MainActivity::class.java)
        // The house ad opens a store link. Idling after the buy tap lets billing callbacks run
        // before the log is checked for the unavailable event.
        tap(a, R.id.houseAd)
        assertEquals("play.google.com", next(a).data!!.host)
        idle()
        tap(a, R.id.buy)
        idle()
        assertTrue(logged("iapd_billing_unavailable_"))
    }

    @Test
    fun downloadedUpdateShowsRestartSnackbar() {
        val a = start(MainActivity::class.java)
        // The listener is called directly. The snackbar's message and its RESTART action are both
        // found by text, and the action is clicked to run its handler.
        a.installStateListener!!.a(InstallState(11))
        val found = ArrayList<View>()
        for (text in listOf("An update has just been downloaded.", "RESTART"))
            a.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(2, found.size)
        found[1].performClick()
    }

    @Test
    fun accessEntriesOpenListenerSettingsForThisApp() {
        val a = start(MainActivity::class.java)
        // With nothing granted, both entries open listener settings aimed at this app's service
        // component.
        for (entry in listOf(R.id.notificationAccess, R.id.entryMessages)) {
            tap(a, entry)
            assertEquals(service, next(a).getStringExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME))
        }
    }

    @Test
    fun eachEntryOpensInstructionsWithItsCodeThenItsScreen() {
        // Entries alternate types: even indices expect the main type and odd indices the business
        // type, with codes 00 to 03. The first two lead to the deleted-messages container carrying
        // the type as an extra, the last two to the status saver, and each tap stores the type as
        // appType.
        grantAll()
        val entries = listOf(R.id.entryMessages, R.id.entryBusinessMessages, R.id.entryStatuses, R.id.entryBusinessStatuses)
        for ((i, entry) in entries.withIndex()) {
            val type = if (i % 2 == 0) "WhatsApp" else "WhatsAppBusiness"
            val intent = open(entry, "0$i")
            assertEquals(type, prefs.getString("appType", null))
            assertTrue(intent.component!!.className.endsWith(if (i < 2) "DeletedContainerActivity" else "StatusSaverActivity"))
            if (i < 2) assertEquals(type, intent.getStringExtra("WHATSAPP_TYPE"))
        }
    }

    @Test
    fun statusEntryAsksForPermissionsThenTheFolder() {
        val a = start(MainActivity::class.java)
        // The status entry proceeds one missing grant at a time. It first requests runtime
        // permissions with code 10, and once they are granted it starts a folder picker. After the
        // picked URI comes back, it reaches the instructions screen with code 02.
        tap(a, R.id.entryStatuses)
        assertEquals(10, shadowOf(a).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        tap(a, R.id.entryStatuses)
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse(MediaHelper.storagePermission)))
        tap(a, R.id.entryStatuses)
        assertEquals("02", next(a).getStringExtra("NEXT_SCREEN"))
    }

    @Test
    fun updateCheckAndLanguageEntry() {
        val a = start(MainActivity::class.java)
        // No update is available here, so the update entry shows a toast. From the language entry,
        // Next returns to main. The from-settings flag is cleared at the end so later tests start
        // in the picker's normal flow.
        tap(a, R.id.navUpdate)
        assertEquals("No Update Available!", ShadowToast.getTextOfLatestToast())
        tap(a, R.id.navLanguage)
        val language = start(LanguageSelectionActivity::class.java, next(a))
        tap(language, R.id.btnNext)
        assertEquals(MainActivity::class.java.name, next(language).component!!.className)
        RecoverAppController.isFromSettings = false
    }

    @Test
    fun tabsSupportAndBack() {
        // The media and messages tabs move the pager to pages 1 and 0, and each logs its event.
        // Support starts customer support and raises the shared open count by one, and back
        // finishes the container.
        val a = start(DeletedContainerActivity::class.java)
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        tap(a, R.id.mediaTab)
        assertTrue(pager.currentItem == 1 && logged("Media "))
        tap(a, R.id.messagesTab)
        assertTrue(pager.currentItem == 0 && logged("User Chat "))
        val count = RecoverAppController.supportOpenCount
        tap(a, R.id.support)
        assertTrue(next(a).component!!.className.endsWith("CustomerSupportActivity"))
        assertEquals(count + 1, RecoverAppController.supportOpenCount)
        tap(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun reviewButtonsLogAndLikeStoresReviewDone() {
        // Each round starts a new container, which shows the review dialog. The log is cleared
        // first so the event checked comes from this click. Close, later and dislike each log
        // their event and dismiss the dialog.
        fun review(button: Int) {
            start(DeletedContainerActivity::class.java)
            ShadowLog.clear()
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        }
        for ((button, event) in mapOf(R.id.cross to "Cross", R.id.crossLater to "Cross", R.id.dislike to "Disliked")) {
            review(button)
            assertTrue(logged("Review_Popup_$event") && !ShadowDialog.getLatestDialog().isShowing)
        }
        // Like stores isReviewDone. After that a new container shows no further dialog, so the
        // count of shown dialogs stays the same.
        review(R.id.like)
        assertTrue(prefs.getBoolean("isReviewDone", false))
        val shown = ShadowDialog.getShownDialogs().size
        start(DeletedContainerActivity::class.java)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
