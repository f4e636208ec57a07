package com.app.recover.newutils

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.media.viewmodels.KeptMedia

class NotificationService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val appType = when (sbn.packageName) {
            "com.whatsapp" -> "WhatsApp"
            "com.whatsapp.w4b" -> "WhatsAppBusiness"
            else -> return
        }
        // Group summaries ("3 new messages") repeat what the single notifications carry.
        if (sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return
        val extras = sbn.notification.extras
        val sender = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: return
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: return
        ChatDatabase(this).use { it.insert(appType, sender, text, sbn.postTime) }
        KeptMedia.keepNew(this, appType)
    }
}
