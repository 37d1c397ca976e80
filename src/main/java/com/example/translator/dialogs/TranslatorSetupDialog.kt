/*
 * A dialog where the user turns general translation on or off and picks the input and output
 * languages. onCreate inflates the layout and wires the switch, the two language cards, the swap
 * button and the close button. onStart refreshes the switch and the language names from stored
 * state each time the dialog is shown. Language picks go through a lazily created
 * LangSelectionDialog, whose callback writes to translationRepo and then redraws the names.
 */
package com.example.translator.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.example.translator.databinding.DialogTranslatorSetupBinding
import com.example.translator.repo.ChatTranslationRepo
import com.example.translator.repo.TranslationRepo
import com.example.translator.utils.exfuns.adjustDialogSize
import com.example.translator.utils.isTranslatorOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * General (screen) translation setup: the switch stores "general_translator_on" and shows the
 * floating search widget; the languages are those of the shared TranslationRepo.
 */
class TranslatorSetupDialog(private val ctx: Context) : Dialog(ctx), KoinComponent {
    /**
     * Assigned in onCreate. Every reader runs from onStart or a click listener, and both come
     * after onCreate.
     */
    private lateinit var binding: DialogTranslatorSetupBinding
    private val chatTranslationRepo: ChatTranslationRepo by inject()
    private val translationRepo: TranslationRepo by inject()
    /**
     * Created on the first card click and then reused for both cards. show(true) is called from
     * the input card and show(false) from the output card.
     */
    private val langSelectionDialog by lazy {
        LangSelectionDialog(ctx).apply {
            // updateLangModel runs before langToSave, and showLangs runs last, so the labels read
            // the repo after both calls.
            onLangClick = { lang, isInput ->
                translationRepo.updateLangModel(lang, isInput)
                translationRepo.langToSave(lang, isInput)
                showLangs()
            }
        }
    }

    private fun showLangs() {
        binding.inputLangText.text = translationRepo.inputLangModel.name
        binding.outputLangText.text = translationRepo.outputLangModel.name
    }

    fun showFloatingSearchWidget(show: Boolean) {
        chatTranslationRepo.showFloatingSearchWidget(show)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTranslatorSetupBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)
        window?.adjustDialogSize(ctx, .9f)

        // Setting isChecked in onStart also fires this listener whenever the value actually
        // changes, so opening the dialog can run both calls with the stored state.
        binding.generalTranslationSwitch.setOnCheckedChangeListener { view, isChecked ->
            chatTranslationRepo.handleTranslatorsClicks(view.id, isChecked)
            showFloatingSearchWidget(isChecked)
        }
        binding.inputLangCard.setOnClickListener { langSelectionDialog.show(true) }
        binding.outputLangCard.setOnClickListener { langSelectionDialog.show(false) }
        // Swaps in the repo first so that showLangs reads the new order. For example, English to
        // French becomes French to English on both labels.
        binding.swapButton.setOnClickListener {
            translationRepo.swapLangModels()
            showLangs()
        }
        binding.cross.setOnClickListener { dismiss() }
    }

    // Runs on every show, so the switch and languages match what other screens stored.
    override fun onStart() {
        super.onStart()
        binding.generalTranslationSwitch.isChecked = isTranslatorOn(ctx, "general_translator_on")
        showLangs()
    }
}
