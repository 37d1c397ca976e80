/*
 * Holds an accessibility on/off flag as a read-only flow and releases the repository's handler
 * when the ViewModel is cleared.
 */
package com.example.translator.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.example.translator.repo.ChatTranslationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChatTranslationViewModel(private val repo: ChatTranslationRepo) : ViewModel() {

    /**
     * Starts false and changes only when updateAccessibilityValue reads the repository.
     */
    private val mutableAccessibilityStatus = MutableStateFlow(false)

    val accessibilityStatus: StateFlow<Boolean> = mutableAccessibilityStatus

    override fun onCleared() {
        super.onCleared()
        repo.removeHandler()
    }

    fun updateAccessibilityValue() {
        mutableAccessibilityStatus.value = repo.isAccessibilityOn()
    }


}
