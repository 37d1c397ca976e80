/*
 * A translation is either not started, in progress, or finished with its text.
 */
package com.example.translator.models

sealed class TranslationStates {
    object Empty : TranslationStates()
    object Loading : TranslationStates()
    data class Result(val text: String) : TranslationStates()
}
