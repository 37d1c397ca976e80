package com.example.translator.models

import com.example.translator.adapters.ISearch

/**
 * A language row; isLetter marks an alphabet header. Saved as JSON with Gson.
 */
data class LanguagesModel(
    val code: String = "",
    val name: String = "",
    val nativeName: String = "",
    val isSelected: Boolean = false,
    val isLetter: Boolean = false
) : ISearch {
    override fun word(): Pair<String, String> = Pair(name, nativeName)
}
