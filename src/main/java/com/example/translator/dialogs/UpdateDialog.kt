/*
 * Shows a Material alert asking the user to update. The positive button calls the context's
 * openUrl extension, and Cancel only closes the alert.
 */
package com.example.translator.dialogs

import android.content.Context
import com.example.translator.R
import com.example.translator.utils.exfuns.openUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object UpdateDialog {
    /**
     * Nothing is kept between calls, so each call builds and shows a new alert.
     */
    fun showUpdateDialog(context: Context) {
        MaterialAlertDialogBuilder(context, R.style.AlertDialogMaterialTheme)
            .setTitle("Update Required")
            .setMessage("Update to the latest version")
            .setPositiveButton(
                "Update",
            ) { _, _ ->
                context.openUrl()
            }
            .setNegativeButton("Cancel") { _, _ ->
            }
            .show()

    }
}
