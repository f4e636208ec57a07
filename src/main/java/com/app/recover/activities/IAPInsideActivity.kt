/*
 * Premium purchase screen. Buy starts a purchase through BillingHelper, while close, No thanks and
 * With ads are handed to handler classes with selector 0. Back is sent to MenuClickListener 0
 * instead of the default behaviour. finishScreen always ends the screen. For an unpaid user it
 * also opens SubscriptionOfferActivity, but only the first time, which the isOfferShown preference
 * records.
 */
package com.app.recover.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.handlers.ActivityClickListener2
import app.handlers.DashboardClickListener
import app.handlers.MenuClickListener
import app.handlers.PremiumCloseClickListener
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.AppPreferences
import e4.BillingHelper

class IAPInsideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iap_inside)
        findViewById<View>(R.id.btnClose).setOnClickListener(PremiumCloseClickListener(this, 0))
        findViewById<View>(R.id.txtNoThanks).setOnClickListener(ActivityClickListener2(this, 0))
        findViewById<View>(R.id.txtWithAds).setOnClickListener(DashboardClickListener(this, 0))
        findViewById<View>(R.id.btnBuy).setOnClickListener { BillingHelper.instance.buy(this) }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so Back does only what this listener does.
        MenuClickListener(this, 0).onClick(null)
    }

    fun finishScreen() {
        // The lifetime offer is shown once, on the first close of this screen while unpaid.
        val pref = AppPreferences(this)
        if (!RecoverAppController.isPurchased && !pref.sharedPreferences.getBoolean("isOfferShown", false)) {
            // commit writes synchronously, so the flag is stored before the offer screen starts.
            pref.editor.putBoolean("isOfferShown", true).commit()
            startActivity(Intent(this, SubscriptionOfferActivity::class.java))
        }
        finish()
    }
}
