/*
 * Home screen with a drawer and entry tiles. Each tile leads to InstructionsActivity with a
 * NEXT_SCREEN code, but only once the access it needs is in place. openEntry checks notification
 * access for the message entries. For the business status entry it checks runtime storage
 * permission and a granted folder. If something is missing, the user is sent to grant it instead
 * of moving on, and the folder grant comes back through onActivityResult to CallbackBridge. The
 * screen also checks for an app update at start and on demand, and loads a native ad into
 * adTemplate.
 */
package com.app.recover.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout

import access.PermissionHelpers
import app.handlers.*
import e4.AppPreferences
import media.MediaHelper
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code for the folder picker; onActivityResult forwards only results that carry
         * it.
         */
        private const val FOLDER_REQUEST = 11
    }

    @JvmField val TAG = "MainActivity"
    lateinit var appUpdateManager: g9.b_2
    @JvmField var installStateListener: UpdateDownloadListener? = null
    @JvmField var navigationLocked = false
    @JvmField var itemSelected = false
    /**
     * Stops a second entry tap from opening InstructionsActivity twice; onResume clears it.
     */
    @JvmField var isNavigating = false
    lateinit var drawerLayout: DrawerLayout
    lateinit var prefs: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        prefs = AppPreferences(this)
        drawerLayout = findViewById(R.id.drawer_layout)
        appUpdateManager = g9.b_2(this)
        installStateListener = UpdateDownloadListener(this)
        // Runs once at start, and the Update drawer item runs it again.
        checkForUpdate()

        click(R.id.menu, DrawerNavClickListener(this, 0))
        click(R.id.entryMessages) { openEntry("00") }
        click(R.id.entryBusinessMessages) { openEntry("01") }
        // The plain status entry goes through DashboardClickListener 1 rather than
        // openEntry("02").
        click(R.id.entryStatuses, DashboardClickListener(this, 1))
        click(R.id.entryBusinessStatuses) { openEntry("03") }
        click(R.id.notificationAccess, ActivityClickListener2(this, 1))
        click(R.id.houseAd, MenuClickListener(this, 1))
        click(R.id.buy, TabAndPurchaseClickListener(this, 1))
        click(R.id.navLanguage) {
            RecoverAppController.isFromSettings = true
            openFromDrawer(LanguageSelectionActivity::class.java)
        }
        click(R.id.navPremium) { openFromDrawer(IAPInsideActivity::class.java) }
        // The native ad's paid events go to analytics through MainRefreshListener.
        AdLoader(this, "main_native") { ad ->
            ad.i(MainRefreshListener(this))
            findViewById<TemplateView>(R.id.adTemplate).setNativeAd(ad)
        }.loadAd()
        click(R.id.navUpdate) {
            itemSelected = true
            navigationLocked = true
            checkForUpdate()
        }
        // Privacy options: the consent form; NavItemSelectedListener logs a form error.
        click(R.id.navPrivacy) {
            itemSelected = true
            h6.f_2(this, NavItemSelectedListener(this)).a()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the entries, which set isNavigating when they open a screen.
        isNavigating = false
    }

    private fun click(id: Int, listener: View.OnClickListener) = findViewById<View>(id).setOnClickListener(listener)

    private fun openFromDrawer(screen: Class<*>) {
        itemSelected = true
        startActivity(Intent(this, screen))
    }

    private fun checkForUpdate() {
        // AppUpdateCheckFunction receives the task's l() value only when p() is true; otherwise
        // the callback does nothing.
        appUpdateManager.d().c { task -> if (task.p()) AppUpdateCheckFunction(this).invoke(task.l()) }
    }

    /**
     * Looks for this package name in the secure setting that lists enabled notification listener
     * components. A null setting counts as no access, and the match is a substring test.
     */
    private fun hasNotificationAccess() =
        Settings.Secure.getString(contentResolver, "enabled_notification_listeners")?.contains(packageName) == true

    // "00"/"01" need notification access; "03" what the status entry (DashboardClickListener 1) needs.
    private fun openEntry(code: String) {
        // Used only in the "03" branch, for the folder check and the picker.
        val folder = MediaHelper.businessStoragePermission
        if (code != "03") {
            // Hands over to the same listener as the notificationAccess button and stops without
            // navigating.
            if (!hasNotificationAccess()) return ActivityClickListener2(this, 1).onClick(null)
        } else if (!hasPermissions(this, *PermissionsActivity.permissions)) {
            // Request code 10. This class does not override onRequestPermissionsResult, so after
            // granting, the entry must be tapped again to go on.
            return ActivityCompat.requestPermissions(this, PermissionsActivity.permissions, 10)
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && !PermissionHelpers.instance.hasPermission(this, folder)) {
            return openAndroidMediaFolder(this, folder)
        }
        // Checked after the permission branches, so a tap that only asks for access does not set
        // the flag.
        if (isNavigating) return
        isNavigating = true
        // Every code other than "00" stores WhatsAppBusiness, including "01" and "03".
        prefs.setAppType(if (code == "00") "WhatsApp" else "WhatsAppBusiness")
        startActivity(Intent(this, InstructionsActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("NEXT_SCREEN", code))
    }

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    @JvmOverloads
    fun openAndroidMediaFolder(activity: Activity, folder: String = MediaHelper.storagePermission) {
        val tree = Uri.parse(folder)
        // The picker opens at the document the tree URI points to.
        val start = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        // Read, write and persistable grants (1 + 2 + 64), as CallbackBridge.c keeps them.
        activity.startActivityForResult(
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(DocumentsContract.EXTRA_INITIAL_URI, start).addFlags(67),
            FOLDER_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. The result code and data are wrapped by e.a_2 before
        // CallbackBridge.c receives them.
        if (requestCode == FOLDER_REQUEST) CallbackBridge(this).c(e.a_2(resultCode, data))
    }

    fun createNotificationListenerIntent(packageName: String, service: Class<*>): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).putExtra(
                Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                ComponentName(packageName, service.name).flattenToString()
            )
        } else {
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        }
}
