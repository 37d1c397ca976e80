/*
 * Shows a consent dialog that the user can only leave through its buttons. Accept runs the
 * caller's click callback and closes the dialog, but only when the checkbox is ticked. Decline
 * closes it without calling the callback.
 */
package com.example.translator.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.example.translator.databinding.DialogAccessibilityBinding
import com.example.translator.utils.exfuns.adjustDialogSize
import com.example.translator.utils.exfuns.showToast

class AccessibilityDialog(ctx:Context,val click: () -> Unit) : Dialog(ctx) {
    lateinit var binding: DialogAccessibilityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DialogAccessibilityBinding.inflate(LayoutInflater.from(context))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses and outside taps do nothing, so the user has to answer with one of the two
        // buttons.
        setCancelable(false)
        window?.adjustDialogSize(context, .9f)

        binding.acceptBtn.setOnClickListener {
            if (binding.checkbox.isChecked){
                click()
                dismiss()
            }
            else{
                context.showToast("Tick the box first")
            }
        }

        binding.declineBtn.setOnClickListener {
            dismiss()
        }

    }
}
