/*
 * Bridges the translation repository to the UI through state flows for the input language, the
 * output language and the latest translation state. Language changes go to the repository first
 * and reach the flows only when fetchLangModel or swapLangs reads them back.
 */
package com.example.translator.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.translator.models.LanguagesModel
import com.example.translator.models.TranslationStates
import com.example.translator.models.TranslationStates.Empty
import com.example.translator.models.TranslationStates.Loading
import com.example.translator.models.TranslationStates.Result
import com.example.translator.repo.TranslationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TranslationViewModel(private val translationRepo: TranslationRepo) : ViewModel() {

    private val mutableTranslationResult = MutableStateFlow<TranslationStates>(Empty)
    val translationResult = mutableTranslationResult

    /**
     * Seeded once from the repository at construction, so later repository changes appear only
     * after fetchLangModel.
     */
    private val mutableInputLangModel = MutableStateFlow(translationRepo.inputLangModel)
    private val mutableOutputLangModel = MutableStateFlow(translationRepo.outputLangModel)

    val inputLangModel: StateFlow<LanguagesModel> = mutableInputLangModel
    val outputLangModel: StateFlow<LanguagesModel> = mutableOutputLangModel

    fun fetchLangModel(isInput: Boolean) {
        if (isInput) mutableInputLangModel.value = translationRepo.inputLangModel
        else mutableOutputLangModel.value = translationRepo.outputLangModel
    }

    fun getLangCode(isInput: Boolean): String {
        return if (isInput) inputLangModel.value.code else outputLangModel.value.code
    }

    /**
     * Swaps only the two flows and leaves the repository in its old order, so a later
     * fetchLangModel brings the old order back.
     */
    fun locallySwap() {

        val previousInput = mutableInputLangModel.value
        mutableInputLangModel.value = mutableOutputLangModel.value
        mutableOutputLangModel.value = previousInput
    }

    fun runTranslation(word: String) {

        viewModelScope.launch {

            // onStart sets Loading before the first value, and each value the flow emits replaces
            // the state, so the last emission stays visible.
            translationRepo.translate(word).onStart {
                mutableTranslationResult.value = Loading
            }.collect {
                mutableTranslationResult.value = Result(it)
            }
        }

    }


    fun swapLangs() {
        translationRepo.swapLangModels()

        // Both sides are refetched because the repository swap changes both models.
        fetchLangModel(true)
        fetchLangModel(false)
    }

    /**
     * Writes only to the repository; the flows keep their old values until fetchLangModel is
     * called.
     */
    fun updateLangInRepo(languagesModel: LanguagesModel, isInput: Boolean) {
        translationRepo.updateLangModel(languagesModel, isInput)
    }

}
