/*
 * Checks Splash's start-up: remote flags stored in prefs, subscription flags checked against
 * restored purchases, and which screen follows. BillingClient.testPurchases sets the purchases the
 * billing client reports, and AppTest clears it after each test.
 */
package com.example.translator.ui

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.LangSelectorActivity
import com.example.translator.ui.activity.MainActivity
import com.example.translator.ui.activity.Splash
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun firstRunStoresFlagsClearsUnpaidPlansAndOpensLanguageScreen() {
        // A plan flag with no matching purchase, which Splash is expected to clear.
        app.editMyPrefs { putBoolean("sku_monthly", true) }
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        // Lets the remote config and billing callbacks run before the prefs are checked.
        idle(100)
        assertTrue(app.getMyPrefs().getBoolean("show_app_open", false))
        assertFalse(BillingControls.isAnySubscribed(app))
        assertEquals(LangSelectorActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun savedLanguageOpensHomeAtOnceOnLetsGo() {
        // With an app language already saved, letsGo opens MainActivity at once, without any
        // looper time and without the language screen.
        app.editMyPrefs { putString("appLang", "en") }
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        splash.findViewById<android.view.View>(R.id.letsGo).performClick()
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun restoredPurchaseSetsItsFlag() {
        // A reported purchase of sku_monthly should turn that plan's flag on.
        BillingClient.testPurchases += Purchase(listOf("sku_monthly"))
        Robolectric.buildActivity(Splash::class.java).setup()
        idle(100)
        assertTrue(BillingControls.isAnySubscribed(app))
    }
}
