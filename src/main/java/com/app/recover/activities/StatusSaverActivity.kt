/*
 * Two-page status browser: a ViewPager2 with image statuses on page 0 and video statuses on page
 * 1, switched by two tab views. Saved opens SaveMediaActivity, and support goes through
 * MenuClickListener 2. selectAll and selectedCount are public, process-wide companion fields.
 */
package com.app.recover.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.handlers.MenuClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import fragments.StatusImagesFragment
import fragments.StatusVideoFragment

class StatusSaverActivity : AppCompatActivity() {
    companion object {
        @JvmField val companion = this
        @JvmField var selectAll = false
        @JvmField var selectedCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_saver)
        findViewById<View>(R.id.support).setOnClickListener(MenuClickListener(this, 2))
        findViewById<View>(R.id.saved).setOnClickListener { startActivity(Intent(this, SaveMediaActivity::class.java)) }
        val pager = findViewById<ViewPager2>(R.id.statusPager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // FragmentStateAdapter asks for each page when it needs it, so every call returns a
            // new fragment.
            override fun createFragment(position: Int): Fragment = if (position == 0) StatusImagesFragment() else StatusVideoFragment()
        }
        val tabs = listOf<View>(findViewById(R.id.tabImages), findViewById(R.id.tabVideos))
        tabs.forEachIndexed { page, tab ->
            tab.setOnClickListener {
                pager.currentItem = page
                // Only the tapped tab stays selected. Swiping the pager does not update the tabs,
                // because only tab taps set isSelected.
                tabs.forEach { it.isSelected = it == tab }
            }
        }
        // The pager starts on page 0, so that tab starts selected.
        tabs[0].isSelected = true
    }
}
