/*
 * Shows a two-button alert in the app's dialog style that asks the user to rate the app before
 * leaving.
 */
package com.example.translator.dialogs

import android.app.Activity
import com.example.translator.R
import com.example.translator.utils.exfuns.openUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Rate opens the store page; Exit closes every activity of the app.
 */
class ExitDialog(private val activity: Activity) {
    /**
     * Builds and shows a new dialog on each call. Each button runs its action, and the alert
     * dialog then dismisses itself.
     */
    fun show() {
        MaterialAlertDialogBuilder(activity, R.style.AlertDialogMaterialTheme)
            .setTitle("Rate Us")
            .setMessage("Enjoying the app? Please rate us before you go")
            .setPositiveButton("Rate") { _, _ ->
                activity.openUrl()
            }
            .setNegativeButton("Exit") { _, _ ->
                activity.finishAffinity()
            }
            .show()
    }
}
