/*
 * Drives the plans dialog from the home screen and reads the billing result from preferences and
 * started intents. BillingClient.testPurchases decides what billing reports as owned, and AppTest
 * clears it after each test. Each test first runs home(), so that intents started by Splash are
 * consumed before the test looks for its own.
 */
package com.example.translator.dialogs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.adapters.SubscriptionItemAdapter
import com.example.translator.ui.activity.MainActivity
import com.example.translator.ui.activity.Splash
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The plans dialog, billing (unpaid unless the test owns a purchase) and the subscriber's app. */
class SubscriptionTest : AppTest() {
    /**
     * Pops the next started intent, which yields null when nothing was started, and returns its
     * class name.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Stores an app language, runs Splash for 100 ms, pauses and stops it, then discards the
     * intent it started, so that later next() calls see only intents the test caused.
     */
    private fun home(): MainActivity {
        app.editMyPrefs { putString("appLang", "en") }
        Robolectric.buildActivity(Splash::class.java).setup().also { idle(100) }.pause().stop()
        next()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(100) }
    }

    private fun openPlans(main: MainActivity): SubscriptionDialog {
        // Performing item 101010 is expected to show a SubscriptionDialog, as the cast below
        // requires.
        main.toolbar!!.menu.performIdentifierAction(101010, 0)
        return (ShadowDialog.getLatestDialog() as SubscriptionDialog).also { idle(100) }
    }

    private fun SubscriptionDialog.rv() = findViewById<RecyclerView>(R.id.rvSubsItems)
    private fun SubscriptionDialog.items() = (rv().adapter as SubscriptionItemAdapter).currentList

    /**
     * Up to 200 rounds, each sleeping 10 ms of real time and then idling the looper for 100 ms, so
     * that work on background threads and main-thread posts can both progress. If the condition
     * never holds, the final assert fails.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(200) { if (cond()) return; Thread.sleep(10); idle(100) }
        assertTrue(cond())
    }

    @Test
    fun subscribeNeedsAPlanAndBillingAnswersUnpaid() {
        val main = home()
        main.findViewById<View>(R.id.removeAdsCard).performClick()
        val dialog = ShadowDialog.getLatestDialog() as SubscriptionDialog
        idle(100)
        // The adapter holds three rows without a planName and three rows with a planType.
        assertEquals(3, dialog.items().count { it.planName == null })
        assertEquals(3, dialog.items().count { it.planType != null })
        val sub = dialog.findViewById<View>(R.id.subBtn)
        assertTrue(sub.isEnabled)
        // Subscribing before a plan is chosen marks every row with isError and shows
        // empty_plan_error, while the button stays enabled.
        sub.performClick()
        waitFor { dialog.items().all { it.isError } }
        // The snackbar is attached to the dialog's own window, so its text view is looked up there
        // using the Material library id.
        val bar = dialog.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.getString(R.string.empty_plan_error), bar.text.toString())
        idle(100)
        // Once the row at position 3 is chosen, subscribing closes the dialog. With no test
        // purchase, billing reports nothing subscribed and no activity is started.
        dialog.rv().findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(sub.isEnabled)
        sub.performClick()
        idle(100)
        assertFalse(dialog.isShowing)
        assertFalse(BillingControls.isAnySubscribed(app))
        assertNull(next())
    }

    @Test
    fun ownedPurchaseOfChosenPlanSetsItsFlagAndRestarts() {
        val dialog = openPlans(home())
        // The purchase is added after the dialog opens but before the subscribe tap. The
        // sku_3month flag checked below implies that the row at position 4 is that plan.
        BillingClient.testPurchases += Purchase(listOf("sku_3month"))
        dialog.rv().findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.subBtn).performClick()
        idle(100)
        assertTrue(app.getMyPrefs().getBoolean("sku_3month", false))
        // The restart goes through ProcessPhoenix, and resolveActivity confirms that the manifest
        // declares that activity.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, restart.component?.className)
        assertEquals(ProcessPhoenix::class.java.name, app.packageManager.resolveActivity(restart, 0)?.activityInfo?.name)
    }

    @Test
    fun restoredSubscriberGetsShortSplashAndNoAds() {
        // Added before home(), so the purchase already exists while Splash and MainActivity start.
        BillingClient.testPurchases += Purchase(listOf("sku_6month"))
        val main = home()
        assertEquals(View.GONE, main.findViewById<View>(R.id.adLayout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.removeAdsCard).visibility)
        // For a subscriber, item 101010 is missing from the toolbar menu.
        assertNull(main.toolbar!!.menu.findItem(101010))
        // Polls real time for up to 4000 ms, idling the looper every 50 ms, because a subscriber's
        // Splash must reach MainActivity within that window.
        val start = System.currentTimeMillis()
        Robolectric.buildActivity(Splash::class.java).setup()
        var opened: String? = null
        while (opened == null && System.currentTimeMillis() - start < 4000) {
            Thread.sleep(50)
            idle()
            opened = next()
        }
        assertEquals(MainActivity::class.java.name, opened)
    }
}
