/*
 * Manages the main screen's translator switches, first-run dialogs and shutdown, all backed by
 * stored preferences. A clicked switch's view id is mapped to one or more preference keys, which
 * are passed to onOffTranslator. showRequiredPermissionDialogs shows the permissions dialog only
 * after a one-time accessibility consent, stored under "agree". The permissions dialog is kept in
 * a field so that removeHandler can reach it later. turnOffAll switches off every listed key and
 * the main key, hides the floating widget and cancels the notification.
 */
package com.example.translator.repo

import android.app.Activity
import android.content.Context

import com.example.translator.R
import com.example.translator.chatservice.MyAccessibilityService
import com.example.translator.dialogs.AccessibilityDialog
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.PermissionsDialog
import com.example.translator.utils.Constants
import com.example.translator.utils.NotificationHelper
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import com.example.translator.utils.isFirstTime
import com.example.translator.utils.onOffTranslator
import com.example.translator.utils.exfuns.isAccessibilitySettingsOn

class ChatTranslationRepo(val context: Context) {
    private var permissionsDialog: PermissionsDialog? = null
    /**
     * If consent was stored earlier, onAgree runs at once. Otherwise onAgree runs only from inside
     * the dialog's callback, right after "agree" is saved.
     */
    private fun showAccessibilityDialog(activity: Activity, onAgree: () -> Unit) {
        if (!context.getMyPrefs().getBoolean("agree", false)) {
            AccessibilityDialog(activity) {
                context.editMyPrefs {
                    putBoolean("agree", true)
                }
                onAgree()
            }.show()
        } else {
            onAgree()
        }
    }

    fun handleTranslatorsClicks(id: Int, isChecked: Boolean) {
        when (id) {
            R.id.onOffBtn -> {
                context.onOffTranslator("main_translator_on", isChecked)
            }

            // One switch sets two keys, so both keys always get the same state from this switch.
            R.id.waTranslationSwitch -> {
                context.onOffTranslator("wa_translator_on", isChecked)
                context.onOffTranslator("wa_4b_translator_on", isChecked)
            }

            R.id.instaTranslationSwitch -> {
                context.onOffTranslator("insta_translator_on", isChecked)
            }

            // Two different switches write the same key, so toggling either one changes the state
            // the other reflects.
            R.id.screenTranslationSwitch, R.id.generalTranslationSwitch -> {
                context.onOffTranslator("general_translator_on", isChecked)
            }

        }
    }

    @Suppress("DEPRECATION")
    fun isAccessibilityOn() = context.isAccessibilitySettingsOn()

    /**
     * Does nothing until showRequiredPermissionDialogs has created a dialog.
     */
    fun removeHandler() {
        permissionsDialog?.removeHandler()
    }

    /**
     * If there is no service instance or it has no widget, the call does nothing.
     */
    fun showFloatingSearchWidget(isChecked: Boolean) {
        MyAccessibilityService.accessibilityServiceInstance?.floatingSearchWidget?.createOrHideWidget(
            isChecked
        )
    }

    fun showHowToUseDialog(activity: Activity) {
        // "FirstTime" is written false before the dialog is shown, so the dialog is not shown
        // again on later calls.
        if (context.isFirstTime()) {
            context.editMyPrefs {
                putBoolean("FirstTime", false)
            }
            HowToUseDialog(activity).show()
        }
    }

    fun showRequiredPermissionDialogs(activity: Activity) {
        showAccessibilityDialog(activity) {
            // The dialog is kept so that removeHandler can reach it; until it exists,
            // removeHandler does nothing. An earlier dialog's poll is stopped before it is replaced.
            permissionsDialog?.removeHandler()
            permissionsDialog = PermissionsDialog(activity)
            permissionsDialog?.show()
        }
    }

    /**
     * Every id in Constants.constIdsArray is switched off, then the main key is switched off on
     * its own.
     */
    fun turnOffAll() {
        for (id in Constants.constIdsArray) {
            context.onOffTranslator(id, false)
        }
        context.onOffTranslator("main_translator_on", false)
        showFloatingSearchWidget(false)
        NotificationHelper.cancelNotification()
    }
}
