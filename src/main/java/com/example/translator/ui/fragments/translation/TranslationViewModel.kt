/*
 * Connects the translation screen to TranslationRepo, mirroring the repo's language choices into
 * state flows the UI observes. Language changes go to the repo first. The mirrored flows refresh
 * only when fetchLangModel reads the repo again. Each translation run sets a loading state, then a
 * result state for each value the repo emits.
 */
package com.example.translator.ui.fragments.translation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.translator.models.LanguagesModel
import com.example.translator.models.TranslationStates
import com.example.translator.repo.TranslationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TranslationViewModel(
    private val translationRepo: TranslationRepo
) : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is translator Fragment"
    }
    val text: LiveData<String> = _text



    /**
     * Stays Empty until the first runTranslation call.
     */
    private val _translationResult = MutableStateFlow<TranslationStates>(TranslationStates.Empty)
    val translationResult get() = _translationResult


    /**
     * Read from the repo once at construction; later repo changes show up only through
     * fetchLangModel.
     */
    private val _inputLangText = MutableStateFlow(translationRepo.inputLangModel)
    private val _outputLangText = MutableStateFlow(translationRepo.outputLangModel)

    val inputLangModel: StateFlow<LanguagesModel> = _inputLangText
    val outputLangModel: StateFlow<LanguagesModel> = _outputLangText


    fun fetchLangModel(isInput:Boolean){
        if(isInput)_inputLangText.value = translationRepo.inputLangModel
        else _outputLangText.value = translationRepo.outputLangModel
    }
    /**
     * Leaves the observed flows unchanged, so a caller must follow with fetchLangModel to refresh
     * them.
     */
    fun updateLangInRepo(languagesModel: LanguagesModel,isInput: Boolean){
        translationRepo.updateLangModel(languagesModel,isInput)
    }


    fun runTranslation(word:String){
        // Each call starts its own coroutine, which viewModelScope cancels when the view model is
        // cleared.
        viewModelScope.launch {
            translationRepo.translate(word)
                .onStart { _translationResult.value = TranslationStates.Loading  }
                .collect{_translationResult.value = TranslationStates.Result(it)}
        }
    }

    fun swapLangs(){
        // The swap must happen before both refetches, or the flows would show the old order.
        translationRepo.swapLangModels()
        fetchLangModel(true)
        fetchLangModel(false)
    }

}
