/*
 * Loads the chat's messages once, in onCreate, from ChatDatabase and closes the database through
 * use. The messages are shown with ChatsAdapter in a vertical list titled with the sender.
 */
package com.app.recover.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapters.ChatsAdapter
import app.handlers.DrawerNavClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.app.recover.newutils.ChatDatabase

// The messages of one chat (SENDER) of one app type (WHATSAPP_TYPE), oldest first.
class ShowClickedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_clicked)
        // A missing SENDER becomes an empty name. A missing WHATSAPP_TYPE defaults to "WhatsApp",
        // the value MainActivity stores for code "00".
        val sender = intent.getStringExtra("SENDER") ?: ""
        val appType = intent.getStringExtra("WHATSAPP_TYPE") ?: "WhatsApp"
        findViewById<TextView>(R.id.chatTitle).text = sender
        findViewById<View>(R.id.back).setOnClickListener(DrawerNavClickListener(this, 1))
        val list = findViewById<RecyclerView>(R.id.messagesList)
        list.layoutManager = LinearLayoutManager(this)
        // use closes the database even if the query throws. The messages are read only once, so
        // messages that arrive later need the screen to be opened again.
        list.adapter = ChatsAdapter(ChatDatabase(this).use { it.messages(appType, sender) }, null)
    }
}
