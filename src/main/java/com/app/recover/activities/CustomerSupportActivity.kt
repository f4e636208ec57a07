/*
 * A support screen whose email button opens a mail app addressed to the support_email string, with
 * the app name as the subject. ACTION_SENDTO with a mailto Uri limits the choice to apps that
 * handle mailto, and startActivity throws ActivityNotFoundException when the device has none.
 */
package com.app.recover.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class CustomerSupportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_support)
        findViewById<View>(R.id.btnEmail).setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            )
        }
    }
}
