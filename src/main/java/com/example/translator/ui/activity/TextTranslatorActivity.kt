/*
 * Runs a text translation screen where the user types or dictates text, picks source and target
 * languages, and taps translate. Button taps call the translation view model, which the activity
 * observes through its translationResult flow. Loading shows the progress bar, and a Result hides
 * it and opens a dialog with the translated text. Language changes arrive through onLangCollected
 * and recognised speech through onSpeakResult, both supplied to the base class.
 */
package com.example.translator.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.translator.R
import com.example.translator.databinding.ActivityTextTranslatorBinding
import com.example.translator.dialogs.TranslatorDialog
import com.example.translator.models.LanguagesModel
import com.example.translator.models.TranslationStates
import com.example.translator.utils.speakToText
import com.example.translator.utils.exfuns.hideKeyboard
import com.example.translator.utils.exfuns.insertText
import com.example.translator.utils.exfuns.ifEditTextNotBlank
import kotlinx.coroutines.launch

class TextTranslatorActivity: BaseTranslationActivity<ActivityTextTranslatorBinding>() {
    override val onCreateBinding: () -> ActivityTextTranslatorBinding = { ActivityTextTranslatorBinding.inflate(layoutInflater) }
    /**
     * Created on first use and then reused for every result, so the output label set in
     * onLangCollected carries over to each later show call.
     */
    private val translatorDialog by lazy { TranslatorDialog(this) }
    override val onLangCollected: (LanguagesModel, LanguagesModel) -> Unit = { sourceLang, targetLang ->
            binding.apply {
                langSelectorLayout.inputLangText.text = sourceLang.name
                langSelectorLayout.inputLangName.text = sourceLang.name
                inputLabel.text = sourceLang.name
                // The dialog keeps the target language name until the next language change.
                translatorDialog.outputLabelText = targetLang.name
                langSelectorLayout.outputLangText.text = targetLang.name
                langSelectorLayout.inputLangName.text = sourceLang.nativeName
                langSelectorLayout.outputLangName.text = targetLang.nativeName
            }
    }
    /**
     * Recognised speech from the mic button goes to insertText on the input field.
     */
    override val onSpeakResult: (String) -> Unit =
        {
            binding.inputText.insertText(it)
        }
    private fun updateProgress(isProgress: Boolean) {
        binding.apply {
            progressBar.visibility = if (!isProgress) View.GONE else View.VISIBLE
            // The button is disabled while loading, so another tap can't start a second
            // translation before the state leaves Loading.
            translateBtn.isEnabled = !isProgress
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topViewLayout.title.text = getString(R.string.text_translation_layout_title)
            topViewLayout.desc.text = getString(R.string.text_translation_layout_decs)
            mic.setOnClickListener {
                // Passes true, the same flag the input-language card passes to the selection
                // dialog.
                speakToText(this@TextTranslatorActivity, translationViewModel.getLangCode(true), speech)
            }
            translateBtn.setOnClickListener {
                // Blank input shows an error and starts no translation.
                inputText.ifEditTextNotBlank(showError = true) { editText ->
                    editText.hideKeyboard(this@TextTranslatorActivity)
                    // The result is not returned here but arrives through translationResult,
                    // collected below.
                    translationViewModel.runTranslation(inputText.text.toString())
                }
            }
            langSelectorLayout.inputLangCard.setOnClickListener {
                langSelectionDialog.show(true)
            }
            langSelectorLayout.outputLangCard.setOnClickListener {
                langSelectionDialog.show(false)
            }
            langSelectorLayout.swapButton.setOnClickListener {
                translationViewModel.swapLangs()
            }
            lifecycleScope.launch {
                // CREATED keeps the collector active while the activity is stopped, so a result
                // that arrives in the background still updates the views and shows the dialog.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch{
                         translationViewModel.translationResult.collect {
                             // Any state other than Loading or Result only hides the progress bar.
                             when (it) {
                                 is TranslationStates.Loading -> updateProgress(true)
                                 is TranslationStates.Result -> run {
                                     updateProgress(false)
                                     translatorDialog.show(it.text)
                                 }
                                 else -> { updateProgress(false) }
                             }
                         }
                     }
                 }
            }
        }
    }
}
