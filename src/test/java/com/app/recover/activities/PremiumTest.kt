/*
 * Robolectric tests that start the premium screen, the in-app offer screen and the subscription
 * offer screen through the shared start and idle helpers and press their views by id. After each
 * press they check the logged helper for analytics event names, the next started activity, whether
 * the screen is finishing, and the purchase state held in RecoverAppController and AppPreferences.
 * The static flag a_2.paid picks between the unpaid and paid purchase outcomes. One test sets it
 * before its screen starts, and the @After method clears it so later tests are back to the unpaid
 * case.
 */
package com.app.recover.activities

import android.app.Activity
import android.view.View
import app.idle
import app.logged
import app.nextStarted
import app.start
import com.android.billingclient.api.a_2
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import e4.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        a_2.paid = false
    }

    private fun premium() = start(PremiumActivity::class.java).also { idle() }

    private fun Activity.tap(id: Int) {
        // Idling after the click lets work the click posted, such as logging or starting the next
        // screen, run before the assertions.
        findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun startTrialIsAnsweredUnpaid() {
        val screen = premium()
        assertNotNull(screen.billingClient)
        screen.tap(R.id.btnStartTrial)
        assertTrue(logged("EX_splash_premium_screen_start_trial"))
        assertTrue(logged("iapd_billing_unavailable_"))
        // Either store may record a purchase, so both must read false for the screen to count as
        // unpaid.
        assertFalse(RecoverAppController.isPurchased || AppPreferences(app).isPurchased())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun closeLogsAndGoesOnToMain() {
        val screen = premium()
        screen.tap(R.id.btnClose)
        assertTrue(logged("EX_splash_premium_screen_close"))
        assertEquals(MainActivity::class.java.name, nextStarted(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noProductDetailsShowsToast() {
        val screen = premium()
        // A null billing client sends the start-trial press down the path that shows the
        // connection toast, not the billing path.
        screen.billingClient = null
        screen.tap(R.id.btnStartTrial)
        assertEquals("Please check your Internet Connection and Restart the Application", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachInAppCloseLogsAndFinishesOfferingOnce() {
        val closes = listOf<(Activity) -> Unit>(
            { it.tap(R.id.btnClose) }, { it.tap(R.id.txtNoThanks) }, { it.tap(R.id.txtWithAds) }, { it.onBackPressed() }
        )
        // The log is cleared on each pass so lines from an earlier close do not carry into this
        // pass's check.
        closes.forEachIndexed { i, close ->
            ShadowLog.clear()
            val screen = start(IAPInsideActivity::class.java)
            close(screen)
            assertTrue(logged("EX_inside_premium_screen_close"))
            assertTrue(screen.isFinishing)
            // Only the first close, btnClose at index 0, goes on to SubscriptionOfferActivity; "no
            // thanks", "with ads" and back are expected to finish without starting anything, so
            // nextStarted gives null.
            assertEquals(if (i == 0) SubscriptionOfferActivity::class.java.name else null, nextStarted(screen))
        }
    }

    @Test
    fun offerFadesInAndCloses() {
        val offer = Robolectric.buildActivity(SubscriptionOfferActivity::class.java).setup().visible().get()
        // The looper is idled for 2000 before the root's visibility is checked.
        idle(2000)
        assertEquals(View.VISIBLE, offer.binding.root.visibility)
        offer.binding.btnClose.performClick()
        assertTrue(logged("SubscriptionOffer_life_time_cross"))
        assertTrue(offer.isFinishing)
    }

    @Test
    fun paidStandInMarksTheAppBought() {
        // Set before the screen starts, so the press takes the paid outcome: both controller flags
        // set, the preference stored, "Purchase acknowledged" logged under BillingHelper and no
        // toast.
        a_2.paid = true
        val screen = premium()
        screen.tap(R.id.btnStartTrial)
        assertTrue(RecoverAppController.isPurchased && RecoverAppController.isPremium)
        assertTrue(AppPreferences(app).isPurchased())
        assertTrue(ShadowLog.getLogsForTag("BillingHelper").any { it.msg == "Purchase acknowledged" })
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
