/*
 * Robolectric tests cover the language picker and the permissions screen. The picker tests check
 * the fourteen rows, search filtering, the native ad, and which screen Next opens for each flow
 * variant or when the picker was reached from settings. The permission tests check the continue
 * button, each switch, the notification dialog, the support button, and the swap from loading view
 * to main layout. RecoverAppController's flags are static, so reset() restores the locale and two
 * flags before each test, and tests that need a flow variant set it themselves.
 */
package com.app.recover.activities

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.idle
import app.nextStarted
import app.start
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguagePermissionsTest {
    /**
     * A getter reads the application afresh on each access instead of keeping one captured when
     * the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        Locale.setDefault(Locale.ENGLISH)
        RecoverAppController.isFromSettings = false
        RecoverAppController.isInterstitialShown = false
    }

    /**
     * Only rows the RecyclerView has laid out are returned, so the counts below are rows on
     * screen.
     */
    private fun rows(a: LanguageSelectionActivity) = a.languageRecyclerView.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
    private fun names(a: LanguageSelectionActivity) = rows(a).map { it.findViewById<TextView>(R.id.name).text.toString() }
    /**
     * Clicks the first row whose name matches exactly. first() throws if no row matches.
     */
    private fun tap(a: LanguageSelectionActivity, name: String) = rows(a).first { it.findViewById<TextView>(R.id.name).text == name }
        .performClick()

    @Test
    fun listShowsFourteenLanguagesWithFlags() {
        val a = start(LanguageSelectionActivity::class.java)
        // Every row must also have a flag drawable set.
        assertEquals(14, rows(a).size)
        rows(a).forEach { assertNotNull(it.findViewById<ImageView>(R.id.flag).drawable) }
    }

    @Test
    fun nativeAdLoadsIntoTheBottomTemplate() {
        val a = start(LanguageSelectionActivity::class.java)
        assertEquals(View.VISIBLE, a.binding.templateBottom.visibility)
        assertEquals(1, a.binding.templateBottom.childCount)
    }

    @Test
    fun searchKeepsMatchesAndClearingShowsAll() {
        val a = start(LanguageSelectionActivity::class.java)
        // The clock is advanced 500 ms after each change so a delayed filter run has finished.
        // Each kept name contains "an", and the matches stay in list order.
        a.searchText.setText("an")
        idle(500)
        assertEquals(listOf("Afrikaans", "German", "Indonesian", "Italian", "Japanese", "Russian", "Spanish"), names(a))
        a.searchText.setText("")
        idle(500)
        assertEquals(14, names(a).size)
    }

    @Test
    fun germanThenNextOpensTheScreenOfTheFlowVariant() {
        // Each flow variant maps to the screen Next must open: 2 opens the disclaimer, 8 opens
        // premium and 1 opens permissions. The locale is reset each round because picking German
        // changes the default.
        mapOf(2L to DisclaimerActivity::class, 8L to PremiumActivity::class, 1L to PermissionsActivity::class)
            .forEach { (variant, screen) ->
                RecoverAppController.flowVariant = variant
                Locale.setDefault(Locale.ENGLISH)
                val a = start(LanguageSelectionActivity::class.java)
                tap(a, "German")
                a.btnNext.performClick()
                // Three seconds of clock let a delayed start run. The pick must also switch the
                // activity's configuration to de and store isLanguageSelected.
                idle(3000)
                assertEquals(screen.java.name, nextStarted(a))
                assertEquals("de", a.resources.configuration.locales[0].language)
                assertTrue(AppPreferences(a).sharedPreferences.getBoolean("isLanguageSelected", false))
            }
    }

    @Test
    fun applyOnThePickedRowAppliesTheStoredPick() {
        // The Spanish row is picked by name, and its apply control is then reached at index 12,
        // where that row sits. The locale is reset between pick and apply, so the switch to es
        // comes from apply using the stored pick.
        RecoverAppController.flowVariant = 1L
        val a = start(LanguageSelectionActivity::class.java)
        tap(a, "Spanish")
        Locale.setDefault(Locale.ENGLISH)
        rows(a)[12].findViewById<View>(R.id.apply).performClick()
        idle(3000)
        assertEquals("es", Locale.getDefault().language)
        assertEquals(PermissionsActivity::class.java.name, nextStarted(a))
    }

    @Test
    fun fromSettingsNextReturnsToMain() {
        // From settings, Next returns to the main screen with no clock advance and finishes the
        // picker.
        RecoverAppController.isFromSettings = true
        val a = start(LanguageSelectionActivity::class.java)
        a.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun continueWithoutAccessShowsToastAndStays() {
        // Runtime permissions are granted but notification access is not. Continue therefore shows
        // the second permission message, starts nothing and stays open.
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        val a = start(PermissionsActivity::class.java)
        a.binding.btnContinue.performClick()
        assertEquals(a.getString(R.string.allow_required_permissions_two), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(a))
        assertFalse(a.isFinishing)
    }

    @Test
    fun continueWithAccessAndPermissionsEndsOnMain() {
        // Listing this app's listener service in enabled_notification_listeners grants
        // notification access. With the runtime permissions as well, both switches start checked,
        // and continue stores isAllowed.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            app.packageName + "/com.app.recover.newutils.NotificationService")
        shadowOf(app).grantPermissions(*PermissionsActivity.permissions)
        val a = start(PermissionsActivity::class.java)
        assertTrue(a.binding.switchAccess.isChecked && a.binding.switchPermissions.isChecked)
        a.binding.btnContinue.performClick()
        idle(3000)
        assertEquals(MainActivity::class.java.name, nextStarted(a))
        assertTrue(a.pref.sharedPreferences.getBoolean("isAllowed", false))
    }

    @Test
    fun runtimeSwitchRequestsMissingPermissions() {
        // With nothing granted, the permissions switch requests the whole permission list under
        // request code 10.
        val a = start(PermissionsActivity::class.java)
        a.binding.switchPermissions.performClick()
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(10, request.requestCode)
        assertEquals(PermissionsActivity.permissions.toList(), request.requestedPermissions.toList())
    }

    @Test
    fun autoStartOnXiaomiOpensItsSettings() {
        // The manufacturer is set and the vendor's auto-start activity registered before the
        // screen starts, so the switch shows and its target resolves. Clicking it starts that
        // activity and stores checkBrandPermission.
        ShadowBuild.setManufacturer("xiaomi")
        val settings = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        val a = start(PermissionsActivity::class.java)
        assertEquals(View.VISIBLE, a.binding.switchAutoStart.visibility)
        a.binding.switchAutoStart.performClick()
        assertEquals(settings, shadowOf(a).nextStartedActivity.component)
        assertTrue(a.pref.sharedPreferences.getBoolean("checkBrandPermission", false))
    }

    @Test
    fun notificationDialogAsksForPostNotifications() {
        val a = start(PermissionsActivity::class.java)
        // A dialog is up as soon as the screen starts. After the looper runs, its positive button
        // requests POST_NOTIFICATIONS and nothing else.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun folderGrantIsKept() {
        val a = start(PermissionsActivity::class.java)
        // The folder switch starts a picker for a result. Returning a tree URI with RESULT_OK must
        // leave exactly one persisted grant, for that URI.
        a.binding.switchFolder.performClick()
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AStatuses")
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(tree))
        assertEquals(tree, a.contentResolver.persistedUriPermissions.single().uri)
    }

    @Test
    fun supportOpensCustomerSupport() {
        val a = start(PermissionsActivity::class.java)
        a.binding.btnSupport.performClick()
        assertEquals(CustomerSupportActivity::class.java.name, nextStarted(a))
    }

    @Test
    fun nativeAdShowsMainLayout() {
        val a = start(PermissionsActivity::class.java)
        // Once the looper runs the native ad is loaded, and the screen swaps the loading view for
        // the main layout.
        idle()
        assertNotNull(a.nativeAd)
        assertEquals(View.VISIBLE, a.binding.mainLayout.visibility)
        assertEquals(View.GONE, a.binding.loadingView.visibility)
    }
}
