/*
 * Shows the offer dialog inside a bare FrameLayout. Close goes through ClickHandler 5, and Buy
 * starts BillingHelper's purchase. A posted ActionRunnable 4 runs once the frame has been laid
 * out.
 */
package com.app.recover.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.handlers.ClickHandler
import app.tasks.ActionRunnable
import databinding.IapOfferDialogBinding
import e4.BillingHelper

class SubscriptionOfferActivity : AppCompatActivity() {

    lateinit var binding: IapOfferDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        setContentView(frame)
        // Passing true attaches the inflated dialog to frame.
        binding = IapOfferDialogBinding.inflate(layoutInflater, frame, true)
        binding.btnClose.setOnClickListener(ClickHandler(this, 5))
        binding.btnBuy.setOnClickListener { BillingHelper.instance.buy(this) }
        // The offer dialog starts hidden and fades in once laid out.
        frame.post(ActionRunnable(binding, 4))
    }

    fun finishOffer() {
        finish()
    }
}
