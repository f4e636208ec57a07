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
import e4.AppPreferences
import media.MediaHelper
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        RecoverAppController.isFromSettings = false
    }

    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    private fun grantAll() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.recover.newutils.NotificationService")
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        for (folder in listOf(MediaHelper.storagePermission, MediaHelper.businessStoragePermission))
            app.contentResolver.takePersistableUriPermission(Uri.parse(folder), 3)
    }

    // From the main screen's entry to the screen the instructions button opens.
    private fun openThroughInstructions(code: String): Intent {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val id = mapOf("00" to R.id.entryMessages, "01" to R.id.entryBusinessMessages,
            "02" to R.id.entryStatuses, "03" to R.id.entryBusinessStatuses).getValue(code)
        tap(controller.get(), id)
        val toInstructions = next(controller.get())
        assertEquals(code, toInstructions.getStringExtra("NEXT_SCREEN"))
        val instructions = start(InstructionsActivity::class.java, toInstructions)
        tap(instructions, R.id.btnContinue)
        assertTrue(instructions.isFinishing)
        return next(instructions)
    }

    @Test
    fun menuOpensDrawerAndNextTapAfterChoosingClosesIt() {
        val a = start(MainActivity::class.java)
        val drawer = a.findViewById<View>(R.id.drawer)
        assertEquals(View.GONE, drawer.visibility)
        tap(a, R.id.menu)
        assertEquals(View.VISIBLE, drawer.visibility)
        tap(a, R.id.navPremium)
        assertEquals(IAPInsideActivity::class.java.name, next(a).component!!.className)
        tap(a, R.id.menu)
        assertEquals(View.GONE, drawer.visibility)
        tap(a, R.id.menu)
        assertEquals(View.VISIBLE, drawer.visibility)
    }

    @Test
    fun notificationAccessEntryOpensListenerSettingsForThisApp() {
        val a = start(MainActivity::class.java)
        tap(a, R.id.notificationAccess)
        val intent = next(a)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, intent.action)
        assertEquals("${app.packageName}/com.app.recover.newutils.NotificationService",
            intent.getStringExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME))
        // Without access the deleted-messages entries send the user there too.
        tap(a, R.id.entryMessages)
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, next(a).action)
    }

    @Test
    fun eachEntryOpensInstructionsWithItsCodeAndThenItsScreen() {
        grantAll()
        for ((code, type) in listOf("00" to "WhatsApp", "01" to "WhatsAppBusiness")) {
            val intent = openThroughInstructions(code)
            assertEquals(DeletedContainerActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("WHATSAPP_TYPE"))
            assertFalse(intent.getBooleanExtra("IS_NOTIFICATION", true))
            assertEquals(type, AppPreferences(app).getAppType())
        }
        for ((code, type) in listOf("02" to "WhatsApp", "03" to "WhatsAppBusiness")) {
            assertEquals(StatusSaverActivity::class.java.name, openThroughInstructions(code).component!!.className)
            assertEquals(type, AppPreferences(app).getAppType())
            assertEquals(code == "02", MediaHelper.whatsAppSelected)
        }
    }

    @Test
    fun statusEntryAsksForPermissionsThenTheFolderThenOpens() {
        val a = start(MainActivity::class.java)
        tap(a, R.id.entryStatuses)
        assertEquals(10, shadowOf(a).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        tap(a, R.id.entryStatuses)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        val folder = Uri.parse(MediaHelper.storagePermission)
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(folder))
        assertEquals(folder, app.contentResolver.persistedUriPermissions.single().uri)
        tap(a, R.id.entryStatuses)
        assertEquals("02", next(a).getStringExtra("NEXT_SCREEN"))
    }

    @Test
    fun updateCheckSaysNoUpdateOnlyWhenAsked() {
        val a = start(MainActivity::class.java)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        tap(a, R.id.navUpdate)
        assertEquals("No Update Available!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageEntryReturnsToMainAfterAPick() {
        val a = start(MainActivity::class.java)
        tap(a, R.id.navLanguage)
        val language = start(LanguageSelectionActivity::class.java, next(a))
        tap(language, R.id.btnNext)
        assertEquals(MainActivity::class.java.name, next(language).component!!.className)
        assertTrue(language.isFinishing)
    }

    private fun container(): DeletedContainerActivity {
        grantAll()
        return start(DeletedContainerActivity::class.java, openThroughInstructions("00"))
    }

    @Test
    fun tabsSwitchPagesAndLog() {
        val a = container()
        val pager = a.findViewById<ViewPager2>(R.id.viewPager)
        tap(a, R.id.mediaTab)
        assertEquals(1, pager.currentItem)
        assertTrue(logged("Media "))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.viewMedia).visibility)
        tap(a, R.id.messagesTab)
        assertEquals(0, pager.currentItem)
        assertTrue(logged("User Chat "))
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.viewMedia).visibility)
    }

    @Test
    fun backLeavesAndSupportOpensAndCounts() {
        val a = container()
        val count = RecoverAppController.supportOpenCount
        tap(a, R.id.support)
        assertEquals(CustomerSupportActivity::class.java.name, next(a).component!!.className)
        assertEquals(count + 1, RecoverAppController.supportOpenCount)
        tap(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun reviewDialogButtonsLogAndLikeStoresReviewDone() {
        for ((button, event) in listOf(R.id.cross to "Review_Popup_Cross",
            R.id.crossLater to "Review_Popup_Cross", R.id.dislike to "Review_Popup_Disliked")) {
            container()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(button).performClick()
            assertTrue(logged(event))
            assertFalse(dialog.isShowing)
        }
        container()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.like).performClick()
        idle()
        assertTrue(AppPreferences(app).sharedPreferences.getBoolean("isReviewDone", false))
        val shown = ShadowDialog.getShownDialogs().size
        container()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
