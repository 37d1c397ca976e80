/*
 * Robolectric tests that launch real activities, give the main looper about 100 ms so ad requests
 * can answer with no fill, and then read the visibility of the ad containers and the stored
 * preferences. Each activity reads preferences when it is launched. An edit made partway through a
 * test therefore changes only the activities launched after it.
 */
package com.example.translator.ads

import android.app.Activity
import android.provider.Settings
import android.view.View
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.ChatTranslationActivity
import com.example.translator.ui.activity.MainActivity
import com.example.translator.ui.activity.TextTranslatorActivity
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ad slots ask their networks; "no fill" hides them and breaks nothing; subscribers ask none. */
class AdsTest : AppTest() {
    /**
     * setup() runs create, start, resume and visible in order, so the returned activity already
     * has its views laid out.
     */
    private fun <T : Activity> launch(type: Class<T>) = Robolectric.buildActivity(type).setup().get()
    /**
     * Returns the raw visibility constant, so assertions compare it against View.GONE or
     * View.VISIBLE.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility

    @Test
    fun mainSlotHidesOnNoFillAndCardTapStillOpensScreen() {
        val main = launch(MainActivity::class.java)
        // Ad answers arrive as posts to the main looper, so the slot is hidden only after this
        // idle.
        idle(100)
        assertEquals(View.GONE, main.shown(R.id.nativeFrame))
        main.findViewById<View>(R.id.textTranslatorCard).performClick()
        idle(100)
        // The card tap must still start the next screen, and the current screen must not finish,
        // even though the ad slot is gone.
        assertEquals(TextTranslatorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(main.isFinishing)
    }

    @Test
    fun admobNoFillFallsBackToMaxUnlessRemoteFlagIsOff() {
        val asked = launch(TextTranslatorActivity::class.java)
        // Written between the two launches, so only `off` is created with the flag false, while
        // `asked` was created with the default.
        app.editMyPrefs { putBoolean("show_translator_native", false) }
        val off = launch(TextTranslatorActivity::class.java)
        idle(100)
        assertEquals(View.GONE, asked.shown(R.id.nativeFrame))
        assertEquals(View.VISIBLE, off.shown(R.id.nativeFrame))
    }

    @Test
    fun rewardedNoFillGrantsNothingAndSubscriberHasNoAdButton() {
        // Written before the chat screen is created, so that screen starts with the service
        // already listed as enabled.
        Settings.Secure.putString(
            app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.example.translator/com.example.translator.chatservice.MyAccessibilityService"
        )
        val chat = launch(ChatTranslationActivity::class.java)
        idle(100)
        chat.findViewById<View>(R.id.watchAdBtn).performClick()
        idle(100)
        // With no fill, no reward dialog appears and the reward timestamp keeps its default of 0.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0L, app.getMyPrefs().getLong("isRewardedMillis", 0))
        // Set before the second launch, so only `paid` sees the subscription; both the ad button
        // and the ad layout are gone there.
        app.editMyPrefs { putBoolean("sku_monthly", true) }
        val paid = launch(ChatTranslationActivity::class.java)
        assertEquals(View.GONE, paid.shown(R.id.watchAdBtn))
        assertEquals(View.GONE, paid.shown(R.id.adLayout))
    }
}
