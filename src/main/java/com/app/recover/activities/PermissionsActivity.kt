/*
 * Permission setup screen with one switch per kind of access: notification listener access,
 * runtime media or storage permission, a persisted folder grant (shown from API 29), and an
 * auto-start setting on listed brands. loadPermissions sets the first three switches from the
 * actual system state and runs after every permission result, while onResume runs
 * PermissionsCallable. Continue goes through ClickHandler 3. proceed stores the isLanguageSelected
 * and isAllowed flags before opening MainActivity. A native ad is requested at creation, with
 * isLoadingAd set to true first.
 */
package com.app.recover.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.handlers.AutoStartToggleListener
import app.handlers.CallbackAdapter
import app.handlers.ClickHandler
import app.handlers.DashboardClickListener
import app.handlers.NativeAdLoadedCallback
import app.handlers.PermissionDialogClickListener
import app.handlers.PermissionToggleListener
import app.handlers.PermissionsCallable
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.google.android.gms.ads.AdLoader
import e4.AppPreferences
import z3.PermissionsBinding

class PermissionsActivity : AppCompatActivity() {

    @JvmField var nativeAd: j6.b_2? = null
    @JvmField var isLoadingAd = false
    @JvmField val permissionManager = PermissionManager()
    lateinit var binding: PermissionsBinding
    lateinit var pref: AppPreferences

    companion object {
        /**
         * Evaluated once, when the class loads. From API 33 it holds the three granular media
         * permissions; before that, only READ_EXTERNAL_STORAGE. MainActivity reuses this array.
         */
        @JvmField val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    inner class PermissionManager {
        /**
         * Request code 11. The result reaches onRequestPermissionsResult, which refreshes the
         * switches whatever the outcome.
         */
        fun initPermissionsLaunch(permission: String) = requestPermissions(arrayOf(permission), 11)
    }

    fun isAccessGranted(): Boolean =
        Settings.Secure.getString(contentResolver, "enabled_notification_listeners")?.contains(packageName) == true

    fun hasPermissions(context: Context, vararg wanted: String): Boolean =
        wanted.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    fun isAutoStartAvailable(): Boolean =
        listOf("xiaomi", "oppo", "vivo", "letv", "honor").any { it.equals(Build.MANUFACTURER, true) }

    fun proceed() {
        // commit writes synchronously, so both flags are stored before MainActivity starts.
        pref.editor.putBoolean("isLanguageSelected", true).putBoolean("isAllowed", true).commit()
        startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    fun loadPermissions() {
        binding.switchAccess.isChecked = isAccessGranted()
        binding.switchPermissions.isChecked = hasPermissions(this, *permissions)
        // Any persisted URI grant this app holds turns the switch on, whatever folder it is for.
        binding.switchFolder.isChecked = contentResolver.persistedUriPermissions.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = AppPreferences(this)
        binding.switchAccess.setOnClickListener {
            // Only opens the system settings page; the switch is set from the real access only in
            // loadPermissions.
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
        binding.switchPermissions.setOnCheckedChangeListener(PermissionToggleListener(this))
        binding.switchFolder.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) View.VISIBLE else View.GONE
        binding.switchFolder.setOnClickListener {
            // Request code 12. onActivityResult passes every result to CallbackAdapter 0, whatever
            // the code.
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 12)
        }
        // Set before the listener is attached, so a stored choice does not open the settings again.
        binding.switchAutoStart.isChecked = pref.sharedPreferences.getBoolean("checkBrandPermission", false)
        binding.switchAutoStart.visibility = if (isAutoStartAvailable()) View.VISIBLE else View.GONE
        binding.switchAutoStart.setOnCheckedChangeListener(AutoStartToggleListener(this))
        binding.btnContinue.setOnClickListener(ClickHandler(this, 3))
        binding.btnSupport.setOnClickListener(DashboardClickListener(this, 2))
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never see
        // the dialog. Later simply dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            AlertDialog.Builder(this).setMessage("Allow notifications?")
                .setPositiveButton("Allow", PermissionDialogClickListener(this)).setNegativeButton("Later", null).show()
        }
        // Set before the load starts, so it is already true when the callback runs.
        isLoadingAd = true
        AdLoader(this, "permissions_native", NativeAdLoadedCallback(this, binding.template)).loadAd()
    }

    override fun onResume() {
        super.onResume()
        PermissionsCallable(this).call()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for every request code, including 11 from PermissionManager.
        loadPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CallbackAdapter(this, 0).c(e.a_2(resultCode, data))
    }
}
