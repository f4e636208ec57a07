/*
 * Shows the disclaimer screen; on Continue it opens PermissionsActivity and finishes itself, so
 * Back from the permissions screen does not come back here.
 */
package com.app.recover.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class DisclaimerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_disclaimer)
        findViewById<View>(R.id.btnContinue).setOnClickListener {
            startActivity(Intent(this, PermissionsActivity::class.java))
            finish()
        }
    }
}
