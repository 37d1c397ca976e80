/*
 * Shows a full-screen instructions dialog whose list is filled by InstructionAdapter and which the
 * cross button closes.
 */
package com.example.translator.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.example.translator.R
import com.example.translator.adapters.InstructionAdapter
import com.example.translator.databinding.DialogHowToUseBinding

class HowToUseDialog(context: Context) : Dialog(context, R.style.full_screen_dialog) {
    private lateinit var binding: DialogHowToUseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogHowToUseBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.cross.setOnClickListener {
            dismiss()
        }

        // Only the context is passed, so the items are whatever the adapter builds for itself;
        // nothing here supplies or changes them.
        binding.rvInstruction.adapter = InstructionAdapter(context)
    }
}
