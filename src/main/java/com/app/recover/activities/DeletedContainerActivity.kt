/*
 * Hosts two ViewPager2 pages for one app type, with its own tab strip, back and support buttons,
 * and a review prompt. Each page is built with the app type in its arguments. The tabs are plain
 * TextViews restyled by resetTabs and selectTab, so a tab change calls resetTabs first and then
 * selectTab on the new tab. The tab and button clicks go to separate handler classes given this
 * activity. The companion fields are static and are written by
 * RecoveredChatsFragment.updateSelectionUi.
 */
package com.app.recover.activities

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import a4.RecoveredChatsFragment
import app.handlers.*
import e4.AppPreferences
import fragments.MediaTabFragment
import z3.DeletedContainerBinding

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

// Deleted messages of one app type (WHATSAPP_TYPE): the recovered chats (page 0) and their media (page 1).
class DeletedContainerActivity : AppCompatActivity() {

    companion object {
        // The chat selection of the recovered-chats page.
        @JvmField var selectionMode = false
        /**
         * Number of marked chats, as last counted by updateSelectionUi.
         */
        @JvmField var selectedCount = 0
    }

    @JvmField val tag = "DeletedContainerActivity"
    lateinit var pref: AppPreferences
    lateinit var binding: DeletedContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeletedContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pref = AppPreferences(this)
        // Falls back to the default app type when the activity is launched without the extra.
        val appType = intent.getStringExtra("WHATSAPP_TYPE") ?: "WhatsApp"
        // Example: "WhatsAppBusiness" shows as "WhatsApp Business"; a type without "Business"
        // shows unchanged.
        binding.title.text = appType.replace("Business", " Business")
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at two pages; createFragment treats every position other than 0 as the media
            // page.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                val page = if (position == 0) RecoveredChatsFragment() else MediaTabFragment()
                // Each page gets a fresh Bundle; RecoveredChatsFragment reads WHATSAPP_TYPE from
                // it in onViewCreated.
                page.arguments = Bundle().apply { putString("WHATSAPP_TYPE", appType) }
                return page
            }
        }
        resetTabs()
        // resetTabs runs first so the other tab starts dimmed; the messages tab is marked at
        // start.
        selectTab(binding.messagesTab, binding.viewMessages)
        binding.messagesTab.setOnClickListener(DeleteAndSelectClickListener(this, 0))
        binding.mediaTab.setOnClickListener(TabAndPurchaseClickListener(this, 0))
        binding.back.setOnClickListener(MultiClickListener(this, 0))
        binding.support.setOnClickListener(ClickHandler(this, 0))
        // Asked on each visit until the user took the review path once.
        if (!pref.sharedPreferences.getBoolean("isReviewDone", false)) showReviewDialog()
    }

    fun resetTabs() {
        // Unselected tabs are white at alpha 170 of 255, about two thirds opaque; selectTab sets
        // full white.
        for (tab in listOf(binding.messagesTab, binding.mediaTab)) tab.setTextColor(Color.argb(170, 255, 255, 255))
        // INVISIBLE rather than GONE keeps the indicators' space, so showing one does not move the
        // tabs.
        binding.viewMessages.visibility = View.INVISIBLE
        binding.viewMedia.visibility = View.INVISIBLE
    }

    fun selectTab(tab: TextView, indicator: View) {
        tab.setTextColor(Color.WHITE)
        indicator.visibility = View.VISIBLE
    }

    private fun showReviewDialog() {
        val dialog = Dialog(this, R.style.BottomSheetTransparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_review)
        // Local helper that looks a view up in the dialog's layout and sets its listener.
        fun button(id: Int, listener: View.OnClickListener) = dialog.findViewById<View>(id).setOnClickListener(listener)
        button(R.id.cross, ReviewCrossClickListener(this, dialog))
        button(R.id.crossLater, ReviewCrossClickListenerCopy(this, dialog))
        button(R.id.dislike, ReviewDislikeClickListener(this, dialog))
        // The like button closes the dialog before starting the review request, whose result goes
        // to ReviewTaskListener along with this activity and the manager.
        button(R.id.like) {
            dialog.dismiss()
            val manager = l9.f_2()
            manager.b().c(ReviewTaskListener(this, manager))
        }
        dialog.show()
    }
}
