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
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout

import access.PermissionHelpers
import app.handlers.ActivityClickListener2
import app.handlers.AppUpdateCheckFunction
import app.handlers.CallbackBridge
import app.handlers.DashboardClickListener
import app.handlers.DrawerNavClickListener
import app.handlers.MainRefreshListener
import app.handlers.MenuClickListener
import app.handlers.TabAndPurchaseClickListener
import app.handlers.UpdateDownloadListener
import e4.AppPreferences
import media.MediaHelper

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader

class MainActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INT = 0
        const val FOLDER_REQUEST = 11
        const val NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110"
    }

    @JvmField val TAG = "MainActivity"
    lateinit var appUpdateManager: g9.b_2
    @JvmField var consentHelper: UpdateDownloadListener? = null
    @JvmField var navigationLocked = false
    @JvmField var itemSelected = false
    @JvmField var isNavigating = false
    lateinit var drawerLayout: DrawerLayout
    lateinit var prefs: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        prefs = AppPreferences(this)
        drawerLayout = findViewById(R.id.drawer_layout)
        appUpdateManager = g9.b_2(this)
        consentHelper = UpdateDownloadListener(this)
        checkForUpdate()

        click(R.id.menu, DrawerNavClickListener(this, 0))
        click(R.id.entryMessages) { openEntry("00") }
        click(R.id.entryBusinessMessages) { openEntry("01") }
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
        click(R.id.navUpdate) {
            itemSelected = true
            // Set so that the check says "No Update Available!" when the user asked for it.
            navigationLocked = true
            checkForUpdate()
        }

        if (!RecoverAppController.isPurchased) {
            AdLoader(this, NATIVE_AD_UNIT) { ad ->
                ad.i(MainRefreshListener(this))
                val template = findViewById<TemplateView>(R.id.adTemplate)
                template.visibility = View.VISIBLE
                template.setNativeAd(ad)
            }.loadAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // The entries set isNavigating when they open a screen; coming back re-arms them.
        isNavigating = false
    }

    override fun onBackPressed() {
        if (drawerLayout.e(Gravity.START)?.visibility == View.VISIBLE) drawerLayout.b() else super.onBackPressed()
    }

    private fun click(id: Int, listener: View.OnClickListener) = findViewById<View>(id).setOnClickListener(listener)

    private fun openFromDrawer(screen: Class<*>) {
        itemSelected = true
        startActivity(Intent(this, screen))
    }

    private fun checkForUpdate() {
        appUpdateManager.d().c { task -> if (task.p()) AppUpdateCheckFunction(this).j(task.l()) }
    }

    private fun hasNotificationAccess(): Boolean =
        Settings.Secure.getString(contentResolver, "enabled_notification_listeners")?.contains(packageName) == true

    // "00"/"01" read captured notifications, so they need notification access; "03" needs what
    // the WhatsApp status entry (DashboardClickListener kind 1) checks, for WhatsApp Business.
    private fun openEntry(code: String) {
        if (code == "03") {
            val permissions = PermissionsActivity.permissions
            if (!hasPermissions(this, *permissions)) {
                e0.a_2.d(this, permissions, 10)
                return
            }
            val folder = MediaHelper.businessStoragePermission
            if (Build.VERSION.SDK_INT > 29 && !PermissionHelpers.instance.hasPermission(this, folder)) {
                openAndroidMediaFolder(this, folder)
                return
            }
            MediaHelper.whatsAppSelected = false
        } else if (!hasNotificationAccess()) {
            ActivityClickListener2(this, 1).onClick(null)
            return
        }
        if (isNavigating) return
        isNavigating = true
        prefs.setAppType(if (code == "00") "WhatsApp" else "WhatsAppBusiness")
        startActivity(
            Intent(this, InstructionsActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("NEXT_SCREEN", code)
        )
    }

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    // Lets the user grant the statuses folder; the grant is kept in onActivityResult.
    @JvmOverloads
    fun openAndroidMediaFolder(activity: Activity, folder: String = MediaHelper.storagePermission) {
        val tree = Uri.parse(folder)
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            )
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        activity.startActivityForResult(intent, FOLDER_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FOLDER_REQUEST) CallbackBridge(this).c(e.a_2(resultCode, data))
    }

    fun createNotificationListenerIntent(packageName: String, service: Class<*>): Intent =
        if (Build.VERSION.SDK_INT >= 30) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).putExtra(
                Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                ComponentName(packageName, service.name).flattenToString()
            )
        } else {
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        }
}
