package com.example.translator.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.example.translator.dialogs.LangSelectionDialog
import com.example.translator.models.LanguagesModel
import com.example.translator.repo.TranslationRepo
import com.example.translator.ui.viewmodels.ChatTranslationViewModel
import com.example.translator.ui.viewmodels.TranslationViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base for the translation screens: the shared language pair, the language dialog and the
 * accessibility status.
 */
abstract class BaseTranslationActivity<B : ViewBinding> : BaseActivity<B>() {
    val translationViewModel: TranslationViewModel by viewModel()

    /**
     * The Koin single, so it is the same repo the view model holds.
     */
    val translationRepo: TranslationRepo by inject()
    val chatTranslationViewModel: ChatTranslationViewModel by viewModel()

    /**
     * A picked language is saved, set in the repo and then re-read by the view model.
     */
    val langSelectionDialog by lazy {
        LangSelectionDialog(this).apply {
            onLangClick = { lang, isInput ->
                translationRepo.langToSave(lang, isInput)
                translationViewModel.updateLangInRepo(lang, isInput)
                translationViewModel.fetchLangModel(isInput)
            }
        }
    }

    open val onLangCollected: (LanguagesModel, LanguagesModel) -> Unit = { _, _ -> }
    open val onAccessibilityStatusCollected: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                combine(translationViewModel.inputLangModel, translationViewModel.outputLangModel) { input, output ->
                    onLangCollected(input, output)
                }.collect {}
            }
        }
        lifecycleScope.launch {
            // Collected from RESUMED, so the first value is the one refreshed in onResume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                chatTranslationViewModel.accessibilityStatus.collect { onAccessibilityStatusCollected(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        chatTranslationViewModel.updateAccessibilityValue()
    }
}
