/*
 * Screen for turning the on-screen translator on and off and picking its input and output
 * languages. The two overridden callbacks receive the accessibility status and the current
 * language pair and write them into the views. onResume recomputes the daily-limit label each time
 * the screen returns, resetting the stored counter when a new day has started.
 */
package com.example.translator.ui.activity

import android.os.Bundle
import android.view.View
import com.example.translator.R
import com.example.translator.databinding.ActivityScreenTranslationBinding
import com.example.translator.models.LanguagesModel
import com.example.translator.repo.ChatTranslationRepo
import com.example.translator.utils.completedTranslations
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.isNextDay
import com.example.translator.utils.isTranslatorOn
import com.example.translator.utils.billing.BillingControls
import org.koin.android.ext.android.inject

class ScreenTranslationActivity :
    BaseTranslationActivity<ActivityScreenTranslationBinding>() {

    private val chatTranslationRepo by inject<ChatTranslationRepo>()

    override val onCreateBinding: () -> ActivityScreenTranslationBinding = {
        ActivityScreenTranslationBinding.inflate(layoutInflater)
    }

    /**
     * The switch shows on only when accessibility is enabled and the stored
     * "general_translator_on" flag is also set.
     */
    override val onAccessibilityStatusCollected: (Boolean) -> Unit = { isOn ->
        binding.screenTranslationSwitch.isChecked =
            isOn && this@ScreenTranslationActivity.isTranslatorOn("general_translator_on")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            topViewLayout.title.text = this@ScreenTranslationActivity.getString(R.string.screen_translation)
            topViewLayout.desc.text = this@ScreenTranslationActivity.getString(R.string.screen_translation_layout_decs)

            // Setting isChecked from the accessibility callback also fires this listener when the
            // state changes, so programmatic updates reach the repo and the floating widget too.
            screenTranslationSwitch.setOnCheckedChangeListener { view, isChecked ->
                chatTranslationRepo.handleTranslatorsClicks(view.id, isChecked)
                chatTranslationRepo.showFloatingSearchWidget(isChecked)
            }
            langSelectorLayout.inputLangCard.setOnClickListener {
                // The boolean picks the side: true edits the input language, false the output
                // language.
                langSelectionDialog.show(true)
            }

            langSelectorLayout.outputLangCard.setOnClickListener {
                langSelectionDialog.show(false)
            }

            langSelectorLayout.swapButton.setOnClickListener {
                // After swapping, both sides are fetched again so the displayed pair reflects the
                // swap.
                translationRepo.swapLangModels()
                translationViewModel.fetchLangModel(true)
                translationViewModel.fetchLangModel(false)
            }
        }
    }


    /**
     * Each side shows the language name with its native name underneath.
     */
    override val onLangCollected: (LanguagesModel, LanguagesModel) -> Unit = { inputModel, outputModel ->
        binding.langSelectorLayout.inputLangText.text = inputModel.name
        binding.langSelectorLayout.outputLangText.text = outputModel.name
        binding.langSelectorLayout.inputLangName.text = inputModel.nativeName
        binding.langSelectorLayout.outputLangName.text = outputModel.nativeName
    }

    override fun onResume() {
        super.onResume()
        // Subscribers have no daily limit, so the counter is hidden entirely.
        if (BillingControls.isAnySubscribed(this)) {
            binding.dailyLimit.visibility = View.GONE
        } else {
            // Reset the daily translation counter once a new day starts
            if (this@ScreenTranslationActivity.isNextDay()) {
                // The counter under "sTranslatorLimit" goes back to 0, and the current time is
                // stored under "appOpeningTime".
                editMyPrefs {
                    putInt("sTranslatorLimit", 0)
                    putLong("appOpeningTime", System.currentTimeMillis())
                }
            }
            // The label is filled with completedTranslations and a fixed cap of 25.
            binding.dailyLimit.text = getString(
                R.string.daily_limit,
                completedTranslations,
                25
            )
        }
    }

}
