/*
 * Covers the chat translation screen in two settings: without the accessibility service, where
 * switches lead into a consent and permission dialog chain, and with the service plus notification
 * permission, where the main button and switches write preference flags. Dialog lookups always
 * target ShadowDialog's latest dialog.
 */
package com.example.translator.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.dialogs.AccessibilityDialog
import com.example.translator.dialogs.PermissionsDialog
import com.example.translator.ui.activity.ChatTranslationActivity
import com.example.translator.ui.activity.ScreenTranslationActivity
import com.example.translator.utils.getMyPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** Chat translation screen: permission flow, main button with notification, app switches. */
class ChatTranslationTest : AppTest() {
    /**
     * Assigned by open(), so each test must call open() before using v, tap or dv.
     */
    private lateinit var a: ChatTranslationActivity
    private fun <T : View> v(id: Int): T = a.findViewById(id)
    /**
     * Always reads from the most recently shown dialog, so after one dialog replaces another,
     * lookups reach the new one.
     */
    private fun dv(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)
    /**
     * Idles after the click, so work the handler posts has run before the next assert.
     */
    private fun tap(id: Int) = v<View>(id).performClick().also { idle() }
    /**
     * A flag that was never written reads as false.
     */
    private fun on(key: String) = app.getMyPrefs().getBoolean(key, false)
    private fun open() {
        a = Robolectric.buildActivity(ChatTranslationActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun withoutAccessibilitySwitchAsksConsentThenPermissions() {
        open()
        // Without the service enabled, the switch opens AccessibilityDialog instead of turning on.
        tap(R.id.waTranslationSwitch)
        assertTrue(ShadowDialog.getLatestDialog() is AccessibilityDialog)
        assertFalse(v<SwitchCompat>(R.id.waTranslationSwitch).isChecked)
        dv(R.id.acceptBtn).performClick()
        // Accept does nothing but show a toast until the checkbox is ticked.
        assertEquals("Tick the box first", ShadowToast.getTextOfLatestToast())
        (dv(R.id.checkbox) as CheckBox).isChecked = true
        dv(R.id.acceptBtn).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is PermissionsDialog)
        // Consent is stored as "agree", but the WhatsApp flag stays off until permissions are
        // granted.
        assertTrue(on("agree"))
        assertFalse(on("wa_translator_on"))
        dv(R.id.btnPermissionOn).performClick()
        // Once overlay permission is granted, 300 ms of idle lets the screen notice and start
        // ChatTranslationActivity again.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        idle(300)
        assertEquals(ChatTranslationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainButtonNotifiesAndSwitchesStoreFlags() {
        // Notification permission and the enabled service are set before the screen is created, so
        // the main button works without any dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.example.translator/com.example.translator.chatservice.MyAccessibilityService")
        open()
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // App switches stay disabled while the main translator is off.
        assertFalse(v<View>(R.id.waTranslationSwitch).isEnabled)
        tap(R.id.onOffBtn)
        assertTrue(on("main_translator_on"))
        assertEquals(a.getString(R.string.on), v<TextView>(R.id.onOffText).text)
        // Turning on posts exactly one ongoing notification, and tapping it reopens this screen.
        val n = nm.allNotifications.single()
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(ChatTranslationActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        tap(R.id.waTranslationSwitch)
        tap(R.id.instaTranslationSwitch)
        // One tap on the WhatsApp switch sets both the wa and wa_4b flags.
        assertTrue(on("wa_translator_on") && on("wa_4b_translator_on") && on("insta_translator_on"))
        tap(R.id.generalTranslationArrow)
        assertEquals(ScreenTranslationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(R.id.onOffBtn)
        assertFalse(on("main_translator_on"))
        assertEquals(0, nm.allNotifications.size)
        // Turning off removes the notification and disables the switches again.
        assertFalse(v<View>(R.id.waTranslationSwitch).isEnabled)
    }
}
