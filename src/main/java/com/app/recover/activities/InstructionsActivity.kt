/*
 * Explains a feature before it opens. The NEXT_SCREEN code chooses the title and help text, and
 * the code is also passed to the Continue listener. launchNextScreen is the way out: it logs an
 * event named after the code, starts the given intent and finishes this screen.
 */
package com.app.recover.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.handlers.InstructionsOptionClickListener
import e4.AnalyticsHelper

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

// How a feature works before it opens: NEXT_SCREEN "00"/"01" deleted messages, "02"/"03" statuses.
class InstructionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions)
        val code = intent.getStringExtra("NEXT_SCREEN")
        val statuses = code == "02" || code == "03"
        // Any other code, null included, means plain WhatsApp and deleted messages. For example,
        // "03" gives "Statuses · WhatsApp Business" and null gives "Deleted messages · WhatsApp".
        val app = if (code == "01" || code == "03") "WhatsApp Business" else "WhatsApp"
        findViewById<TextView>(R.id.instructionsTitle).text = (if (statuses) "Statuses · " else "Deleted messages · ") + app
        findViewById<TextView>(R.id.instructionsText).setText(if (statuses) R.string.how_statuses else R.string.how_deleted)
        findViewById<View>(R.id.btnContinue).setOnClickListener(InstructionsOptionClickListener(code, this))
    }

    fun launchNextScreen(intent: Intent, code: String) {
        // For code "02" the event is "Instructions_next_02".
        AnalyticsHelper.logEvent(this, "Instructions_next_$code")
        startActivity(intent)
        finish()
    }
}
