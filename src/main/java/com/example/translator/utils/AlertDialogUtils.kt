/*
 * Builds and at once shows a dismissable alert with an OK button and, only when negativeAlso is
 * true, a Cancel button.
 */
package com.example.translator.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object AlertDialogUtils {

    fun createALertDialog(
        context: Context,
        title: String,
        message: String,
        okCLick: (DialogInterface) -> Unit,
        negativeAlso: Boolean = false,
        cancelClick: ((DialogInterface) -> Unit)? = null,
    ) {
        AlertDialog.Builder(context).apply {
            // Dismissing with the back button calls neither okCLick nor cancelClick.
            setCancelable(true)
            setTitle(title)
            setMessage(message)
            setPositiveButton("OK") { di, _ ->
                okCLick(di)
            }
            if (negativeAlso) {
                // With a null cancelClick, Cancel just closes the dialog.
                setNegativeButton("Cancel") { di, _ ->
                    cancelClick?.invoke(di)
                }
            }
        }.create().show()

    }

}
