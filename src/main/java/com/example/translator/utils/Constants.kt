package com.example.translator.utils

object Constants {
    /**
     * Pref keys of the per-app translators; "main_translator_on" is handled on its own.
     */
    val constIdsArray = arrayOf("wa_translator_on", "wa_4b_translator_on", "insta_translator_on", "general_translator_on")
}
