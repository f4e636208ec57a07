package com.app.recover.newutils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import y3.ChatItem

class ChatDatabase(context: Context) : SQLiteOpenHelper(context, "chats.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE messages (app_type TEXT, sender TEXT, text TEXT, time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(appType: String, sender: String, text: String, time: Long) {
        writableDatabase.execSQL("INSERT INTO messages VALUES (?, ?, ?, ?)", arrayOf(appType, sender, text, time))
    }

    // One row per sender with its newest message (SQLite takes the bare columns from the MAX row).
    fun chats(appType: String, filter: String) = query(
        "SELECT sender, text, MAX(time) FROM messages WHERE app_type = ? AND sender LIKE ? GROUP BY sender ORDER BY 3 DESC",
        appType, "%$filter%"
    )

    fun messages(appType: String, sender: String) =
        query("SELECT sender, text, time FROM messages WHERE app_type = ? AND sender = ? ORDER BY time", appType, sender)

    private fun query(sql: String, vararg args: String): ArrayList<ChatItem> {
        val list = ArrayList<ChatItem>()
        readableDatabase.rawQuery(sql, args).use {
            while (it.moveToNext()) list.add(ChatItem(it.getString(0), it.getString(1), it.getLong(2)))
        }
        return list
    }
}
