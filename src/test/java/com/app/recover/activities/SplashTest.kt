/*
 * Robolectric tests of where the launcher LoadingActivity routes for a fresh install, for a
 * returning user at the stored premium-screen count, for a purchased user and for each splash ad
 * type. Each case first writes state into AppPreferences, the secure settings or
 * RecoverAppController statics. launch() then starts the screen, waits for it to route and
 * collects the class names of the activities it started.
 */
package com.app.recover.activities

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import app.idle
import app.start
import e4.AppPreferences
import e4.BillingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)

    // Starts the launcher and returns every screen it opens, once the progress loop has routed.
    private fun launch(): List<String> {
        val shadow = shadowOf(start(LoadingActivity::class.java))
        var i = 0
        // Polls for at most 150 rounds of a 100 ms real sleep plus idle(100), about 15 s. The
        // post-increment stops the loop once i has passed 150.
        while (shadow.peekNextStartedActivity() == null && i++ < 150) {
            Thread.sleep(100)
            idle(100)
        }
        // A further wait after the first start lets a second start, if one follows, join the queue
        // before it is drained.
        Thread.sleep(300)
        idle(1000)
        // Drains the queued intents until nextStartedActivity gives null, so a route that started
        // two screens yields two names.
        return generateSequence { shadow.nextStartedActivity }.map { it.component!!.className }.toList()
    }

    // A returning user whose stored count is at the remote limit (3), so one more premium screen is due.
    private fun returningUser(notificationAccess: Boolean) {
        // commit writes synchronously, so the stored values are in place before launch() starts
        // the screen.
        prefs.editor.putBoolean("isLanguageSelected", true).putInt("saveIAPCount", 3).commit()
        if (notificationAccess) Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.app.recover.newutils.NotificationService"
        )
    }

    @Test
    fun freshInstallEndsOnLanguageScreen() {
        assertEquals(listOf(LanguageSelectionActivity::class.java.name), launch())
    }

    @Test
    fun premiumShowsUpToTheRemoteLimitThenMain() {
        returningUser(true)
        assertEquals(listOf(PremiumActivity::class.java.name), launch())
        // Worked case: stored count 3 shows the premium screen and stores 4; the next launch, at
        // 4, goes to Main and leaves 4.
        assertEquals(4, prefs.sharedPreferences.getInt("saveIAPCount", 1))
        assertEquals(listOf(MainActivity::class.java.name), launch())
        assertEquals(4, prefs.sharedPreferences.getInt("saveIAPCount", 1))
    }

    @Test
    fun purchasedUserEndsOnMain() {
        returningUser(true)
        // Marking the purchase first skips the premium screen, so the count is never raised and
        // stays 3.
        BillingHelper.instance.setPurchased(app, true)
        assertEquals(listOf(MainActivity::class.java.name), launch())
        assertEquals(3, prefs.sharedPreferences.getInt("saveIAPCount", 1))
    }

    @Test
    fun eachSplashAdTypeRoutesOnce() {
        returningUser(false)
        // The static flag is reset on each pass; only type 0 is expected to leave it false. Every
        // type must still start exactly one screen.
        for (type in 0L..4L) {
            RecoverAppController.splashAdType = type
            RecoverAppController.isInterstitialShown = false
            assertEquals("type $type", listOf(LanguageSelectionActivity::class.java.name), launch())
            assertEquals("type $type", type > 0, RecoverAppController.isInterstitialShown)
        }
    }
}
