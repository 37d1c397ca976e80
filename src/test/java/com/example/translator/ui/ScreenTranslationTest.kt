/*
 * Covers ScreenTranslationActivity together with MyAccessibilityService: the switch that shows a
 * floating icon, the bubble that translates text read from the active window, the daily counter,
 * and the language labels. The controller c is built lazily on first use, so each test can seed
 * prefs or secure settings before the activity is created. After each test the service's static
 * instance is cleared, so a later test does not see a connected service.
 */
package com.example.translator.ui

import android.accessibilityservice.AccessibilityService
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.chatservice.MyAccessibilityService
import com.example.translator.ui.activity.ScreenTranslationActivity
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityService
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/** Screen translation: floating icon, bubble translation, daily count, languages. */
class ScreenTranslationTest : AppTest() {
    private val c by lazy { Robolectric.buildActivity(ScreenTranslationActivity::class.java).setup() }
    private fun <T : View> v(id: Int): T = c.get().findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()

    @After
    fun noService() {
        MyAccessibilityService.accessibilityServiceInstance = null
    }

    @Test
    fun switchShowsIconWhoseTapTranslatesScreenLinesIntoBubbleAndCounts() {
        // The accessibility service is listed as enabled before the activity is created, so the
        // activity finds it enabled.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.example.translator/com.example.translator.chatservice.MyAccessibilityService")
        val svc = Robolectric.setupService(MyAccessibilityService::class.java)
        // onServiceConnected is protected, so it is called by reflection to act as the system
        // binding the service.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(svc)
        val root = AccessibilityNodeInfo.obtain()
        // The active window holds two text nodes, which the icon tap should read as two lines.
        listOf("hello", "water book").forEach { shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { text = it }) }
        Shadow.extract<ShadowAccessibilityService>(svc).setRootInActiveWindow(root)
        val wm = Shadow.extract<ShadowWindowManagerImpl>(svc.getSystemService(WindowManager::class.java))
        // Searches every view the service added to its window manager, and gives null when none
        // holds the id.
        fun overlay(id: Int) = wm.views.firstNotNullOfOrNull { it.findViewById<View>(id) }
        idle()
        // text() creates the activity here, after the service is connected; no translation has
        // been counted yet.
        assertEquals("0/25", text(R.id.dailyLimit))
        assertNull(overlay(R.id.translatorSearch))
        v<View>(R.id.screenTranslationSwitch).performClick()
        assertTrue(app.getMyPrefs().getBoolean("general_translator_on", false))
        overlay(R.id.translatorSearch)!!.performClick()
        // Each line is translated on its own and the results are joined by a newline. The answers
        // come from the TranslationServer that AppTest starts.
        waitFor { (overlay(R.id.translatedText) as TextView?)?.text.toString() == "hola\nagua libro" }
        // Pausing and resuming makes the activity read the count again, which has now risen to
        // one.
        c.pause().resume()
        idle()
        assertEquals("1/25", text(R.id.dailyLimit))
        v<View>(R.id.screenTranslationSwitch).performClick()
        assertFalse(app.getMyPrefs().getBoolean("general_translator_on", true))
        // Turning the switch off removes both the icon and the bubble overlays.
        assertNull(overlay(R.id.translatorSearch) ?: overlay(R.id.translatedText))
    }

    @Test
    fun newDayResetsCountAndSubscriberSeesNone() {
        // With appOpeningTime one day back, isNextDay is true, so creating the activity resets the
        // stored count of 7 to 0.
        app.editMyPrefs {
            putInt("sTranslatorLimit", 7)
            putLong("appOpeningTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        }
        assertEquals("0/25", text(R.id.dailyLimit))
        assertEquals(0, app.getMyPrefs().getInt("sTranslatorLimit", -1))
        // A stored sku_monthly flag counts as subscribed, so after a resume the counter is hidden
        // whatever the count.
        app.editMyPrefs { putInt("sTranslatorLimit", 7); putBoolean("sku_monthly", true) }
        c.pause().resume()
        assertEquals(View.GONE, v<View>(R.id.dailyLimit).visibility)
    }

    @Test
    fun languageCardsAndSwapUpdateLabels() {
        // The output side starts as Spanish, so only the input label changes here.
        pickLang(v(R.id.inputLangCard), "fren", "French")
        assertEquals("French" to "Spanish", text(R.id.inputLangText) to text(R.id.outputLangText))
        v<View>(R.id.swapButton).performClick()
        idle()
        assertEquals("Spanish" to "French", text(R.id.inputLangText) to text(R.id.outputLangText))
    }
}
