/*
 * Exercises the Home tab of BottomNavActivity. The activity is created lazily, so a test can set
 * settings or preferences before the first access. Switch taps write preference flags, and with
 * permissions missing they open the consent and permission dialogs instead.
 */
package com.example.translator.ui

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.dialogs.AccessibilityDialog
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.PermissionsDialog
import com.example.translator.dialogs.TranslatorSetupDialog
import com.example.translator.ui.activity.BottomNavActivity
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Home tab: on/off button, app switches, setup dialog, permission flow, update prompt. */
class HomeTabTest : AppTest() {
    /**
     * Lazy, so the activity is created only at first use, after any preference or settings writes
     * a test makes before it.
     */
    private val a by lazy { Robolectric.buildActivity(BottomNavActivity::class.java).setup().get().also { idle() } }
    private fun <T : View> v(id: Int): T = a.findViewById(id)
    private fun tap(id: Int) = v<View>(id).performClick().also { idle() }
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun on(key: String) = app.getMyPrefs().getBoolean(key, false)

    @Test
    fun buttonSwitchesAndSetupDialogStoreFlags() {
        // The service is enabled and overlay permission granted before the first access creates
        // the activity.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.example.translator/com.example.translator.chatservice.MyAccessibilityService")
        ShadowSettings.setCanDrawOverlays(true)
        assertFalse(v<View>(R.id.instaTranslationSwitch).isEnabled)
        tap(R.id.onOffBtn)
        assertTrue(on("main_translator_on"))
        // In the on state the button is tinted holo_red_light.
        assertEquals(a.getColor(android.R.color.holo_red_light), v<View>(R.id.onOffBtn).backgroundTintList!!.defaultColor)
        // The Instagram switch shows HowToUseDialog but still stores its flag. The WhatsApp
        // Business switch sets wa_4b alone and leaves wa untouched.
        tap(R.id.instaTranslationSwitch)
        assertTrue(dialog() is HowToUseDialog)
        tap(R.id.wa4bTranslationSwitch)
        assertTrue(on("insta_translator_on") && on("wa_4b_translator_on") && !on("wa_translator_on"))
        tap(R.id.waTranslationSwitch)
        assertTrue(on("wa_translator_on"))
        // A second tap on the WhatsApp switch clears both wa and wa_4b.
        tap(R.id.waTranslationSwitch)
        assertFalse(on("wa_translator_on") || on("wa_4b_translator_on"))
        // The arrow opens TranslatorSetupDialog, whose switch stores general_translator_on.
        tap(R.id.generalTranslationArrow)
        assertTrue(dialog() is TranslatorSetupDialog)
        dialog().findViewById<View>(R.id.generalTranslationSwitch).performClick()
        assertTrue(on("general_translator_on"))
        tap(R.id.onOffBtn)
        assertFalse(on("main_translator_on"))
        // Turning the main button off disables the app switches again.
        assertFalse(v<View>(R.id.instaTranslationSwitch).isEnabled)
    }

    @Test
    fun missingPermissionsStartConsentThenPermissionDialogs() {
        // No settings are written beforehand, so the WhatsApp switch opens the consent dialog and
        // stays unchecked.
        tap(R.id.waTranslationSwitch)
        assertTrue(dialog() is AccessibilityDialog)
        assertFalse(v<SwitchCompat>(R.id.waTranslationSwitch).isChecked)
        dialog().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog().findViewById<View>(R.id.acceptBtn).performClick()
        assertTrue(dialog() is PermissionsDialog)
        assertFalse(on("wa_translator_on"))
        dialog().dismiss()
        // After the permission dialog is dismissed, the main button shows it again rather than
        // turning on.
        tap(R.id.onOffBtn)
        assertTrue(dialog() is PermissionsDialog && dialog().isShowing)
        assertFalse(on("main_translator_on"))
    }

    @Test
    fun updateFlagShowsUpdatePrompt() {
        app.editMyPrefs { putBoolean("show_update_dialog", true) }
        // a.let forces the lazy creation after the flag is written; the update prompt is then the
        // latest dialog.
        val d = a.let { dialog() } as AlertDialog
        assertEquals("Update Required", d.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        d.getButton(BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }
}
