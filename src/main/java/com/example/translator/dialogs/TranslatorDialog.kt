/*
 * Shows translated text in a bottom sheet with copy, share and close actions. Calling show(text)
 * fills the text field and opens the sheet. The lazy binding is inflated on first use, so show or
 * the label setter can fill the views before onCreate attaches that same root as content. Close
 * clears the text before dismissing.
 */
package com.example.translator.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.example.translator.databinding.LayoutTranslatedTextBinding
import com.example.translator.utils.exfuns.copyText
import com.example.translator.utils.exfuns.shareIntent
import com.google.android.material.bottomsheet.BottomSheetDialog

class TranslatorDialog(context: Context) : BottomSheetDialog(context) {

    private val binding: LayoutTranslatedTextBinding by lazy {
        LayoutTranslatedTextBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    /**
     * The setter writes through to the label view, which inflates the layout if it does not exist
     * yet.
     */
    var outputLabelText: String = ""
        set(value) {
            binding.outputLabel.text = value
            field = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Back presses and taps outside the sheet do not dismiss it, so the close button is the
        // usual way out.
        setCancelable(false)

        binding.copy.setOnClickListener {
            context.copyText(binding.outputText.text.toString())

        }

        binding.close.setOnClickListener {
            binding.outputText.setText("")
            dismiss()
        }

        binding.share.setOnClickListener {
            context.shareIntent(binding.outputText.text.toString())
        }

    }

    /**
     * The text is set before show, so the view attached in onCreate already holds it on first
     * display.
     */
    fun show(text: String) {
        binding.outputText.setText(text)
        show()
    }
}
