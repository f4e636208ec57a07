package com.app.recover.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.handlers.DashboardClickListener
import app.handlers.PremiumCallable
import app.handlers.PremiumCloseClickListener
import app.handlers.PremiumLoadCallable
import com.android.billingclient.api.d_2
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.BillingHelper

class PremiumActivity : AppCompatActivity() {

    @JvmField val TAG = "PremiumActivity"
    // The product details the trial is bought with; null until billing has them.
    @JvmField var billingClient: d_2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium)
        findViewById<View>(R.id.btnStartTrial).setOnClickListener(DashboardClickListener(this, 3))
        findViewById<View>(R.id.btnClose).setOnClickListener(PremiumCloseClickListener(this, 1))
        BillingHelper.instance.whenReady(PremiumLoadCallable(this))
    }

    override fun onResume() {
        super.onResume()
        // Back from a purchase flow the bought state may have changed.
        PremiumCallable(this, 0).call()
    }

    fun refreshPremium() {
        billingClient = BillingHelper.productDetails
        if (RecoverAppController.isPurchased && !isFinishing) finishScreen()
    }

    // Opened from Recover, it returns to the screen below; from the splash it goes on to MainActivity.
    fun finishScreen() {
        if (RecoverAppController.fromPremiumClick) RecoverAppController.fromPremiumClick = false
        else startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
